// Stand-in for the Facebook Audience Network SDK: an ad service that fills nothing.
package com.facebook.ads;

import android.content.Context;

/** A full-screen interstitial. It never loads: every load ends in onError with NO_FILL. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /** No fill: the listener, if any, is told at once. */
    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, AdError.NO_FILL);
        }
    }

    /** Always false, since no load succeeds. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the ad if one is loaded; returns whether it did, so always false here. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }
}
