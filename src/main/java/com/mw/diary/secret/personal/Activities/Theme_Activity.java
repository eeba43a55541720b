/*
 * Lets the user pick one of six color themes, stores the chosen page and toolbar colors through
 * prefHelper, and returns to Dashboard, with ads shown along the way in some cases. onCreate
 * colors the status bar, toolbar and background from the stored codes, fills theme_list, and hands
 * it to ThemesAdapter, which reports taps back through themeposition. When General.showads is
 * false, ShowAds reads ad network names and an on/off switch from Firebase Remote Config into
 * fields. openDashboard and the back arrow later read those fields to pick an interstitial. The
 * back arrow, the system back button and an applied theme each start Dashboard and finish this
 * activity.
 */
package com.mw.diary.secret.personal.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.Adapter.ThemesAdapter;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Observer.GetThemePosition;
import com.mw.diary.secret.personal.databinding.ActivityThemeBinding;

import java.util.ArrayList;
import java.util.List;

public class Theme_Activity extends BaseActivity implements GetThemePosition {

    private ActivityThemeBinding binding;
    List<Integer> theme_list = new ArrayList<>();
    ThemesAdapter themesAdapter;
    AdMobManager adMobManager;
    FBAdManager fbAdManager;
    /**
     * Network names from Remote Config. They start empty, so before a successful fetch no banner
     * is loaded and no interstitial is shown.
     */
    String which_interstitialAd = "",which_bannerAd="";
    /**
     * Holds the isThemeAds remote value; written and read only inside ShowAds.
     */
    boolean isActivityAdsShow=false;
    /**
     * Assigned only inside ShowAds, so it stays null when that method is not called.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The ad managers are built before anything else because ShowAds and the click handlers
        // below use them.
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);
        binding = ActivityThemeBinding.inflate(getLayoutInflater());
        // The try covers setContentView and the status bar color. A stored code that
        // Color.parseColor rejects throws IllegalArgumentException, which is caught and printed
        // here.
        try {
            setContentView(binding.getRoot());
            // Window.setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ads are requested only when General.showads is false; the same flag, when true, is what
        // lets themeposition apply themes 2 to 5.
        if (!General.showads) {
            ShowAds(binding.bannerContainer);
        }

        // Toolbar and page background take the two codes that themeposition writes.
        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.activityTheme.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));

        // setList replaces theme_list with a new object, so it must run before the adapter is
        // built, or the adapter would keep the empty list from the field initializer.
        setList();
        // The adapter receives General.showads as its last argument and this activity as the
        // GetThemePosition callback.
        if (General.showads) {
            themesAdapter = new ThemesAdapter(this, theme_list, this, true);
        } else {
            themesAdapter = new ThemesAdapter(this, theme_list, this, false);
        }

        binding.lvThemes.setAdapter(themesAdapter);
        // Same sequence as openDashboard: start Dashboard, finish, then show whichever
        // interstitial the remote config named.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(intent);
                finish();
                // which_interstitialAd stays "" until the remote config fetch succeeds, so a tap
                // before then shows no ad. matches() compares the whole string as a
                // regex, so only exact "AdMob" or "Facebook" select a network.
                if(which_interstitialAd.matches("AdMob"))
                {
                    adMobManager.showInterstitialAd();
                }
                else if(which_interstitialAd.matches("Facebook"))
                {
                    fbAdManager.showInterstitialAd();
                }

            }
        });

    }

    /**
     * Six entries, 0 to 5, one per branch in themeposition; each value equals its own position.
     */
    public void setList() {
        theme_list = new ArrayList<>();
        theme_list.add(0);
        theme_list.add(1);
        theme_list.add(2);
        theme_list.add(3);
        theme_list.add(4);
        theme_list.add(5);
    }


