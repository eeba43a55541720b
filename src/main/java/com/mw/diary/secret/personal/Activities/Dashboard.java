/*
 * Runs the diary app's home screen: a card with one diary entry, a side drawer and buttons that
 * open the other screens. onCreate starts the ad-consent check, creates both ad managers, inflates
 * and tints the layout from the stored colour preferences, fills the card from the database and
 * wires every click listener. When General.showads is false, ShowAds reads the ad settings from
 * Firebase Remote Config into fields that the click handlers, the font and language dialogs and
 * the exit dialog check later; until that fetch succeeds those fields stay empty or false and no
 * ads are shown. A font or language picked in a dialog returns through fontpos or langpos, which
 * save the choice and start a new Dashboard.
 */
package com.mw.diary.secret.personal.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.Adapter.FontListAdapter;
import com.mw.diary.secret.personal.Adapter.LanguageListAdapter;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Model.DiaryData;
import com.mw.diary.secret.personal.Model.FontData;
import com.mw.diary.secret.personal.Model.LanguageData;
import com.mw.diary.secret.personal.My_Secret_DiaryApp;
import com.mw.diary.secret.personal.Observer.GetFontPosition;
import com.mw.diary.secret.personal.Observer.GetLanguagePosition;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.Reminder.AlarmMe;
import com.mw.diary.secret.personal.databinding.ActivityDrawerBinding;
import com.mw.diary.secret.personal.databinding.FontDialogviewBinding;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both picker callbacks so that FontListAdapter and LanguageListAdapter can pass the
 * chosen row back to this activity.
 */
public class Dashboard extends BaseActivity implements GetFontPosition, GetLanguagePosition {
    /**
     * Assigned once in onCreate; every later view lookup on the main layout goes through it.
     */
    private ActivityDrawerBinding binding;
    ImageView iv_calender;
    /**
     * First entry returned by databaseHandler.getAllItems(); it stays null when the database is
     * empty, which is why the card's click listener checks for null.
     */
    DiaryData diaryData;
    List<DiaryData> diaryList = new ArrayList<>();
    /**
     * Rows of the drawer header, found in initView through navView's first header view; initView
     * must run before any listener is set on them.
     */
    LinearLayout ll_Pro, ll_top, ll_code, ll_theme, ll_reminder, ll_setting, ll_rateus, iv_privacypolicy, ll_share, ll_nav, ll_more,
            ll_fonts, ll_language, ll_export, ll_backup;

    FirebaseRemoteConfig mFirebaseRemoteConfig;
    AdMobManager adMobManager;
    FBAdManager fbAdManager;

    /**
     * False until a successful Remote Config fetch in ShowAds reads "isDashboardAds"; the banner
     * and native-ad paths check it, and the interstitial paths do not.
     */
    boolean isActivityAdsShow = false;
    /**
     * Ad network names read from Remote Config, compared as "AdMob" or "Facebook"; empty means no
     * network is set, and String.matches needs the whole string to match.
     */
    String which_interstitialAd = "", which_bannerAd = "", which_NativeAd = "";

