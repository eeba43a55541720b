/*
 * Shows a calendar screen that lists the user's diary entries for the month or the exact day
 * picked in a calendar widget. onCreate loads every entry once into diaryDataList and keeps those
 * whose stored date text has the same month and year as today. The calendar listener then rebuilds
 * displaydiaryDataList for a selected day by exact text match, or for a new month by the
 * month-and-year part, and attaches a fresh DiaryListAdapter each time. The banner container and
 * the no-notes text are shown only when nothing matches. ShowAds fills the ad-choice strings from
 * Firebase Remote Config, and the back icon reads them later.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.Adapter.DiaryListAdapter;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Model.DiaryData;
import com.mw.diary.secret.personal.Observer.GetNotePosition;
import com.mw.diary.secret.personal.databinding.ActivityCalenderBinding;
import com.stacktips.view.CalendarListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Calender_Activity extends BaseActivity implements GetNotePosition {

    private ActivityCalenderBinding binding;
    DiaryListAdapter diaryListAdapter;
    List<DiaryData> diaryDataList = new ArrayList<>();
    /**
     * Each filter run points this at a new list rather than clearing the old one, and always
     * attaches a new adapter to it.
     */
    List<DiaryData> displaydiaryDataList;
    AdMobManager adMobManager;
    FBAdManager fbAdManager;

    FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * These three fields are set only in the ShowAds completion callback. Until it succeeds, the
     * strings are empty and the flag is false.
     */
    String which_interstitialAd = "";
    String which_bannerAd = "";
    boolean isActivityAdsShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both managers are created before anything else because the ShowAds callback, the back
        // icon and onDestroy all use them.
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);

        binding = ActivityCalenderBinding.inflate(getLayoutInflater());
        // Color.parseColor throws IllegalArgumentException on a malformed colour string, and that
        // exception is caught and printed here so the layout still loads.
        try {
            setContentView(binding.getRoot());
            // Window.setStatusBarColor exists only from API 21, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the colour to take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
        // Remote config is fetched only when General.showads is false. Otherwise the ad strings
        // stay empty, and the back icon never shows an interstitial.
        if (!General.showads){
            ShowAds(binding.bannerContainer);
        }

        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.rlCalender.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));

        diaryDataList = databaseHandler.getAllItems();

        final Date date = new Date();
        displaydiaryDataList = new ArrayList<>();

        // Locale.ENGLISH fixes the month names, and the FULL style gives the same
        // "Weekday, Month D, YYYY" text that New_Note reorders, so the text built here compares
        // consistently against the dates stored on each DiaryData.
        String date_sample = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH).format(date);
        // For a month-first pattern, "Saturday, December 5, 2026" splits on single spaces into
        // "Saturday,", "December", "5," and "2026".
        String[] spilts = date_sample.split(" ");

        // A purely alphabetic second token means the pattern puts the month second. The third
        // token then loses its last character (the trailing comma), and the tokens are reordered
        // as first, third, second, fourth to match the stored "Weekday, D Month YYYY" layout.
        // This needs at least four space-separated tokens.
        if (spilts[1].matches("[a-zA-Z]+")) {
            spilts[2] = spilts[2].substring(0, spilts[2].length() - 1);
            date_sample = spilts[0] + " " + spilts[2] + " " + spilts[1] + " " + spilts[3];
        }
        // The match key is the text after the first comma, less the day: for
        // "Saturday, 5 December 2026" that is "December 2026", whether the day has one digit or two.
        // Text with no comma, or with nothing after the day, throws here.
        String[] second_spilts = date_sample.split(",");
        second_spilts[1] = second_spilts[1].trim().split(" ", 2)[1];

        // Trimming and a case-insensitive compare let stored dates match even when they differ in
        // letter case or surrounding spaces.
        for (int i = 0; i < diaryDataList.size(); i++) {
            // Every stored date must contain a comma followed by a day and more text, or the
            // split throws and stops the screen.
            String[] sp = diaryDataList.get(i).getDate().split(",");
            sp[1] = sp[1].trim().split(" ", 2)[1];
            if (sp[1].trim().equalsIgnoreCase(second_spilts[1].trim())) {
                displaydiaryDataList.add(diaryDataList.get(i));
            }
        }

        if (displaydiaryDataList != null && displaydiaryDataList.size() > 0) {
            // When there are matches, the list replaces the banner area. When the list is empty,
            // the banner area and the no-notes text are shown instead.
            binding.bannerContainer.setVisibility(View.GONE);
            binding.recyclerviewView.setVisibility(View.VISIBLE);
            binding.tvNonotes.setVisibility(View.GONE);
            // Passing this activity as the GetNotePosition observer makes row taps call
            // notePosition below.
            diaryListAdapter = new DiaryListAdapter(Calender_Activity.this, displaydiaryDataList, Calender_Activity.this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(Calender_Activity.this);
            binding.recyclerviewView.setLayoutManager(mLayoutManager);
            binding.recyclerviewView.setAdapter(diaryListAdapter);

        } else {
            binding.bannerContainer.setVisibility(View.VISIBLE);
            binding.tvNonotes.setVisibility(View.VISIBLE);
            binding.recyclerviewView.setVisibility(View.GONE);
        }

        //get current month
        Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());

        // Columns start on Sunday, and days from neighbouring months are not drawn. The widget
        // uses the default-locale Calendar, while note matching always formats in English.
        binding.calendarView.setFirstDayOfWeek(Calendar.SUNDAY);
        binding.calendarView.setShowOverflowDate(false);
        binding.calendarView.refreshCalendar(currentCalendar);

        // how to set Listener on a given calendar
        binding.calendarView.setCalendarListener(new CalendarListener() {

            // A day selection needs an exact match of the whole formatted text. Picking 5 December
            // 2026 builds "Saturday, 5 December 2026", and that text must equal an entry's
            // getDate() apart from letter case.
            @Override
            public void onDateSelected(Date date) {
                displaydiaryDataList = new ArrayList<>();

                String date_sample = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH).format(date);
                String[] spilts = date_sample.split(" ");

                // Both branches run the same loop. The else branch covers patterns whose second
                // token is not purely alphabetic, and it compares the formatted text unchanged.
                if (spilts[1].matches("[a-zA-Z]+")) {
                    spilts[2] = spilts[2].substring(0, spilts[2].length() - 1);
                    date_sample = spilts[0] + " " + spilts[2] + " " + spilts[1] + " " + spilts[3];
                    for (int i = 0; i < diaryDataList.size(); i++) {
                        if (date_sample.equalsIgnoreCase(diaryDataList.get(i).getDate())) {
                            displaydiaryDataList.add(diaryDataList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < diaryDataList.size(); i++) {
                        if (date_sample.equalsIgnoreCase(diaryDataList.get(i).getDate())) {
                            displaydiaryDataList.add(diaryDataList.get(i));
                        }
                    }
                }

                // Every selection attaches a new adapter and layout manager, so the list always
                // starts from its top.
                if (displaydiaryDataList != null && displaydiaryDataList.size() > 0) {

                    binding.recyclerviewView.setVisibility(View.VISIBLE);
                    binding.bannerContainer.setVisibility(View.GONE);
                    binding.tvNonotes.setVisibility(View.GONE);
                    diaryListAdapter = new DiaryListAdapter(Calender_Activity.this, displaydiaryDataList, Calender_Activity.this);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(Calender_Activity.this);
                    binding.recyclerviewView.setLayoutManager(mLayoutManager);
                    binding.recyclerviewView.setAdapter(diaryListAdapter);
                } else {
                    binding.bannerContainer.setVisibility(View.VISIBLE);
                    binding.tvNonotes.setVisibility(View.VISIBLE);
                    binding.recyclerviewView.setVisibility(View.GONE);
                }
            }

            // Only the month and year of the passed date matter here, because the key drops the
            // weekday and the day.
            @Override
            public void onMonthChanged(Date date) {
                displaydiaryDataList = new ArrayList<>();
                String date_sample = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH).format(date);
                String[] spilts = date_sample.split(" ");

                // Same reordering and key rule as onCreate: the text after the comma, less the day.
                if (spilts[1].matches("[a-zA-Z]+")) {
                    // The day loses its trailing comma inline, without overwriting spilts[2]. The
                    // result is the same text that onCreate builds.
                    date_sample = spilts[0] + " " + spilts[2].substring(0, spilts[2].length() - 1) + " " + spilts[1] + " " + spilts[3];
                }
                // spilts is reused for the comma split. For "Saturday, 5 December 2026", index 1
                // becomes "December 2026" after the day is removed.
                spilts = date_sample.split(",");
                spilts[1] = spilts[1].trim().split(" ", 2)[1];

                for (int i = 0; i < diaryDataList.size(); i++) {
                    String[] sp = diaryDataList.get(i).getDate().split(",");
                    sp[1] = sp[1].trim().split(" ", 2)[1];
                    if (sp[1].trim().equalsIgnoreCase(spilts[1].trim())) {
                        displaydiaryDataList.add(diaryDataList.get(i));
                    }
                }

                if (displaydiaryDataList != null && displaydiaryDataList.size() > 0) {

                    binding.recyclerviewView.setVisibility(View.VISIBLE);
                    binding.bannerContainer.setVisibility(View.GONE);
                    binding.tvNonotes.setVisibility(View.GONE);
                    diaryListAdapter = new DiaryListAdapter(Calender_Activity.this, displaydiaryDataList, Calender_Activity.this);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(Calender_Activity.this);
                    binding.recyclerviewView.setLayoutManager(mLayoutManager);
                    binding.recyclerviewView.setAdapter(diaryListAdapter);

                } else {
                    binding.bannerContainer.setVisibility(View.VISIBLE);
                    binding.tvNonotes.setVisibility(View.VISIBLE);
                    binding.recyclerviewView.setVisibility(View.GONE);
                }
            }
        });

        // The intent to Dashboard is started and the activity finished before the ad choice is
        // checked. An interstitial is shown only if remote config has already set
        // which_interstitialAd; until the fetch completes, the string is empty and no ad is shown.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(intent);
                finish();
                // String.matches tests the whole string as a regular expression, so the config
                // value must be exactly "AdMob" or "Facebook".
                if (which_interstitialAd.matches("AdMob")){
                    adMobManager.showInterstitialAd();
                }else if (which_interstitialAd.matches("Facebook")){
                    fbAdManager.showInterstitialAd();
                }

            }
        });

        // The search icon leaves for MyDiary_Activity without any interstitial check.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyDiary_Activity.class);
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * DiaryListAdapter calls this when a row is tapped. This activity stays in the back stack, so
     * returning shows the list as last filtered.
     */
    @Override
    public void notePosition(DiaryData diaryData) {
        Intent intent = new Intent(getApplicationContext(), New_Note.class);
        intent.putExtra("DiaryData", diaryData);
        startActivity(intent);
    }

    /**
     * After super.onBackPressed(), Dashboard is started explicitly so that back leads there, as
     * the toolbar icon does, but with no interstitial.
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
        // Only the Facebook banner is hidden here.
        fbAdManager.HideBannerAd();
    }
    /**
     * Returns true while the active network is connected or connecting. If there is no active
     * network, it returns false. ShowAds calls this before it places a banner.
     */
    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
    /**
     * fetch(0) sets a zero cache expiration, so each fetch asks the Remote Config backend rather
     * than reusing cached values. Only a successful fetch reaches activate.
     */
    private void ShowAds(LinearLayout bannerContainer) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch(0)
                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // The task fails if either fetch or activate fails. In that case a toast
                        // appears and the ad fields keep their empty defaults.
                        if (task.isSuccessful()) {
                            which_interstitialAd = mFirebaseRemoteConfig.getString("Calender_InterstitialAd");
                            which_bannerAd = mFirebaseRemoteConfig.getString("Calender_BannerAd");
                            isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isCalenderAds");

                            // No ad is set up unless isCalenderAds is true. A banner value other
                            // than "AdMob" or "Facebook" places no banner.
                            if (isActivityAdsShow){
                                if(!which_bannerAd.isEmpty()) {
                                    if (isOnline()){
                                        if (which_bannerAd.matches("AdMob")){
                                            adMobManager.showBannerAd(bannerContainer);
                                        }else if (which_bannerAd.matches("Facebook")){
                                            fbAdManager.ShowBannerAd(bannerContainer);
                                        }
                                    }else {
                                        // This callback runs after onCreate has chosen the
                                        // container's visibility. Hiding the container here while
                                        // offline overrides that choice until a later day or month
                                        // change with no matches sets it visible again.
                                        bannerContainer.setVisibility(View.GONE);
                                    }
                                }

                                // The interstitial is loaded here so the back icon can show it
                                // later. A non-empty value that names neither network produces
                                // only a toast.
                                if (!which_interstitialAd.isEmpty()){
                                    if (which_interstitialAd.matches("AdMob")){
                                        adMobManager.loadInterstitialAd();
                                    }else if (which_interstitialAd.matches("Facebook")){
                                        fbAdManager.loadInterstitialAd();
                                    }else {
                                        Toast.makeText(Calender_Activity.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }else{
                            Toast.makeText(Calender_Activity.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
