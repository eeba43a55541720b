// Stand-in for the Google Mobile Ads SDK: an ad service that fills nothing.
package com.google.android.gms.ads;

/** The size of a banner. */
public class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