    /**
     * Both adapters are rebuilt each time their dialog opens, so each field holds only the newest
     * one.
     */
    FontListAdapter fontListAdapter;
    LanguageListAdapter languageListAdapter;
    /**
     * Assigned in onCreate before the update request; loadForm's callbacks read it again to check
     * the consent status.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("9FBFF20A6C455898198E44183320A990")
                .build();


        // Marks the user as not under the age of consent; the update request runs in the
        // background and reports back through the two listeners below.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On success a form is loaded only if UMP reports one available; the failure listener is
        // empty, so the dashboard carries on without a consent form.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
        // Both managers must exist before ShowAds and the click handlers run, and onDestroy calls
        // into both.
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);

        // If inflating or parsing the colour throws, the exception is only printed and the rest of
        // onCreate still runs.
        try {
            binding = ActivityDrawerBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // setStatusBarColor needs API 21, and the window must draw the system bar backgrounds
            // for the colour to take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Color.parseColor throws IllegalArgumentException on a badly formed colour
                // string; here the catch below takes it.
                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rebuilds the shared emoji list with flag 1 or 0 according to General.showads;
        // setRecentNote later searches this list for the entry's smiley.
        if (General.showads) {
            General.emojiList = General.setEmojies((ArrayList<Integer>) General.emojiList, 1);
        } else {
            General.emojiList = General.setEmojies((ArrayList<Integer>) General.emojiList, 0);
        }
        // Must run before the code below, which uses ll_Pro, ll_top and iv_calender found by
        // initView.
        initView();

        // The Remote Config ad setup is started only when General.showads is false.
        if (General.showads == true) {
        } else {
            ShowAds();
        }
        // The upgrade row in the drawer is hidden when General.showads is true and shown
        // otherwise.
        if (General.showads) {
            ll_Pro.setVisibility(View.GONE);
        } else {
            ll_Pro.setVisibility(View.VISIBLE);
        }

        // The dark icon set is used only when both stored colours equal these two hex values,
        // ignoring case; any other pair of colours shows the regular icons.
        if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#181c30") && prefHelper.getColor_code().equalsIgnoreCase("#2a2e43")) {
            binding.dashboard.darkIcons.setVisibility(View.VISIBLE);
            binding.dashboard.icons.setVisibility(View.GONE);
        } else {
            binding.dashboard.darkIcons.setVisibility(View.GONE);
            binding.dashboard.icons.setVisibility(View.VISIBLE);
        }
        ((GradientDrawable) binding.dashboard.rlDiarybtn.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.dashboard.rlPlus.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.dashboard.rlReminderbtn.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.dashboard.rlThemesbtn.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.dashboard.rlSettingbtn.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.dashboard.relative.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.dashboard.rlDiary.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
        ll_top.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
        binding.dashboard.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        // The font list is refreshed here and again each time the font dialog opens.
        General.Fonts = General.setFonts((ArrayList<FontData>) General.Fonts);

        // The whole list is loaded, but only its first element is shown on the card.
        diaryList = databaseHandler.getAllItems();

        // An empty database hides the card, so its click listener is never reached with a null
        // diaryData.
        if (diaryList.size() > 0) {
            binding.dashboard.relative.setVisibility(View.VISIBLE);
            diaryData = diaryList.get(0);
            setRecentNote(diaryData);
        } else {
            binding.dashboard.relative.setVisibility(View.GONE);
        }

        // Opens New_Note with the entry under the "DiaryData" key; unlike most buttons here, it
        // leaves Dashboard on the back stack.
        binding.dashboard.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diaryData != null) {
                    Intent i = new Intent(Dashboard.this, New_Note.class);
                    i.putExtra("DiaryData", diaryData);
                    startActivity(i);
                }
            }
        });

        // The menu icon only opens the drawer; each drawer row closes it again before acting.
        binding.dashboard.ivNavdrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        // Like most navigation handlers in this activity, it starts the target screen and then
        // finishes Dashboard, so pressing back on the target does not return here.
        iv_calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Calender_Activity.class);
                startActivity(i);
                finish();
            }
        });

        binding.dashboard.rlPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), New_Note.class);
                i.putExtra("DiaryData ", "");
                startActivity(i);
                finish();
            }
        });


        binding.dashboard.rlThemesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), Theme_Activity.class);
                startActivity(i);
                finish();
            }
        });

        binding.dashboard.rlSettingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), SettingActivity.class);
                startActivity(i);
                finish();
            }
        });
        binding.dashboard.rlDiarybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), MyDiary_Activity.class);
                startActivity(i);
                finish();
            }
        });

        // The drawer is closed first so the upgrade dialog shows over the main content.
        ll_Pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                // prefHelper is passed along so the dialog can read and write the stored settings.
                General.displayproUpgradeDialog(Dashboard.this, prefHelper);
            }
        });
        // Opens the code-lock settings and finishes Dashboard, like the other drawer rows that
        // open a screen.
        ll_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(getApplicationContext(), CodeLockSettingActivity.class);
                startActivity(i);
                finish();
            }
        });
        ll_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(getApplicationContext(), Theme_Activity.class);
                startActivity(i);
                finish();
            }
        });

        binding.dashboard.rlReminderbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(getApplicationContext(), AlarmMe.class);
                startActivity(i);
                finish();
                // The activity has already been started and finished above. The ad is shown
                // afterwards; with no ad network set, nothing more happens.
                if (which_interstitialAd.matches("AdMob")) {
                    adMobManager.showInterstitialAd();
                } else if (which_interstitialAd.matches("Facebook")) {
                    fbAdManager.showInterstitialAd();
                }
            }
        });

        // setLanguages builds the picker; the chosen row arrives later in langpos.
        ll_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                setLanguages();
            }
        });

        // Builds the font picker inline from the same layout that setLanguages uses; the chosen
        // font arrives in fontpos.
        ll_fonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                FontDialogviewBinding dialogBinding = FontDialogviewBinding.inflate(getLayoutInflater());
                // Assigned to the inherited dialog field rather than a local, because fontpos
                // dismisses that field.
                dialog = new Dialog(Dashboard.this, R.style.Theme_Dialog);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialog.setCancelable(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogBinding.getRoot());

                // A banner is placed only when General.showads is false, Remote Config enabled
                // ads, a banner network is named and the device is online; offline the container
                // is hidden, and if any earlier check fails it keeps its layout default.
                if (General.showads == false && isActivityAdsShow == true)
                    if (!which_bannerAd.isEmpty()) {

                        if (isOnline()) {
                            dialogBinding.bannerContainer.setVisibility(View.VISIBLE);
                            if (which_bannerAd.matches("AdMob")) {
                                adMobManager.showBannerAd(dialogBinding.bannerContainer);
                            } else if (which_bannerAd.matches("Facebook")) {
                                fbAdManager.ShowBannerAd(dialogBinding.bannerContainer);
                            }
                        } else {
                            dialogBinding.bannerContainer.setVisibility(View.GONE);
                        }
                    }

                dialogBinding.rlEmojidialogview.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));

                General.Fonts = General.setFonts((ArrayList<FontData>) General.Fonts);

                // The adapter's last argument mirrors General.showads, so the list can treat fonts
                // differently for the two modes.
                if (General.showads) {
                    fontListAdapter = new FontListAdapter(Dashboard.this, General.Fonts, Dashboard.this, true);
                } else {
                    fontListAdapter = new FontListAdapter(Dashboard.this, General.Fonts, Dashboard.this, false);
                }

                // A vertical LinearLayoutManager lists the fonts in the order of General.Fonts.
                LinearLayoutManager layoutManager = new LinearLayoutManager(Dashboard.this);
                dialogBinding.recyclerviewView.setLayoutManager(layoutManager);
                dialogBinding.recyclerviewView.setAdapter(fontListAdapter);

                // Touching outside the dialog or pressing back closes it with no font chosen, so
                // fontpos is not called.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        });

        // Export and backup each open their own screen and finish Dashboard.
        ll_export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(getApplicationContext(), Export_Activity.class);
                startActivity(i);
                finish();
            }
        });
        ll_backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(getApplicationContext(), BackupActivity.class);
                startActivity(i);
                finish();
            }
        });
        ll_reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(getApplicationContext(), AlarmMe.class);
                startActivity(i);
                finish();
                if (which_interstitialAd.matches("AdMob")) {
                    adMobManager.showInterstitialAd();
                } else if (which_interstitialAd.matches("Facebook")) {
                    fbAdManager.showInterstitialAd();
                }
            }
        });

        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(getApplicationContext(), SettingActivity.class);
                startActivity(i);
                finish();

            }
        });


        // Tries the Play Store app through the market scheme first. NO_HISTORY keeps the store
        // page off the back stack, and the document flags open it as a separate task.
        ll_rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // With no app to handle the market scheme, ActivityNotFoundException falls back to
                // the same listing opened as a web page.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // CLEAR_TOP removes any activities above an existing ActivityPrivacy in the task before
        // showing it.
        iv_privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                Intent i = new Intent(Dashboard.this, ActivityPrivacy.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();

            }
        });
        // Shares a plain-text recommendation with this app's store link built from its package
        // name through a chooser; any exception is only printed.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }

                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage = "Let me recommend you this application:\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Searches the store for the publisher name held in R.string.more; with no store app the
        // ActivityNotFoundException is ignored and nothing happens.
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" +
                                    getResources().getString(R.string.more))));
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        // The toolbar icons below repeat the bottom buttons: diary, reminder, settings and theme.
        binding.dashboard.ivMydiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), MyDiary_Activity.class);
                startActivity(i);
                finish();
            }
        });
        binding.dashboard.ivReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), AlarmMe.class);
                startActivity(i);
                finish();
                if (which_interstitialAd.matches("AdMob")) {
                    adMobManager.showInterstitialAd();
                } else if (which_interstitialAd.matches("Facebook")) {
                    fbAdManager.showInterstitialAd();
                }
            }
        });

        binding.dashboard.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), SettingActivity.class);
                startActivity(i);
                finish();
            }
        });


        binding.dashboard.ivtheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Theme_Activity.class);
                startActivity(i);
                finish();
            }
        });


    }

    /**
     * Reuses the font dialog's layout for the language picker; only the header text changes.
     */
    private void setLanguages() {
        FontDialogviewBinding dialogBinding = FontDialogviewBinding.inflate(getLayoutInflater());
        dialog = new Dialog(Dashboard.this, R.style.Theme_Dialog);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());

