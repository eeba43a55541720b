/*
 * Launch screen that fills in default theme colors and language, checks Play Billing purchase
 * history for the "pro_ver" product to decide whether ads are suppressed, and moves on after a
 * fixed 5-second delay. The purchase check writes prefHelper and General.showads. Only when ads
 * are not suppressed does ShowAds fetch Remote Config, which sets isButtonVisible,
 * isActivityAdsShow and which_interstitialAd. The delayed task reads those fields and then shows a
 * Continue button, shows an app open ad, or calls goForward. goForward picks the fingerprint/PIN
 * screen or the Dashboard from the stored lock settings.
 */
package com.mw.diary.secret.personal.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.My_Secret_DiaryApp;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.ActivitySplashScreenBinding;

import java.util.List;
import java.util.Map;

public class SplashScreen extends BaseActivity {
    /**
     * Remote Config instance assigned in ShowAds and read again inside its completion listener.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Filled from "Splash_InterstitialAd"; the Continue button reads it to choose which
     * interstitial to show.
     */
    String which_interstitialAd = "";
    /**
     * Filled from "isSplashAds". When the 5-second task finds it true, the device online and ads
     * not suppressed, an app open ad is shown before goForward runs.
     */
    boolean isActivityAdsShow = false;
    /**
     * Filled from "isButtonVisible". If Remote Config has not completed within the 5-second delay,
     * it is still false and the screen moves on without the Continue button.
     */
    boolean isButtonVisible = false;
    private ActivitySplashScreenBinding binding;
    /**
     * Kept as a field so the load callback created in showAppOpenAds stays referenced while the ad
     * loads.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private PurchasesUpdatedListener purchaseUpdateListener;
    private BillingClient billingClient;
    AdMobManager adMobManager;
    FBAdManager fbAdManager;
    /**
     * Holds this activity for the ad load and show calls made from anonymous callbacks.
     */
    Activity activity ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());

        adMobManager = new AdMobManager(SplashScreen.this);
        fbAdManager = new FBAdManager(SplashScreen.this);
        activity = this;

        // requestWindowFeature must be called before setContentView adds content, otherwise
        // Android throws AndroidRuntimeException. For that reason it and the fullscreen flags are
        // set before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View view = binding.getRoot();

        setContentView(view);


        try {
            // A stored value is replaced by a default only when it is non-null and empty. For
            // example, a stored "" becomes the default hex code, while null or an existing code is
            // left alone. The try keeps a failure here from stopping startup.
            if (prefHelper.getColor_code() != null)
                if (prefHelper.getColor_code().equalsIgnoreCase(""))
                    prefHelper.setColor_code("#2a2e43");

            if (prefHelper.getToolbarColor_code() != null)
                if (prefHelper.getToolbarColor_code().equalsIgnoreCase(""))
                    prefHelper.setToolbarColor_code("#181c30");

            // An empty language setting selects the "sys" locale through the app's locale manager.
            if (prefHelper.getLanguage() != null)
                if (prefHelper.getLanguage().equalsIgnoreCase(""))
                    My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "sys");

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Initializes the Mobile Ads SDK and, when that completes, logs each mediation adapter's
        // name, description and latency under the "MyApp" tag.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

