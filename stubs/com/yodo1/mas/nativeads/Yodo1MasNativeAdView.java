// Stand-in for the Yodo1 MAS SDK, whose ad service can't be reached here: shows a placeholder.
package com.yodo1.mas.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Yodo1MasNativeAdView extends View {
    public Yodo1MasNativeAdView(Context context) {
        super(context);
    }

    /** Fills the view's space with a solid placeholder where the native ad would be. */
    public void loadAd() {
        setBackgroundColor(Color.rgb(139, 195, 74));
    }
}
