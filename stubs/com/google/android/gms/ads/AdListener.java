// Stand-in for the Google Mobile Ads SDK: an ad service that fills nothing.
package com.google.android.gms.ads;

/** Told how a banner or native ad load ended; here it always fails. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