        // Same banner rules as the font dialog: ads not disabled, Remote Config flag on, a network
        // named and the device online.
        if (General.showads == false && isActivityAdsShow == true)
            if (!which_bannerAd.isEmpty()) {

                if (isOnline()) {
                    dialogBinding.bannerContainer.setVisibility(View.VISIBLE);
                    if (which_bannerAd.matches("AdMob")) {
                        adMobManager.showBannerAd(dialogBinding.bannerContainer);
                    } else if (which_bannerAd.matches("Facebook")) {
                        fbAdManager.ShowBannerAd(dialogBinding.bannerContainer);
                    }
                } else {
                    dialogBinding.bannerContainer.setVisibility(View.GONE);
                }
            }

        // The layout's header defaults to font wording, so it is replaced with the language
        // string.
        dialogBinding.tvFont.setText(getResources().getString(R.string.language));
        dialogBinding.rlEmojidialogview.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));

        // Refreshes the shared language list before the adapter reads it.
        General.languages = General.setLanguages((ArrayList<LanguageData>) General.languages);

        // this is passed twice: once as the Context and once as the GetLanguagePosition callback
        // that receives the pick.
        languageListAdapter = new LanguageListAdapter(this, General.languages, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dialogBinding.recyclerviewView.setLayoutManager(layoutManager);
        dialogBinding.recyclerviewView.setAdapter(languageListAdapter);

        // Dismissing without a choice leaves the language unchanged, since langpos is not called.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Called by FontListAdapter. It closes the picker and saves the matching font resource id,
     * then starts a fresh Dashboard so that initView applies the new typeface; a name unknown to
     * setFontname leaves the stored font as it was.
     */
    @Override
    public void fontpos(FontData fontData) {
        dialog.dismiss();
        setFontname((fontData.getFont_name()));
        Intent i = new Intent(Dashboard.this, Dashboard.class);
        startActivity(i);
        finish();
    }

    /**
     * Applies the stored font to the card's text views and finds the drawer-header rows. A font
     * code of 0 means no font was chosen, so the layout fonts stay; ResourcesCompat.getFont throws
     * Resources.NotFoundException for an id that is not a font, and the catch prints it.
     */
    private void initView() {
        // ScrollingMovementMethod lets the title scroll inside its view when it is longer than the
        // view.
        binding.dashboard.tvTitle.setMovementMethod(new ScrollingMovementMethod());
        try {
            if (prefHelper.getFont_code() != 0) {
                Typeface typeface = ResourcesCompat.getFont(Dashboard.this, prefHelper.getFont_code());
                binding.dashboard.tvMonth.setTypeface(typeface);
                binding.dashboard.tvDate.setTypeface(typeface);
                binding.dashboard.tvYear.setTypeface(typeface);
                binding.dashboard.tvTitle.setTypeface(typeface);
                binding.dashboard.tvDescription.setTypeface(typeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The calendar icon is looked up from the activity content, and the drawer rows from
        // header index 0 of navView.
        iv_calender = findViewById(R.id.iv_calender);
        View headerView = binding.navView.getHeaderView(0);
        ll_nav = headerView.findViewById(R.id.ll_sidenav);
        ll_Pro = headerView.findViewById(R.id.ll_pro);
        ll_top = headerView.findViewById(R.id.ll_top);
        ll_fonts = headerView.findViewById(R.id.ll_fonts);
        ll_language = headerView.findViewById(R.id.ll_language);
        ll_code = headerView.findViewById(R.id.ll_code);
        ll_reminder = headerView.findViewById(R.id.ll_reminder);
        ll_backup = headerView.findViewById(R.id.ll_backup);
        ll_export = headerView.findViewById(R.id.ll_export);
        ll_theme = headerView.findViewById(R.id.ll_theme);
        ll_setting = headerView.findViewById(R.id.ll_setting);
        ll_rateus = headerView.findViewById(R.id.ll_rateus);
        iv_privacypolicy = headerView.findViewById(R.id.iv_privacypolicy);
        ll_share = headerView.findViewById(R.id.ll_share);
        ll_more = headerView.findViewById(R.id.ll_more);
        // The drawer and its header panel take the stored background colour, matching ll_top set
        // in onCreate.
        binding.navView.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
        ll_nav.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));


    }

    /**
     * Fills the card from one entry, checking each field for null separately. A null field leaves
     * its view as it was, apart from the image and the smiley, which each have an explicit else
     * branch.
     */
    public void setRecentNote(DiaryData diaryData) {
        if (diaryData.getDate() != null) {
            try {
                // Date is stored as "<weekday>, <day> <month> <year>"
                String[] dateParts = diaryData.getDate().split(",");
                // Example: text ", 9 December" after the comma becomes " 9 December"; substring(1)
                // drops the leading space and the split gives "9" and "December", so the day shows
                // "9" and the month "Dec".
                String[] datearr = dateParts[1].substring(1, dateParts[1].length()).split(" ");
                // Month names of three or more characters are cut to their first three, so
                // "January" shows as "Jan". Shorter names are shown as they are. A date with no
                // comma or fewer than three parts throws, and the catch below leaves the date views
                // not yet set as they were.
                if (datearr[1].length() >= 3) {
                    String firstThreeChar = datearr[1].substring(0, 3);
                    binding.dashboard.tvMonth.setText(firstThreeChar);
                } else {
                    binding.dashboard.tvMonth.setText(datearr[1]);
                }
                // The day and year are shown as the split produced them, with no parsing into
                // numbers.
                binding.dashboard.tvDate.setText(datearr[0]);
                binding.dashboard.tvYear.setText(datearr[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (diaryData.getTitle() != null) {
            binding.dashboard.tvTitle.setText(diaryData.getTitle());
        }
        if (diaryData.getText() != null) {
            binding.dashboard.tvDescription.setText(diaryData.getText());
        }
        // A non-null path shows the image area even if decoding fails below; a missing file throws
        // FileNotFoundException, which is caught, and ivPic keeps its earlier image.
        if (diaryData.getImage_Path() != null) {
            binding.dashboard.ivAddimg.setVisibility(View.VISIBLE);
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving the
                // bitmap's memory; no sampling is set, so the image is decoded at full size.
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                File f = new File(diaryData.getImage_Path());
                FileInputStream in = new FileInputStream(f);
                Bitmap b = BitmapFactory.decodeStream(in, null, opts);
                in.close();
                binding.dashboard.ivPic.setImageBitmap(b);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            binding.dashboard.ivAddimg.setVisibility(View.GONE);
        }
        // The entry stores a drawable id; the loop finds the equal id in General.emojiList and
        // shows it. Comparing intValue() avoids comparing Integer references, and if no id
        // matches, the icon stays unchanged.
        if (diaryData.getSmilies() != null) {
            for (int i = 0; i < General.emojiList.size(); i++) {
                if (General.emojiList.get(i).intValue() == diaryData.getSmilies().intValue()) {
                    binding.dashboard.ivSmilies.setImageResource(General.emojiList.get(i));
                    break;
                }
            }
        } else {
            binding.dashboard.ivSmilies.setImageResource(R.drawable.add_emoji);
        }
    }

    /**
     * Maps a font's display name, ignoring case, to a font resource id and saves it; "Roboto" maps
     * to the black-italic file, and a name matching no branch saves nothing.
     */
    public void setFontname(String fontname) {
        if (fontname.equalsIgnoreCase("Roboto")) {
            prefHelper.setFont_code(R.font.roboto_blackitalic);
        } else if (fontname.equalsIgnoreCase("Allesysha")) {
            prefHelper.setFont_code(R.font.alleysha);
        } else if (fontname.equalsIgnoreCase("BebasKai")) {
            prefHelper.setFont_code(R.font.bebaskai);
        } else if (fontname.equalsIgnoreCase("Bhofila")) {
            prefHelper.setFont_code(R.font.bhofila);
        } else if (fontname.equalsIgnoreCase("Brother samphen")) {
            prefHelper.setFont_code(R.font.brother_samphen);
        } else if (fontname.equalsIgnoreCase("Forb")) {
            prefHelper.setFont_code(R.font.forb);
        } else if (fontname.equalsIgnoreCase("Leaner thin")) {
            prefHelper.setFont_code(R.font.leaner_thin);
        } else if (fontname.equalsIgnoreCase("Monotype Gerhilt")) {
            prefHelper.setFont_code(R.font.monotype_gerhilt);
        } else if (fontname.equalsIgnoreCase("Neuborn Regular")) {
            prefHelper.setFont_code(R.font.neuborn_regular);
        } else if (fontname.equalsIgnoreCase("Nuanza")) {
            prefHelper.setFont_code(R.font.nuanza);
        } else if (fontname.equalsIgnoreCase("Ozobarof")) {
            prefHelper.setFont_code(R.font.ozaborof);
        } else if (fontname.equalsIgnoreCase("Elegant")) {
            prefHelper.setFont_code(R.font.elegant_script);
        } else if (fontname.equalsIgnoreCase("Paternos")) {
            prefHelper.setFont_code(R.font.paternos);
        } else if (fontname.equalsIgnoreCase("Roboto Light")) {
            prefHelper.setFont_code(R.font.roboto_light);
        } else if (fontname.equalsIgnoreCase("Roboto regular")) {
            prefHelper.setFont_code(R.font.roboto_regular);
        } else if (fontname.equalsIgnoreCase("Roboto thin")) {
            prefHelper.setFont_code(R.font.roboto_thin);
        }
    }

    /**
     * Back never closes the dashboard directly; it always opens the exit confirmation instead.
     */
    @Override
    public void onBackPressed() {
        exitDialog();
    }

    /**
     * Called by LanguageListAdapter. It maps the chosen name to a locale tag: en, fr, es, pt, ru
     * or ja. Any other name, or a null name, uses "sys" and saves an empty language preference.
     */
    @Override
    public void langpos(LanguageData language) {
        dialog.dismiss();
        if (language.getLang_name() != null) {
            if (language.getLang_name().equalsIgnoreCase("English")) {
                My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "en");
                recreate();
                prefHelper.setLanguage(language.getLang_name());
            } else if (language.getLang_name().equalsIgnoreCase("French")) {
                My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "fr");
                recreate();
                prefHelper.setLanguage(language.getLang_name());
            } else if (language.getLang_name().equalsIgnoreCase("Spanish")) {
                My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "es");
                recreate();
                prefHelper.setLanguage(language.getLang_name());
            } else if (language.getLang_name().equalsIgnoreCase("Portugues")) {
                My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "pt");
                recreate();
                prefHelper.setLanguage(language.getLang_name());
            } else if (language.getLang_name().equalsIgnoreCase("Russian")) {
                My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "ru");
                recreate();
                prefHelper.setLanguage(language.getLang_name());
            } else if (language.getLang_name().equalsIgnoreCase("Japanese")) {
                My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "ja");
                recreate();
                prefHelper.setLanguage(language.getLang_name());
            } else {
                My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "sys");
                recreate();
                prefHelper.setLanguage("");
            }
        } else {
            My_Secret_DiaryApp.localeManager.setNewLocale(getApplicationContext(), "sys");
            recreate();
            prefHelper.setLanguage("");
        }
        // A new Dashboard is drawn in the chosen language and this one, whose recreate() was
        // requested above, is finished, so only one Dashboard stays.
        Intent i = new Intent(Dashboard.this, Dashboard.class);
        startActivity(i);
        finish();
    }

    /**
     * Builds the exit confirmation with its own local Dialog, so the inherited dialog field used
     * by fontpos and langpos is left untouched.
     */
    public void exitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the view is handed straight to the dialog as its
        // content.
        View adlayout = inflater.inflate(R.layout.exit_popup, null);
        Button yes = adlayout.findViewById(R.id.yes);

        Button no = adlayout.findViewById(R.id.no);
        FrameLayout flAdplaceholder = adlayout.findViewById(R.id.fl_adplaceholder);
        dialog.setContentView(adlayout);

        // The native-ad placeholder is shown when General.showads is false and isDashboardAds is
        // true; with a network named, it is filled while the device is online and hidden offline.
        if (General.showads == false && isActivityAdsShow == true) {
            flAdplaceholder.setVisibility(View.VISIBLE);
            if (!which_NativeAd.isEmpty()) {

                if (isOnline()) {
                    if (which_NativeAd.matches("AdMob")) {
                        adMobManager.showNativeAdForDialog(adlayout);
                    } else if (which_NativeAd.matches("Facebook")) {
                        adMobManager.showNativeAd();
                    }
                } else {
                    flAdplaceholder.setVisibility(View.GONE);
                }

            }

        }

        // finishAffinity finishes every activity in this task, and System.exit then ends the whole
        // process.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finishAffinity();
                System.exit(0);
                finish();
            }
        });

        // "No" only closes the dialog and leaves the dashboard as it was.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        // The cancel flags are set after show, so neither back nor a touch outside closes the
        // dialog; only the two buttons do.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }


    /**
     * Releases the Facebook banner and the AdMob native ad when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        fbAdManager.HideBannerAd();
        adMobManager.hideNativeAd();
    }

    /**
     * Returns false when there is no active network, and true while the active network is
     * connected or still connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
    }

    /**
     * Reads the dashboard's ad settings from Firebase Remote Config. fetch(0) asks for values with
     * no cache age, and onSuccessTask runs activate only after a successful fetch, so getString
     * and getBoolean see the new values. A missing key yields "" or false, which keeps ads off.
     */
    private void ShowAds() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        mFirebaseRemoteConfig.fetch(0).onSuccessTask(unused -> mFirebaseRemoteConfig.activate()).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    which_interstitialAd = mFirebaseRemoteConfig.getString("Dashboard_InterstitialAd");
                    which_bannerAd = mFirebaseRemoteConfig.getString("Dashboard_BannerAd");
                    which_NativeAd = mFirebaseRemoteConfig.getString("Dashboard_NativeAd");
                    isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isDashboardAds");

                    if (isActivityAdsShow) {
                        // The interstitial is loaded here so that the reminder handlers can show
                        // it later; a network name other than the two known ones gives a toast.
                        if (!which_interstitialAd.isEmpty()) {

                            if (which_interstitialAd.matches("AdMob")) {
                                adMobManager.loadInterstitialAd();
                            } else if (which_interstitialAd.matches("Facebook")) {
                                fbAdManager.loadInterstitialAd();
                            } else {
                                Toast.makeText(Dashboard.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                } else {
                    Toast.makeText(Dashboard.this, "Failed To Load", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Loads the UMP consent form and shows it only while the consent status is REQUIRED. On
     * dismissal it loads again, so once consent is no longer required the reloaded form is kept
     * but not shown. A load failure is ignored.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Keeps the newest loaded form in the field, replacing any earlier one.
                        Dashboard.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    Dashboard.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {

                    }
                }
        );
    }

}
