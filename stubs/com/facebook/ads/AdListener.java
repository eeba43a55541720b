// Stand-in for the Facebook Audience Network SDK: an ad service that fills nothing.
package com.facebook.ads;

/** Told how an ad load ended; here it always ends in onError. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
