// Stand-in for the Yodo1 MAS SDK, whose ad service can't be reached here.
package com.yodo1.mas.utils;

import android.content.Context;

public class Yodo1MasNativeUtil {
    /** Converts dp to pixels with the display's density. */
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
