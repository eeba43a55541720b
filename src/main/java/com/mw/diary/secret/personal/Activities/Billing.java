/*
 * Runs the purchase screen for the one-time "pro_ver" product. On creation it colours the bars,
 * may load ads chosen by Firebase Remote Config, and connects a Play Billing client. Once
 * connected, it checks purchase history. If the product was ever bought, it saves the flag in
 * shared preferences, sets General.showads to true and jumps to Dashboard. Tapping the product
 * button queries the product's details and lists them through BillingAdapter, whose buy button
 * calls productclicked to open the purchase flow. Finished purchases reach the client listener and
 * pass through handlePurchase, which records entitlement and then consumes the token.
 */
package com.mw.diary.secret.personal.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Observer.ProductclickedListener;
import com.mw.diary.secret.personal.SharePrefHelper;
import com.mw.diary.secret.personal.databinding.ActivityBillingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ProductclickedListener handed to BillingAdapter, so each row's buy tap lands in
 * productclicked on this activity.
 */
public class Billing extends BaseActivity implements ProductclickedListener {
    LinearLayoutManager layoutManager;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    BillingAdapter billingAdapter;
    SharePrefHelper sharePrefHelper;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Ad network names read from remote config in ShowAds; they stay empty until that fetch
     * succeeds, so matching code that runs earlier takes no branch.
     */
    String which_interstitialAd = "", which_bannerAd = "";
    boolean isActivityAdsShow = false;
    AdMobManager adMobManager;
    /**
     * Built once in onCreate; the history query, product query, consume and launch calls below all
     * go through this one instance and depend on its connection.
     */
    private BillingClient billingClient;
    QueryProductDetailsParams queryProductDetailsParams;
    /**
     * Replaced by each product query result and passed by reference to BillingAdapter, which
     * stores it as given.
     */
    List<ProductDetails> productDetailsLists = new ArrayList<>();

    FBAdManager fbAdManager;
    private ActivityBillingBinding binding;

