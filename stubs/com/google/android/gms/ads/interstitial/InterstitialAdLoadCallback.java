// Stand-in for the Google Mobile Ads SDK: an ad service that fills nothing.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how an interstitial load ended; here it always fails. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
