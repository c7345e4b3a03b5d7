/*
 * A single-method callback that the ad code runs once an interstitial closes or is skipped.
 */
package com.torderio.newvpn.xvpn.ads;

public interface AdsCallBack {
    void onClosed();
}
