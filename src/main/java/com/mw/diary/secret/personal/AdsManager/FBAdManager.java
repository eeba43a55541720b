package com.mw.diary.secret.personal.AdsManager;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.mw.diary.secret.personal.R;

/**
 * Facebook Audience Network ads for one screen: a banner in a given container and an interstitial
 * loaded ahead and shown on request. Showing with nothing loaded does nothing; failed loads are
 * only logged.
 */
public class FBAdManager {
    private static final String TAG = "FBAdManager";

    private final Activity activity;
    private AdView adView;
    private InterstitialAd interstitialAd;

    public FBAdManager(Activity activity) {
        this.activity = activity;
    }

    /** Puts a banner in the container, replacing what it held, and loads it. */
    public void ShowBannerAd(LinearLayout container) {
        HideBannerAd();
        adView = new AdView(activity, activity.getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "Banner not loaded: " + adError.getErrorMessage());
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd();
    }

    /** Releases the banner, if one was made. */
    public void HideBannerAd() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    /** Loads an interstitial for a later showInterstitialAd. */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial_id));
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "Interstitial not loaded: " + adError.getErrorMessage());
            }
        });
        interstitialAd.loadAd();
    }

    /** Shows the interstitial if it has loaded; does nothing otherwise. */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
