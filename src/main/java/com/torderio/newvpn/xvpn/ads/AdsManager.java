/*
 * Shows Yodo1 MAS ads. Banner and native ad views are created, added to the given layout and
 * loaded. The shared interstitial gets a listener and is preloaded. Showing it stores a callback
 * in a static field that the listener calls when the ad closes or fails to open. Each close or
 * failed open starts a new load, so the next show can find an ad ready. If no ad is loaded at show
 * time, a load starts and the callback runs at once.
 */
package com.torderio.newvpn.xvpn.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yodo1.mas.banner.Yodo1MasBannerAdSize;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener;
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView;
import com.yodo1.mas.utils.Yodo1MasNativeUtil;

public class AdsManager {
    /**
     * showInterstitial sets this and the listener from loadInterstitial reads it, so each show
     * replaces the earlier callback.
     */
    static AdsCallBack adsCallBack;

    public static void loadBannerAd(Activity activity, LinearLayout linearLayout) {
        Yodo1MasBannerAdView adView = new Yodo1MasBannerAdView(activity);
        // The view is added to the layout before loading so it appears once filled.
        adView.setAdSize(Yodo1MasBannerAdSize.Banner);
        linearLayout.addView(adView);
        adView.loadAd();
    }
    public static void loadInterstitial(Activity activity) {
        // The listener goes on the shared singleton, so each call replaces the earlier listener
        // and the activity it captured.
        Yodo1MasInterstitialAd.getInstance().setAdListener(new Yodo1MasInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoaded(Yodo1MasInterstitialAd ad) {
            }

            @Override
            public void onInterstitialAdFailedToLoad(Yodo1MasInterstitialAd ad, Yodo1MasError error) {
            }

            @Override
            public void onInterstitialAdOpened(Yodo1MasInterstitialAd ad) {
            }

            @Override
            public void onInterstitialAdFailedToOpen(Yodo1MasInterstitialAd ad, Yodo1MasError error) {
                // Requests a new ad, then lets the caller continue, so a failed show does not
                // leave it waiting.
                Yodo1MasInterstitialAd.getInstance().loadAd(activity);
                adsCallBack.onClosed();
            }

            @Override
            public void onInterstitialAdClosed(Yodo1MasInterstitialAd ad) {
                adsCallBack.onClosed();
                Yodo1MasInterstitialAd.getInstance().loadAd(activity);
            }
        });
        Yodo1MasInterstitialAd.getInstance().loadAd(activity);
    }

    public static void showInterstitial(Activity activity,AdsCallBack adsCallBack1) {
        // Stored before showing so the listener can reach this caller's callback.
        adsCallBack=adsCallBack1;
        if (Yodo1MasInterstitialAd.getInstance().isLoaded()) {
            Yodo1MasInterstitialAd.getInstance().showAd(activity);
        } else {
            // No ad ready: start loading one and continue right away
            loadInterstitial(activity);
            adsCallBack.onClosed();
        }
    }

    public static void loadNative(Activity activity, LinearLayout layout) {
        Yodo1MasNativeAdView view = new Yodo1MasNativeAdView(activity);
        // The height is 300 dp converted to pixels for this screen, and the width fills the
        // parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Yodo1MasNativeUtil.dp2px(activity, 300));
        view.setLayoutParams(layoutParams);
        layout.addView(view);
        view.loadAd();
    }

}
