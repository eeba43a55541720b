// Stand-in for the Google Mobile Ads SDK: an ad service that fills nothing.
package com.google.android.gms.ads;

/** Told how a full-screen ad load ended; here it always fails. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
