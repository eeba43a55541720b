/*
 * Lets the user pick a new PIN on a themed keypad, then requires a security question and answer
 * before the lock is switched on and the app returns to Dashboard. The keypad listener keeps the
 * typed digits in pincode. The Apply button checks that it is four long and stores it, and
 * showAlertDialog then collects the question and answer and writes the PinOn flag last. Colours
 * for the status bar, toolbar, keypad and dialog all come from prefHelper's stored toolbar colour.
 * Ad choices arrive asynchronously from Firebase Remote Config and are kept in fields that the
 * back arrow reads later.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.andrognito.pinlockview.PinLockListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.ActivityCodeLockBinding;
import com.mw.diary.secret.personal.databinding.CustomalertBinding;

public class CodeLockActivity extends BaseActivity {



    /**
     * Kept as a field so the onShow and click listeners can reach the dialog created in
     * showAlertDialog.
     */
    AlertDialog alert;
    private ActivityCodeLockBinding binding;

    /**
     * Digits typed so far, rewritten on every keypad event; Apply reads it, so it reflects the
     * current keypad state and not only a completed entry.
     */
    String pincode = "";
    AdMobManager adMobManager;
    FBAdManager fbAdManager;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Filled in only when the Remote Config fetch and activate succeed; until then it stays empty
     * and the back arrow shows no interstitial.
     */
    String which_interstitialAd = "";
    String which_bannerAd = "";
    boolean isActivityAdsShow = false;


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);
        binding = ActivityCodeLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Status bar colouring needs API 21; the flag lets the window draw the bar background so
        // setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        }
        // initView attaches the keypad listener before any input is possible.
        initView();

        // Ads are requested only when General.showads is false.
        if (!General.showads) {
            ShowAds(binding.bannerContainer);
        }


        // The cast assumes the Apply button background is a GradientDrawable; setColor recolours
        // it to the stored toolbar colour.
        GradientDrawable shape = (GradientDrawable) binding.btnApply.getBackground();
        shape.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.codeLockrelative.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CodeLockSettingActivity.class);
                startActivity(intent);
                finish();
                // The ad branches run after finish() and start no second activity.
                if (which_interstitialAd.matches("AdMob")) {
                    adMobManager.showInterstitialAd();
                } else if (which_interstitialAd.matches("Facebook")) {
                    fbAdManager.showInterstitialAd();
                }
            }
        });

        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after typing 1, 2, 3 pincode is "123", length 3, so only the toast
                // appears; after a fourth digit it is "1234" and is saved.
                if (pincode.length() == 4) {
                    // The PIN is stored here, but the lock is only marked on after the security
                    // question is saved in the dialog.
                    prefHelper.setPin(pincode);
                    showAlertDialog();
                } else {
                    Toast.makeText(CodeLockActivity.this, "You must enter 4 digit pin code..!", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    /**
     * Wires the keypad to mPinLockListener and the dot indicator, then picks keypad and
     * delete-button drawables that match the stored toolbar colour; a colour outside the six
     * listed leaves the library's default drawables in place.
     */
    private void initView() {
        binding.pinLockView.setPinLockListener(mPinLockListener);
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#181c30")) {
            binding.pinLockView.setButtonBackgroundDrawable(getResources().getDrawable(R.drawable.keypadbtndark_bg));
            binding.pinLockView.setDeleteButtonDrawable(getResources().getDrawable(R.drawable.ic_cancel_dark_24dp));
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#FB73A0")) {
            binding.pinLockView.setButtonBackgroundDrawable(getResources().getDrawable(R.drawable.keypadbtnpink_bg));
            binding.pinLockView.setDeleteButtonDrawable(getResources().getDrawable(R.drawable.ic_cancel_pink_24dp));

        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#89A8EF")) {
            binding.pinLockView.setButtonBackgroundDrawable(getResources().getDrawable(R.drawable.keypadbtnblue_bg));
            binding.pinLockView.setDeleteButtonDrawable(getResources().getDrawable(R.drawable.ic_cancel_blue_24dp));
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#6CAC44")) {
            binding.pinLockView.setButtonBackgroundDrawable(getResources().getDrawable(R.drawable.keypadbtngreen_bg));
            binding.pinLockView.setDeleteButtonDrawable(getResources().getDrawable(R.drawable.ic_cancel_green_24dp));
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#B48B6D")) {
            binding.pinLockView.setButtonBackgroundDrawable(getResources().getDrawable(R.drawable.keypadbtngradient_bg));
            binding.pinLockView.setDeleteButtonDrawable(getResources().getDrawable(R.drawable.ic_cancel_gradient_24dp));
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#F95675")) {
            binding.pinLockView.setButtonBackgroundDrawable(getResources().getDrawable(R.drawable.keypadbtnred_bg));
            binding.pinLockView.setDeleteButtonDrawable(getResources().getDrawable(R.drawable.ic_cancel_red_24dp));
        }
    }

    /**
     * Every callback overwrites pincode, so deleting a digit after a full entry shortens it again
     * and Apply then rejects it.
     */
    private final PinLockListener mPinLockListener = new PinLockListener() {
        @Override
        public void onComplete(String pin) {

            pincode = "";
            pincode = pin;
        }

        @Override
        public void onEmpty() {
            // A keypad cleared at once leaves nothing to apply.
            pincode = "";
        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {
            pincode = "";
            pincode = intermediatePin;

        }

    };

    /**
     * Shows the question-and-answer dialog that finishes PIN setup; the theme is chosen from the
     * stored toolbar colour, with MyDialogTheme for any other value.
     */
    private void showAlertDialog() {
        CustomalertBinding customalertBinding = CustomalertBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder;
        if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#FB73A0")) {
            builder = new AlertDialog.Builder(CodeLockActivity.this, R.style.MyDialogThemePink);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#89A8EF")) {
            builder = new AlertDialog.Builder(CodeLockActivity.this, R.style.MyDialogThemeBlue);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#6CAC44")) {
            builder = new AlertDialog.Builder(CodeLockActivity.this, R.style.MyDialogThemeGreen);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#B48B6D")) {
            builder = new AlertDialog.Builder(CodeLockActivity.this, R.style.MyDialogThemeGradient);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#F95675")) {
            builder = new AlertDialog.Builder(CodeLockActivity.this, R.style.MyDialogThemeRed);
        } else {
            builder = new AlertDialog.Builder(CodeLockActivity.this, R.style.MyDialogTheme);
        }
        customalertBinding.rlAlert.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        builder.setView(customalertBinding.getRoot());
        // A null listener still creates the button; its real click handler is set in onShow so a
        // failed check can keep the dialog open, since the default handler would dismiss it.
        builder.setPositiveButton("Apply", null);
        alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // The dialog's buttons exist only once it is shown, which is why they are styled
                // and wired here.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // trim() makes whitespace-only input count as empty, but the untrimmed
                        // text is what gets stored.
                        if (customalertBinding.edQuestion.getText().toString().trim().equalsIgnoreCase("") || customalertBinding.edAnswer.getText().toString().trim().equalsIgnoreCase("")) {
                            Toast.makeText(CodeLockActivity.this, "Please set both question and answer..!", Toast.LENGTH_SHORT).show();
                        } else {
                            prefHelper.setQuestion(customalertBinding.edQuestion.getText().toString());
                            prefHelper.setAnswer(customalertBinding.edAnswer.getText().toString());
                            alert.dismiss();
                            // Written only after the question and answer are saved, so this path
                            // never turns the lock on without a recovery question.
                            prefHelper.setPin_code("PinOn");
                            Toast.makeText(CodeLockActivity.this, "Pin code set Successfully..!", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
            }
        });
        alert.setCanceledOnTouchOutside(false);
        // With both cancel paths off, back presses and outside touches are ignored; entering a
        // valid question and answer is the only way out.
        alert.setCancelable(false);
        alert.show();

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the settings screen is then started in its place.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), CodeLockSettingActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner held by fbAdManager when the activity goes away.
        fbAdManager.HideBannerAd();
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which gives false; a
     * connection still being set up also counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    private void ShowAds(LinearLayout bannerContainer) {
        // fetch(0) asks for fresh values with no cache age, and onSuccessTask runs activate only
        // if the fetch succeeded, so the final task succeeds only when both steps do; its Boolean
        // result, whether values changed, is not consulted.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch(0)
                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // matches() below takes a regex, but these literals contain no special
                            // characters, so it acts as an exact comparison.
                            which_interstitialAd = mFirebaseRemoteConfig.getString("LockDialog_InterstitialAd");
                            which_bannerAd = mFirebaseRemoteConfig.getString("LockDialog_BannerAd");
                            isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isLockCodeAds");

                            if (isActivityAdsShow) {

                                // An empty key skips the banner entirely; when offline, the
                                // container is hidden instead of leaving an empty space.
                                if (!which_bannerAd.isEmpty()) {
                                    if (isOnline()) {
                                        if (which_bannerAd.matches("AdMob")) {
                                            adMobManager.showBannerAd(bannerContainer);
                                        } else if (which_bannerAd.matches("Facebook")) {
                                            fbAdManager.ShowBannerAd(bannerContainer);

                                        }
                                    } else {
                                        bannerContainer.setVisibility(View.GONE);
                                    }
                                }
                                // Only loads the interstitial here; it is shown later from the
                                // back arrow handler.
                                if (!which_interstitialAd.isEmpty()) {
                                    if (which_interstitialAd.matches("AdMob")) {
                                        adMobManager.loadInterstitialAd();
                                    } else if (which_interstitialAd.matches("Facebook")) {
                                        fbAdManager.loadInterstitialAd();

                                    } else {
                                        Toast.makeText(CodeLockActivity.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        } else {
                            // A failed fetch or activate leaves the ad fields empty, so no ads
                            // load on this screen.
                            Toast.makeText(CodeLockActivity.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