// for in app purchase

        purchaseUpdateListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                }
            }
        };


        // Establish connection to billing client and check purchase
        billingClient = BillingClient.newBuilder(SplashScreen.this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();
        // Effectively final copy so the anonymous listeners below can use the client.
        BillingClient finalBillingClient = billingClient;
        finalBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Purchase history is queried only after the connection reports OK. On any other
                // setup result, this activity sets neither General.showads nor the ad config, and
                // the 5-second task runs with its flags still false.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.

                    finalBillingClient.queryPurchaseHistoryAsync(
                            QueryPurchaseHistoryParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build(),
                            new PurchaseHistoryResponseListener() {
                                public void onPurchaseHistoryResponse(
                                        BillingResult billingResult, List<PurchaseHistoryRecord> purchases) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                                        boolean purchased = false;
                                        // check if the purchases list contains a purchase for the item

                                        for (PurchaseHistoryRecord purchase : purchases) {


                                            // Only the first product ID of each record is compared
                                            // against "pro_ver"; one matching record is enough to
                                            // store the purchase flag as true.
                                            if (purchase.getProducts().get(0).equals("pro_ver")) {

                                                prefHelper.setPurchased_KEY(true);
                                                purchased = true;
                                                General.showads = true;

                                            }
                                        }
                                        // With no matching record, the stored flag is set to
                                        // false, replacing any earlier true value.
                                        if (!purchased) {
                                            // if the item is not purchased, store it as not purchased
                                            prefHelper.setPurchased_KEY(false);
                                            General.showads = false;
                                        }

                                        // Reading the stored flag back makes prefHelper the single
                                        // source for General.showads in both branches.
                                        General.showads = prefHelper.getPurchased_KEY();

                                        // True means purchased: the ad placeholder is hidden and
                                        // ShowAds is skipped, so no ad config is fetched.
                                        if (General.showads) {
                                            binding.flAdplaceholder.setVisibility(View.GONE);
                                        } else {
                                            binding.flAdplaceholder.setVisibility(View.VISIBLE);
                                            ShowAds();
                                        }
                                    } else {
                                        // Fall back to the stored purchase state
                                        General.showads = prefHelper.getPurchased_KEY();

                                        // Same choice as the success branch, decided by the last
                                        // stored purchase flag.
                                        if (General.showads) {
                                            binding.flAdplaceholder.setVisibility(View.GONE);
                                        } else {
                                            binding.flAdplaceholder.setVisibility(View.VISIBLE);
                                            ShowAds();
                                        }

                                    }
                                }

                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });


        // Runs once after 5000 ms, whether or not billing or Remote Config has answered, and reads
        // the flags they set up to that moment. For example, if the config arrives at 3 s with
        // isButtonVisible true, the Continue button appears; if it arrives at 6 s, the screen has
        // already moved on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isButtonVisible) {
                    binding.btnContinue.setVisibility(View.VISIBLE);
                    binding.btnContinue.setBackgroundResource(R.drawable.button_bg_continue);
                    binding.btnContinue.setEnabled(true);

                    // The button is enabled only on this path, and tapping it is then the way off
                    // the splash screen.
                    binding.btnContinue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (isOnline())
                            {

                                // Both branches call goForward. The unpurchased branch then also
                                // shows the interstitial that ShowAds loaded, using the provider
                                // name in which_interstitialAd.
                                if (General.showads) {
                                    goForward();
                                } else {

                                    goForward();

                                    // With these plain names, matches works as an exact
                                    // comparison; an empty or unknown name shows nothing.
                                    if (which_interstitialAd.matches("AdMob")) {
                                        adMobManager.showInterstitialAd();
                                    } else if (which_interstitialAd.matches("Facebook")) {
                                        fbAdManager.showInterstitialAd();
                                    }
                                }

                            } else {
                                goForward();
                            }
                        }
                    });

                } else {
                    binding.btnContinue.setVisibility(View.GONE);
                    binding.btnContinue.setEnabled(false);


                    // Without the button, an online, unpurchased user with isActivityAdsShow true
                    // gets an app open ad, whose callbacks call goForward. Every other case calls
                    // goForward at once.
                    if (isOnline()) {
                        if (General.showads) {
                            goForward();
                        } else {
                            if (isActivityAdsShow) {
                                showAppOpenAds();
                            } else {
                                goForward();
                            }
                        }
                    } else {
                        goForward();
                    }
                }
            }
        }, 5000);

    }

    /**
     * Empty override: back does nothing on the splash screen, so the user cannot leave before it
     * moves on.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any native ad that ShowAds displayed.
        adMobManager.hideNativeAd();
    }

    /**
     * Chooses the next screen from the stored lock settings, compared case-insensitively, and
     * finishes the splash in every branch. "FingerOn" is checked before "PinOn". "PinOn" leads to
     * FingerprintActivity only when a PIN is stored and otherwise to the Dashboard, as does any
     * other value. The getters must return non-null strings, because equalsIgnoreCase is called on
     * them.
     */
    public void goForward() {

        if (prefHelper.getFinger_code().equalsIgnoreCase("FingerOn")) {
            // FingerprintActivity offers the PIN keypad on every API level.
            Intent intent = new Intent(SplashScreen.this, FingerprintActivity.class);
            startActivity(intent);
            finish();
        } else if (prefHelper.getPin_code().equalsIgnoreCase("PinOn")) {
            if (!prefHelper.getPin().equalsIgnoreCase("")) {
                Intent intent = new Intent(SplashScreen.this, FingerprintActivity.class);
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(SplashScreen.this, Dashboard.class));
                finish();
            }

        } else {
            startActivity(new Intent(SplashScreen.this, Dashboard.class));
            finish();
        }
    }


    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then returns
     * null; a connecting network counts as online.
     */
    public boolean isOnline() {

        //check Internet Connection Exist In Device......

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;

        }

        return false;
    }


    /**
     * Loads a portrait app open ad with the unit ID from string resources and shows it over this
     * activity as soon as it loads.
     */
    public void showAppOpenAds() {
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.

                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.

                                        super.onAdShowedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.

                                        super.onAdFailedToShowFullScreenContent(adError);
                                        goForward();
                                    }

                                    // Dismissal moves on, as does an ad that fails to load or
                                    // show.
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        super.onAdDismissedFullScreenContent();
                                        goForward();

                                    }
                                };
                        // The full-screen callback is attached before show so that dismissal and
                        // show failure both reach goForward.
                        ad.setFullScreenContentCallback(fullScreenContentCallback);
                        ad.show(activity);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        goForward();
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                activity, getString(R.string.open_app_unit_id), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /**
     * Fetches Remote Config with a 0-second cache interval and, once activation succeeds, stores
     * the splash flags and provider names. With isSplashAds true, it shows a native ad for a named
     * provider and preloads the named interstitial; an unknown name raises a toast. Unlike the
     * delayed task, it does not check connectivity.
     */
    private void ShowAds() {

         mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


        long cacheInterval = 0;

        mFirebaseRemoteConfig.fetch(cacheInterval)

                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // activate runs only after a successful fetch, so task.isSuccessful
                        // reflects both steps.
                        if (task.isSuccessful()) {
                            which_interstitialAd = mFirebaseRemoteConfig.getString("Splash_InterstitialAd");
                            String Splash_NativeAd = mFirebaseRemoteConfig.getString("Splash_NativeAd");

                            isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isSplashAds");
                            isButtonVisible = mFirebaseRemoteConfig.getBoolean("isButtonVisible");


                            if (isActivityAdsShow) {
                                if (!Splash_NativeAd.isEmpty())
                                {
                                    if(Splash_NativeAd.matches("AdMob"))
                                    {
                                        adMobManager.showNativeAd();
                                    }
                                    else if(Splash_NativeAd.matches("Facebook"))
                                    {
                                        adMobManager.showNativeAd();
                                    }
                                    else{
                                        Toast.makeText(SplashScreen.this, "No Add Load", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                if (!which_interstitialAd.isEmpty()) {

                                    if(which_interstitialAd.matches("AdMob"))
                                    {
                                        adMobManager.loadInterstitialAd();
                                    }
                                    else if(which_interstitialAd.matches("Facebook"))
                                    {
                                        fbAdManager.loadInterstitialAd();
                                    }
                                    else{
                                        Toast.makeText(SplashScreen.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();
                                    }

                                }

                            }

                        } else {
                            // On failure the fields keep their defaults, so the delayed task hides
                            // the button and calls goForward directly.
                            Toast.makeText(SplashScreen.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                        }


                    }
                });


    }
}