    @Override
    public void themeposition(int pos) {
        if (pos == 0) {
            prefHelper.setColor_code("#FF98BA");
            prefHelper.setToolbarColor_code("#FB73A0");
            openDashboard();
        } else if (pos == 1) {
            prefHelper.setColor_code("#2a2e43");
            prefHelper.setToolbarColor_code("#181c30");
            openDashboard();
        } else if (pos == 2) {
            if (General.showads) {
                prefHelper.setColor_code("#517FE9");
                prefHelper.setToolbarColor_code("#89A8EF");
                openDashboard();
            } else {
                General.displayproUpgradeDialog(Theme_Activity.this, prefHelper);
            }
        } else if (pos == 3) {
            if (General.showads) {
                prefHelper.setColor_code("#3A8E02");
                prefHelper.setToolbarColor_code("#6CAC44");
                openDashboard();
            } else {
                General.displayproUpgradeDialog(Theme_Activity.this, prefHelper);
            }
        } else if (pos == 4) {
            if (General.showads) {
                prefHelper.setColor_code("#965A3E");
                prefHelper.setToolbarColor_code("#B48B6D");
                openDashboard();
            } else {
                General.displayproUpgradeDialog(Theme_Activity.this, prefHelper);
            }

        } else if (pos == 5) {
            if (General.showads) {
                prefHelper.setColor_code("#E24462");
                prefHelper.setToolbarColor_code("#F95675");
                openDashboard();
            } else {
                General.displayproUpgradeDialog(Theme_Activity.this, prefHelper);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the inherited back handling, Dashboard is started explicitly and finish is called,
        // so back leads to Dashboard.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),Dashboard.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

            // Called whichever network supplied the banner, including when no ad was requested.
            fbAdManager.HideBannerAd();

    }

    /**
     * Dashboard is started and this activity finished first, and the interstitial is requested
     * afterwards from the finishing activity. The network name comes from ShowAds; an empty or
     * unrecognised name shows nothing.
     */
    public void openDashboard() {
        Intent intent = new Intent(getApplicationContext(), Dashboard.class);
        startActivity(intent);
        finish();
        if(which_interstitialAd.matches("AdMob"))
        {
            adMobManager.showInterstitialAd();
        }
        else if(which_interstitialAd.matches("Facebook"))
        {
            fbAdManager.showInterstitialAd();
        }

    }
    /**
     * getActiveNetworkInfo returns null when no network is active, which yields false here; a
     * network that is still connecting already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Runs only from onCreate when General.showads is false. fetch(0) asks for values with a
     * zero-second cache age, and onSuccessTask chains activate so the fetched values become the
     * ones getString and getBoolean return. The listener fires on the main thread once both steps
     * finish or either fails.
     */
    private void ShowAds(LinearLayout bannercontainer) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch(0)
                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            which_interstitialAd = mFirebaseRemoteConfig.getString("Theme_InterstitialAd");
                            which_bannerAd = mFirebaseRemoteConfig.getString("Theme_BannerAd");
                            isActivityAdsShow=mFirebaseRemoteConfig.getBoolean("isThemeAds");

                            // With isThemeAds false, neither banner nor interstitial is loaded,
                            // and which_interstitialAd keeps the fetched value, so openDashboard
                            // may still try to show an interstitial that was never loaded.
                            if(isActivityAdsShow) {
                                // An empty banner name skips the banner; offline, the container is
                                // hidden so it leaves no blank space.
                                if(!which_bannerAd.isEmpty())
                                {
                                    if (isOnline()) {
                                        if(which_bannerAd.matches("AdMob"))
                                        {
                                            adMobManager.showBannerAd(bannercontainer);
                                        }
                                        else if(which_bannerAd.matches("Facebook"))
                                        {
                                            fbAdManager.ShowBannerAd(bannercontainer);
                                        }
                                    } else {
                                        bannercontainer.setVisibility(View.GONE);
                                    }
                                }
                                // Interstitials are only preloaded here; openDashboard or the back
                                // arrow shows them later. A non-empty name matching neither
                                // network gets a toast.
                                if(!which_interstitialAd.isEmpty())
                                {
                                    if(which_interstitialAd.matches("AdMob"))
                                    {
                                        adMobManager.loadInterstitialAd();
                                    }
                                    else if(which_interstitialAd.matches("Facebook"))
                                    {
                                        fbAdManager.loadInterstitialAd();
                                    }
                                    else
                                    {
                                        Toast.makeText(Theme_Activity.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        }
                        else
                        {
                            // Fetch or activate failed, so the three fields keep their initial
                            // values and no ad is loaded.
                            Toast.makeText(Theme_Activity.this, "Failed To Load", Toast.LENGTH_SHORT).show();

                        }
                    }
                });

    }


}
