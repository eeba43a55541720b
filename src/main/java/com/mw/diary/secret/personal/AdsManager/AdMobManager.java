package com.mw.diary.secret.personal.AdsManager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mw.diary.secret.personal.R;

/**
 * AdMob ads for one screen: a banner in a given container, an interstitial loaded ahead and shown
 * on request, and a native ad in an R.id.fl_adplaceholder frame. Showing with nothing loaded does
 * nothing; failed loads are only logged.
 */
public class AdMobManager {
    private static final String TAG = "AdMobManager";

    private final Activity activity;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;

    public AdMobManager(Activity activity) {
        this.activity = activity;
    }

    /** Puts a banner in the container, replacing what it held, and loads it. */
    public void showBannerAd(LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "Banner not loaded: " + loadAdError.getMessage());
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an interstitial for a later showInterstitialAd. */
    public void loadInterstitialAd() {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        Log.d(TAG, "Interstitial not loaded: " + loadAdError.getMessage());
                    }
                });
    }

    /** Shows the loaded interstitial once; does nothing when none is loaded. */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }

    /** Loads a native ad into the screen's R.id.fl_adplaceholder. */
    public void showNativeAd() {
        loadNativeAd(activity.findViewById(R.id.fl_adplaceholder));
    }

    /** Loads a native ad into the R.id.fl_adplaceholder inside a dialog's view. */
    public void showNativeAdForDialog(View view) {
        loadNativeAd(view.findViewById(R.id.fl_adplaceholder));
    }

    /** Releases the native ad, if one was loaded. */
    public void hideNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    private void loadNativeAd(final FrameLayout placeholder) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        hideNativeAd();
                        nativeAd = ad;
                        NativeAdView adView = new NativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(ad.getHeadline());
                        adView.addView(headline);
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(ad);
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "Native ad not loaded: " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
