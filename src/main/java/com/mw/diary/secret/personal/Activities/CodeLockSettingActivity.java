/*
 * Settings screen for the app lock. Two switches toggle the PIN and fingerprint flags in
 * prefHelper, one row opens CodeLockActivity to choose a new PIN, and another opens a dialog that
 * replaces the security question and answer. initView mirrors the stored flags onto the switches
 * before onCreate attaches their listeners. All panels take the stored toolbar colour, and ad
 * choices come asynchronously from Firebase Remote Config into fields that the back arrow reads
 * later. Leaving by back or by the arrow returns to Dashboard.
 */
package com.mw.diary.secret.personal.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.ActivityCodeLockSettingBinding;
import com.mw.diary.secret.personal.databinding.CustomalertBinding;

public class CodeLockSettingActivity extends BaseActivity {

    private ActivityCodeLockSettingBinding binding;
    AlertDialog alert;

    /**
     * Empty until Remote Config answers successfully; while it is empty, the back arrow shows no
     * interstitial.
     */
    String which_interstitialAd = "";
    boolean isActivityAdsShow = false;
    AdMobManager adMobManager;
    FBAdManager fbAdManager;
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);
        binding = ActivityCodeLockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Status bar colouring needs API 21; the flag lets the window paint the bar so the colour
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        }
        // Must run before the switch listeners below are set, so restoring the saved states does
        // not fire them, rewrite preferences or launch CodeLockActivity.
        initView();

        // Ads are requested only when General.showads is false.
        if (!General.showads) {
            ShowAds(binding.flAdplaceholder);
        }


        // Each cast assumes a GradientDrawable background; setColor recolours the four rounded
        // panels to the toolbar colour.
        GradientDrawable shape =  (GradientDrawable) binding.rlTop.getBackground();
        shape.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        GradientDrawable shape1 =  (GradientDrawable) binding.rlBottom.getBackground();
        shape1.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        GradientDrawable shape2 =  (GradientDrawable) binding.rlBot.getBackground();
        shape2.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        GradientDrawable shape3 =  (GradientDrawable) binding.rlChangesecquestion.getBackground();
        shape3.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.relativeCodelocksetting.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Dashboard.class);
                startActivity(intent);
                finish();
                // Dashboard is started once, whichever ad is shown.
                if (which_interstitialAd.matches("AdMob")) {
                    adMobManager.showInterstitialAd();
                } else if (which_interstitialAd.matches("Facebook")) {
                    fbAdManager.showInterstitialAd();
                }
            }
        });

        binding.ivArrownewpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CodeLockActivity.class);
                startActivity(intent);
                // finish() removes this screen; the back handlers in CodeLockActivity start a
                // fresh settings screen.
                finish();
            }
        });

        binding.ivArrowsecquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog();
            }
        });

        binding.switchCodelock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads buttonView.isChecked(), which equals the isChecked argument here.
                if (buttonView.isChecked()) {

                    // With an empty stored pin, turning the switch on sends the user to create one
                    // instead of enabling the lock; PinOn is then written only after the dialog in
                    // CodeLockActivity completes.
                    if (prefHelper.getPin().equalsIgnoreCase("")) {
                        Intent intent = new Intent(getApplicationContext(), CodeLockActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(CodeLockSettingActivity.this, "Enable", Toast.LENGTH_SHORT).show();
                        prefHelper.setPin_code("PinOn");
                    }

                } else {
                    // Turning the lock off keeps the stored PIN, so switching it back on later
                    // enables the lock directly without asking for a new PIN.
                    prefHelper.setPin_code("PinOff");
                    Toast.makeText(CodeLockSettingActivity.this, "Disable", Toast.LENGTH_SHORT).show();

                }
            }
        });
        binding.switchFingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    prefHelper.setFinger_code("FingerOn");
                    Toast.makeText(CodeLockSettingActivity.this, "Enable", Toast.LENGTH_SHORT).show();

                } else {
                    prefHelper.setFinger_code("FingerOff");
                    Toast.makeText(CodeLockSettingActivity.this, "Disable", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Restores switch states from the stored flags; any value other than PinOn or FingerOn leaves
     * the matching switch off.
     */
    private void initView() {

        if (prefHelper.getPin_code().equalsIgnoreCase("PinOn")){
            binding.switchCodelock.setChecked(true);
        }else{
            binding.switchCodelock.setChecked(false);
        }

        if (prefHelper.getFinger_code().equalsIgnoreCase("FingerOn")){
            binding.switchFingerprint.setChecked(true);
        }else{
            binding.switchFingerprint.setChecked(false);
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, then Dashboard is started.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Dashboard.class);
        startActivity(intent);
        finish();

    }

    /**
     * Lets the user replace the security question and answer. Unlike the setup dialog in
     * CodeLockActivity, it has a Cancel button and touches no PIN flag; the theme follows the
     * stored toolbar colour.
     */
    private void showAlertDialog() {
        CustomalertBinding customalertBinding = CustomalertBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder;
        if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#FB73A0")) {
            builder = new AlertDialog.Builder(CodeLockSettingActivity.this, R.style.MyDialogThemePink);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#89A8EF")) {
            builder = new AlertDialog.Builder(CodeLockSettingActivity.this, R.style.MyDialogThemeBlue);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#6CAC44")) {
            builder = new AlertDialog.Builder(CodeLockSettingActivity.this, R.style.MyDialogThemeGreen);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#B48B6D")) {
            builder = new AlertDialog.Builder(CodeLockSettingActivity.this, R.style.MyDialogThemeGradient);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#F95675")) {
            builder = new AlertDialog.Builder(CodeLockSettingActivity.this, R.style.MyDialogThemeRed);
        } else {
            builder = new AlertDialog.Builder(CodeLockSettingActivity.this, R.style.MyDialogTheme);
        }
        customalertBinding.rlAlert.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        builder.setView(customalertBinding.getRoot());
        // Null listeners still create both buttons; their handlers are replaced in onShow, because
        // the default handler dismisses the dialog even when validation fails.
        builder.setPositiveButton("Apply", null);
        builder.setNegativeButton("Cancel", null);
        alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
                Button positive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);

                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Whitespace-only input fails the check; on success, the untrimmed texts
                        // overwrite the previous question and answer.
                        if (customalertBinding.edQuestion.getText().toString().trim().equalsIgnoreCase("") || customalertBinding.edAnswer.getText().toString().trim().equalsIgnoreCase("")) {
                            Toast.makeText(CodeLockSettingActivity.this, "Please set both question and answer..!", Toast.LENGTH_SHORT).show();
                        } else {
                            prefHelper.setQuestion(customalertBinding.edQuestion.getText().toString());
                            prefHelper.setAnswer(customalertBinding.edAnswer.getText().toString());
                            alert.dismiss();
                        }

                    }
                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
            }
        });
        // setCancelable is left at its default, so the back button still dismisses the dialog
        // without saving.
        alert.setCanceledOnTouchOutside(false);
        alert.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native ad held by adMobManager when the screen goes away.
        adMobManager.hideNativeAd();
    }

    /**
     * getActiveNetworkInfo returns null with no active network, giving false; a connection still
     * being set up counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    private void ShowAds(FrameLayout flAdplaceholder) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // fetch(0) requests fresh values with no cache age, and activate runs only after a
        // successful fetch, so the task succeeds only if both steps do.
        mFirebaseRemoteConfig.fetch(0)
                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // Kept local because only this callback uses the native choice;
                            // matches() with these plain literals behaves as exact equality.
                            String which_nativeAd = mFirebaseRemoteConfig.getString("CodeLock_NativeAd");
                            which_interstitialAd = mFirebaseRemoteConfig.getString("CodeLock_InterstitialAd");
                            isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isLockCodeAds");

                            if (isActivityAdsShow) {

                                // An empty key skips the native ad; when offline, the placeholder
                                // is hidden so no empty frame remains.
                                if (!which_nativeAd.isEmpty()) {
                                    if (isOnline()) {
                                        if (which_nativeAd.matches("AdMob")) {
                                            adMobManager.showNativeAd();
                                        } else if (which_nativeAd.matches("Facebook")) {
                                            adMobManager.showNativeAd();

                                        }
                                    } else {
                                        flAdplaceholder.setVisibility(View.GONE);
                                    }
                                }
                                // Only loads the interstitial; the back arrow shows it later.
                                if (!which_interstitialAd.isEmpty()) {
                                    if (which_interstitialAd.matches("AdMob")) {
                                        adMobManager.loadInterstitialAd();
                                    } else if (which_interstitialAd.matches("Facebook")) {
                                        fbAdManager.loadInterstitialAd();

                                    } else {
                                        Toast.makeText(CodeLockSettingActivity.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        } else {
                            // On failure which_interstitialAd stays empty, so the back arrow shows
                            // no ad.
                            Toast.makeText(CodeLockSettingActivity.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
