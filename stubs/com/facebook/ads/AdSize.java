// Stand-in for the Facebook Audience Network SDK: an ad service that fills nothing.
package com.facebook.ads;

/** The size of a banner. */
public class AdSize {
    /** A full-width banner 50dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
