// Stand-in for the Facebook Audience Network SDK: an ad service that fills nothing.
package com.facebook.ads;

/** A listener with empty methods, so callers override only what they need. */
public abstract class AbstractAdListener implements InterstitialAdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
