// Stand-in for the Yodo1 MAS SDK, whose ad service can't be reached here: a load always
// succeeds, and a shown ad has nothing to show, so it opens and closes at once.
package com.yodo1.mas.interstitial;

import android.app.Activity;

public class Yodo1MasInterstitialAd {
    private static final Yodo1MasInterstitialAd instance = new Yodo1MasInterstitialAd();

    private Yodo1MasInterstitialAdListener listener;
    private boolean loaded;

    public static Yodo1MasInterstitialAd getInstance() {
        return instance;
    }

    public void setAdListener(Yodo1MasInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
        loaded = true;
        if (listener != null) {
            listener.onInterstitialAdLoaded(this);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        loaded = false;
        if (listener != null) {
            listener.onInterstitialAdOpened(this);
            listener.onInterstitialAdClosed(this);
        }
    }
}
