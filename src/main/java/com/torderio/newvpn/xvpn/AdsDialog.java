/*
 * Dialog subclass that only passes its context to Dialog's constructor.
 */
package com.torderio.newvpn.xvpn;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog shown around ads.
 */
public class AdsDialog extends Dialog {
    public AdsDialog(Context context) {
        super(context);
    }
}
