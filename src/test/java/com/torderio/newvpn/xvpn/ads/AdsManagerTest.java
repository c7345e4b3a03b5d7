/*
 * Checks AdsManager's interstitial flow against Yodo1MasInterstitialAd: loading marks the ad
 * loaded, and showing runs the callback while the ad is unloaded and leaves it loaded again
 * afterwards.
 */
package com.torderio.newvpn.xvpn.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    @Test
    public void loadedInterstitialCallsBackAfterClosing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdsManager.loadInterstitial(activity);
        assertTrue(Yodo1MasInterstitialAd.getInstance().isLoaded());

        // The ad was shown and is not loaded again until after the callback.
        List<Boolean> loadedAtCallback = new ArrayList<>();
        AdsManager.showInterstitial(activity, () -> loadedAtCallback.add(Yodo1MasInterstitialAd.getInstance().isLoaded()));
        // The callback ran exactly once during showInterstitial, while showAd had just cleared
        // loaded.
        assertEquals(List.of(false), loadedAtCallback);
        assertTrue(Yodo1MasInterstitialAd.getInstance().isLoaded());
    }
}
