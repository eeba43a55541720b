// Stand-in for KProgressHUD (com.kaopiz:kprogresshud), a progress overlay: the app only builds one
// with a style and a label and never shows it, so only that building is here.
package com.kaopiz.kprogresshud;

import android.content.Context;

/** A progress overlay's settings. */
public class KProgressHUD {

    /** The kind of progress drawn. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private Style style;
    private String label;

    private KProgressHUD() {
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD();
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }
}