    private PurchasesUpdatedListener purchaseUpdateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);
        binding = ActivityBillingBinding.inflate(getLayoutInflater());
        // The colour parsing sits inside the try so an unparsable colour code from preferences is
        // logged instead of stopping creation.
        try {
            setContentView(binding.getRoot());
            sharePrefHelper = new SharePrefHelper(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ads load only while General.showads is false; the pro purchase checks below set it to
        // true.
        if (!General.showads) {
            ShowAds(binding.bannerContainer);
        }
        try {
            // The cast expects the main layout's background to be a GradientDrawable; a different
            // drawable or a bad colour code throws and is only logged, which leaves the default
            // colours.
            GradientDrawable drawable = (GradientDrawable) binding.llMain.getBackground();
            drawable.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            binding.btnProduct.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Receives the results of flows started by launchBillingFlow; only an OK result with a
        // non-null list is processed, one purchase at a time.
        purchaseUpdateListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);

                    }
                } else {
                    billingResult.getResponseCode();
                }
            }
        };
        // enablePendingPurchases lets purchases that are not yet paid reach the listener;
        // handlePurchase treats them as not purchased.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();

        //start the connection after initializing the billing client
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    //we are checking wheather user already owns this product or not ?
                    billingClient.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), new PurchaseHistoryResponseListener() {
                        @Override
                        public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> list) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                                // ispurchased turns true only on a match; when no record matches,
                                // the preference and General.showads are reset to false, so a
                                // stale true from an earlier run does not remain.
                                boolean ispurchased = false;
                                for (PurchaseHistoryRecord purchase : list) {
                                    List<String> product_id = purchase.getProducts();
                                    // Only the first product id of each history record is compared
                                    // with "pro_ver".
                                    if (product_id.get(0).equals("pro_ver")) {
                                        ispurchased = true;
                                        //if the purchased already exist

                                        sharePrefHelper.setPurchased_KEY(true);
                                        General.showads = true;
                                        Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                                if (!ispurchased) {
                                    sharePrefHelper.setPurchased_KEY(false);
                                    General.showads = false;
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
        // Back navigation clears the activities above Dashboard and finishes this one. The
        // interstitial that follows depends on the network name ShowAds stored, and shows nothing
        // while that name is empty.
        binding.ivBack.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Dashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            if (which_interstitialAd.matches("AdMob")) {
                adMobManager.showInterstitialAd();
            } else if (which_interstitialAd.matches("Facebook")) {
                fbAdManager.showInterstitialAd();
            }
        });
        // Product details are requested only when the client reports ready; otherwise the user
        // gets a toast.
        binding.btnProduct.setOnClickListener(view -> {
            // query the available products from the Play Console
            if (billingClient.isReady()) {
                queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                        ImmutableList.of(
                                                QueryProductDetailsParams.Product.newBuilder()
                                                        .setProductId("pro_ver")
                                                        .setProductType(BillingClient.ProductType.INAPP)
                                                        .build()))
                                .build();
                // The callback can arrive off the main thread, so the result is stored here and
                // the RecyclerView is set up inside runOnUiThread.
                billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        new ProductDetailsResponseListener() {
                            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> prodDetailsList) {
                                productDetailsLists = prodDetailsList;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // An empty result leaves the screen as it was; each
                                        // non-empty result builds a fresh adapter and layout
                                        // manager.
                                        if (productDetailsLists.size() > 0) {
                                            RecyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
                                            billingAdapter = new BillingAdapter(Billing.this, productDetailsLists, Billing.this);
                                            layoutManager = new LinearLayoutManager(Billing.this, LinearLayoutManager.VERTICAL, false);
                                            binding.lvProducts.setLayoutManager(layoutManager);
                                            binding.lvProducts.setAdapter(billingAdapter);
                                        }
                                    }
                                });
                            }
                        });
            } else {
                Toast.makeText(Billing.this, "Billing Client not ready", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called once for each purchase from the update listener. A PURCHASED state saves the flag,
     * sets General.showads and opens Dashboard; any other state, such as pending, clears both. In
     * every case the token is then consumed, which makes the one-time product buyable again, so
     * later runs detect ownership only through purchase history.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Grant entitlement to the user.
            sharePrefHelper.setPurchased_KEY(true);
            General.showads = true;
            Intent intent = new Intent(getApplicationContext(), Dashboard.class);
            startActivity(intent);
            finish();
        } else {
            sharePrefHelper.setPurchased_KEY(false);
            General.showads = false;
        }
        // Consume the purchase.
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                billingResult.getResponseCode();
            }
        };
        billingClient.consumeAsync(consumeParams, consumeResponseListener);
    }


    @Override
    public void productclicked(ProductDetails details) {
        ImmutableList productDetailsParamsList = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(details)
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fbAdManager.HideBannerAd();
    }

    /**
     * True when the active network is connected or connecting; with no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * fetch(0) sets no cache age limit, and activate makes the fetched values current before the
     * listener reads them. Ads run only when isBillingAds is true. An empty banner name shows no
     * banner, and lost connectivity hides the container. An interstitial is preloaded by whichever
     * manager matches the name, with a toast for an unknown name.
     */
    private void ShowAds(LinearLayout bannerContainer) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch(0).onSuccessTask(unused -> mFirebaseRemoteConfig.activate()).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // A failed fetch or activation leaves both names empty, so this screen shows no
                // ads and the back button shows no interstitial.
                if (task.isSuccessful()) {
                    which_interstitialAd = mFirebaseRemoteConfig.getString("Billing_InterstitialAd");
                    which_bannerAd = mFirebaseRemoteConfig.getString("Billing_BannerAd");
                    isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isBillingAds");
                    if (isActivityAdsShow) {
                        if (!which_bannerAd.isEmpty()) {
                            if (isOnline()) {
                                // matches uses a regular expression over the whole string; with
                                // these plain words it works as an exact, case-sensitive
                                // comparison.
                                if (which_bannerAd.matches("AdMob")) {
                                    adMobManager.showBannerAd(bannerContainer);
                                } else if (which_bannerAd.matches("Facebook")) {
                                    fbAdManager.ShowBannerAd(bannerContainer);
                                }
                            } else {
                                bannerContainer.setVisibility(View.GONE);
                            }
                        }

                        if (!which_interstitialAd.isEmpty()) {
                            if (which_interstitialAd.matches("AdMob")) {
                                adMobManager.loadInterstitialAd();
                            } else if (which_interstitialAd.matches("Facebook")) {
                                fbAdManager.loadInterstitialAd();
                            } else {
                                Toast.makeText(Billing.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(Billing.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
