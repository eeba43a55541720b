/*
 * Settings screen that tints its panels with the stored theme colors, opens a privacy page and a
 * support email, toggles Google sign-in for Drive file access, and shows ads chosen by Firebase
 * Remote Config. onCreate wires every listener. ShowAds runs only when General.showads is false,
 * and it fills which_interstitialAd asynchronously; the back arrow later reads that field to
 * decide which interstitial to show. Sign-in goes out through requestSignIn and comes back in
 * onActivityResult under REQUEST_CODE_SIGN_IN.
 */
package com.mw.diary.secret.personal.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity
{

    /**
     * View binding inflated in onCreate; every view reference below goes through it, so it must be
     * set before any listener is attached.
     */
    private ActivitySettingBinding binding;

    /**
     * Request code that requestSignIn passes to startActivityForResult and that onActivityResult
     * matches; any other code is ignored there.
     */
    private static final int REQUEST_CODE_SIGN_IN = 1;
    /**
     * Sync toggle state. It starts false, so the first tap on the sync button signs the user out
     * and the second requests sign-in, alternating from then on.
     */
    Boolean check = false;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Interstitial provider name read from the "Setting_InterstitialAd" key. It stays empty until
     * the config fetch succeeds, so the back arrow shows no interstitial before then.
     */
    String which_interstitialAd = "";
    /**
     * Set from "isSettingAds"; when false, ShowAds loads neither a native nor an interstitial ad.
     */
    boolean isActivityAdsShow = false;
    AdMobManager adMobManager;
    FBAdManager fbAdManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adMobManager = new AdMobManager(SettingActivity.this);
        fbAdManager = new FBAdManager(SettingActivity.this);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Color.parseColor throws IllegalArgumentException on a code it cannot parse; here that is
        // caught and logged, and the status bar is left uncolored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// Above API level 21
                Window window = SettingActivity.this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // When General.showads is true, no ad is requested on this screen and the placeholder
        // keeps its layout state.
        if (!General.showads) {
            ShowAds(binding.flAdplaceholder);
        }

        // Each cast needs the view's background to be a GradientDrawable shape, otherwise it
        // throws ClassCastException; setColor changes the shape's fill and keeps its outline.
        GradientDrawable rlTop = (GradientDrawable) binding.rlTop.getBackground();
        rlTop.setColor((Color.parseColor(prefHelper.getToolbarColor_code())));

        GradientDrawable rltbottom = (GradientDrawable) binding.rlBottom.getBackground();
        rltbottom.setColor((Color.parseColor(prefHelper.getToolbarColor_code())));

        GradientDrawable rlbottom = (GradientDrawable) binding.rlBot.getBackground();
        rlbottom.setColor((Color.parseColor(prefHelper.getToolbarColor_code())));

        GradientDrawable rlChangesecquestion = (GradientDrawable) binding.rlChangesecquestion.getBackground();
        rlChangesecquestion.setColor((Color.parseColor(prefHelper.getToolbarColor_code())));
        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        binding.relativeCodelocksetting.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Dashboard is started and this screen finished before the interstitial is
                // shown; which_interstitialAd chooses which manager shows it.
                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(intent);
                finish();

                // matches tests the whole string as a regex. These names have no special
                // characters, so "AdMob" matches only "AdMob" exactly, and an empty or unknown
                // value shows nothing.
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

        binding.ivPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // startActivity throws ActivityNotFoundException when no app handles the view
                // intent; the catch logs it and the tap has no effect.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.html"));
                    startActivity(browserIntent);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });

        binding.ivNeedhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:support@mail.example"));
                startActivity(Intent.createChooser(email, "Send Email"));
            }
        });

        binding.switchThemes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });


        binding.syncoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // check is true when the last tap signed out, so this tap requests sign-in. The
                // label changes right away, before the sign-in result arrives.
                if (check) {
                    requestSignIn();
                    binding.syncoff.setText("Sync On");
                    check = false;
                } else {

                    // Signs out through a client built with default options; the toast appears
                    // without waiting for the sign-out task to finish.
                    GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                    GoogleSignInClient client = GoogleSignIn.getClient(SettingActivity.this, signInOptions);
                    client.signOut();
                    Toast.makeText(SettingActivity.this, "Sign Off user successfully..!", Toast.LENGTH_SHORT).show();
                    check = true;
                    binding.syncoff.setText("Sync Off");
                }


            }
        });


    }





    /**
     * Builds sign-in options that ask for the email and the Drive scope limited to files this app
     * creates or opens, then launches the sign-in intent. The result returns to onActivityResult
     * with REQUEST_CODE_SIGN_IN.
     */
    private void requestSignIn() {
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(new Scope("https://www.googleapis.com/auth/drive.file")).build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(SettingActivity.this, signInOptions);
        startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    /**
     * Handles only a successful sign-in result that carries data. If no signed-in account can be
     * read afterwards, sign-in is requested again; otherwise a success toast appears. Cancelled or
     * failed results pass through silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN:
                if (resultCode == RESULT_OK && data != null) {

                    GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);

                    if (googleSignInAccount == null) {
                        requestSignIn();
                    } else
                        Toast.makeText(this, "Sign in Successfully..!", Toast.LENGTH_SHORT).show();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super.onBackPressed finishes this activity, and the Dashboard is then started explicitly so
     * back leads there.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Dashboard.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adMobManager.hideNativeAd();

    }


    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo returns null and the result is false. ShowAds uses it
     * to choose between showing a native ad and hiding the placeholder.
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
     * Fetches Remote Config and applies the "Setting_*" keys. The native ad is shown only when
     * isSettingAds is true, a provider is named and the device is online; offline, flAdplaceholder
     * is hidden. The interstitial is preloaded whenever a provider is named, online or not, so the
     * back arrow can show it later.
     */
    private void ShowAds(FrameLayout flAdplaceholder ) {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


        // A cache interval of 0 requests fresh values on every visit instead of reusing cached
        // ones.
        long cacheInterval = 0;

        mFirebaseRemoteConfig.fetch(cacheInterval)

                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // Missing keys read as an empty string or false.
                            String Setting_NativeAd = mFirebaseRemoteConfig.getString("Setting_NativeAd");
                            which_interstitialAd = mFirebaseRemoteConfig.getString("Setting_InterstitialAd");
                            isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isSettingAds");


                            if (isActivityAdsShow) {
                                if (!Setting_NativeAd.isEmpty())
                                {
                                    if (isOnline())
                                    {
                                        if(Setting_NativeAd.matches("AdMob"))
                                        {
                                            adMobManager.showNativeAd();
                                        }
                                        else if(Setting_NativeAd.matches("Facebook"))
                                        {
                                            adMobManager.showNativeAd();
                                        }
                                    }
                                    else
                                    {
                                        flAdplaceholder.setVisibility(View.GONE);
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
                                        Toast.makeText(SettingActivity.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();
                                    }

                                }

                            }

                        } else {
                            // On failure, which_interstitialAd stays empty and isActivityAdsShow
                            // stays false, so no ad is loaded or shown on this screen.
                            Toast.makeText(SettingActivity.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                        }


                    }
                });


    }


}
