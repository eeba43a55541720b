// Stand-in for the Facebook Audience Network SDK: an ad service that fills nothing.
package com.facebook.ads;

/** An AdListener that is also told when the interstitial is closed. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
