// Stand-in for the Yodo1 MAS SDK, whose ad service can't be reached here: shows a placeholder.
package com.yodo1.mas.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.yodo1.mas.utils.Yodo1MasNativeUtil;

public class Yodo1MasBannerAdView extends View {
    private Yodo1MasBannerAdSize adSize = Yodo1MasBannerAdSize.Banner;

    public Yodo1MasBannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(Yodo1MasBannerAdSize adSize) {
        this.adSize = adSize;
    }

    /** Shows a solid placeholder of the ad's size where the banner would be. */
    public void loadAd() {
        setMinimumWidth(Yodo1MasNativeUtil.dp2px(getContext(), adSize.width));
        setMinimumHeight(Yodo1MasNativeUtil.dp2px(getContext(), adSize.height));
        setBackgroundColor(Color.rgb(255, 193, 7));
    }
}
