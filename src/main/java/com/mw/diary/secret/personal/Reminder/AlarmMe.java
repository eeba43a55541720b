/*
 * Lets the user list, add, edit, delete and toggle reminders, and registers them with
 * AlarmManager. Alarms live in the static DataSource; AlarmListAdapter draws them and calls
 * reminderposition for row actions. Adding and editing go through EditAlarm with
 * startActivityForResult, and mCurrentAlarm holds the alarm between the launch and
 * onActivityResult. Every change ends in dataSetChanged, which registers each enabled,
 * non-outdated alarm, switches between the empty-state text and the list, and refreshes the
 * adapter. A banner ad appears depending on Firebase Remote Config values.
 */
package com.mw.diary.secret.personal.Reminder;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mw.diary.secret.personal.Activities.BaseActivity;
import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Observer.GetReminderPosition;
import com.mw.diary.secret.personal.R;

public class AlarmMe extends BaseActivity implements GetReminderPosition {
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    String which_bannerAd = "";
    boolean isActivityAdsShow = false;
    LinearLayout banner_container;
    AdMobManager adMobManager;
    FBAdManager fbAdManager;
    private final String TAG = "AlarmMe";
    /**
     * Request codes that onActivityResult uses to tell which launched screen is returning.
     */
    private final int NEW_ALARM_ACTIVITY = 0;
    private final int EDIT_ALARM_ACTIVITY = 1;
    private final int PREFERENCES_ACTIVITY = 2;

    private final int CONTEXT_MENU_EDIT = 0;
    private final int CONTEXT_MENU_DELETE = 1;

    private Alarm mCurrentAlarm;
    private ListView mAlarmList;
    public DataSource mDataSource;
    private AlarmListAdapter mAlarmListAdapter;

    private DateTime mDateTime;

    private AlarmManager mAlarmManager;
    TextView tv_noreminder;
    ImageView iv_back, iv_add;
    RelativeLayout rl_reminder, rl_plus;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onCreate(savedInstanceState);
        }
        // A malformed stored color makes Color.parseColor throw; the catch lets startup continue
        // with the default status bar color.
        try {
            setContentView(R.layout.alarm_me);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // update the color
                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        if(!General.showads) {
            ShowAds(banner_container);
        }
        try {
            GradientDrawable bgShape = (GradientDrawable) rl_plus.getBackground();
            bgShape.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            toolbar.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            rl_reminder.setBackgroundColor((Color.parseColor(prefHelper.getColor_code())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Initial visibility follows the same empty-or-not rule that dataSetChanged applies later.
        mDataSource = DataSource.getInstance(AlarmMe.this);
        if (DataSource.size() == 0) {
            tv_noreminder.setVisibility(View.VISIBLE);
            mAlarmList.setVisibility(View.GONE);
        } else {
            tv_noreminder.setVisibility(View.GONE);
            mAlarmList.setVisibility(View.VISIBLE);
        }
        // The activity is passed as the GetReminderPosition callback, so every row action arrives
        // in reminderposition.
        mAlarmListAdapter = new AlarmListAdapter(this, this, mDataSource);
        mAlarmList.setAdapter(mAlarmListAdapter);

        mCurrentAlarm = null;

        // A fresh Alarm is sent to EditAlarm through toIntent and read back in onActivityResult;
        // it is only added to the store when the result is RESULT_OK.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), EditAlarm.class);
                mCurrentAlarm = new Alarm(AlarmMe.this);
                mCurrentAlarm.toIntent(intent);
                startActivityForResult(intent, NEW_ALARM_ACTIVITY);
            }
        });
        // Back navigation explicitly starts Dashboard and finishes this activity instead of
        // relying on the back stack.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initView() {
        banner_container = findViewById(R.id.banner_container);
        rl_plus = findViewById(R.id.rl_plus);
        toolbar = findViewById(R.id.toolbar_top);
        mAlarmList = findViewById(R.id.alarm_list);
        rl_reminder = findViewById(R.id.rl_reminder);
        iv_add = findViewById(R.id.iv_add);
        iv_back = findViewById(R.id.iv_back);
        tv_noreminder = findViewById(R.id.tv_noreminder);

        mDateTime = new DateTime(this);


        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void onDestroy() {
        // Only the Facebook banner is told to hide when the activity is destroyed.
        super.onDestroy();
        fbAdManager.HideBannerAd();
    }
    @Override
    public void onResume() {
        // Runs on first start and after every return from EditAlarm, since Android delivers
        // onActivityResult before onResume, so edited alarms are processed twice.
        super.onResume();
        updateAlarms();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mCurrentAlarm is cleared after every result, accepted or cancelled, so a stale alarm is
        // never reused by the next launch.
        if (requestCode == NEW_ALARM_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // A screen recreated while EditAlarm was open has no current alarm; the result
                // carries every field of the new one.
                if (mCurrentAlarm == null) {
                    mCurrentAlarm = new Alarm(this);
                }
                mCurrentAlarm.fromIntent(data);
                add(mCurrentAlarm);
            }
            mCurrentAlarm = null;

        } else if (requestCode == EDIT_ALARM_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // An exception while reading or storing the edit is caught, and the list is left
                // as it was. A recreated screen edits the stored alarm with the result's id.
                try {
                    if (mCurrentAlarm == null) {
                        Alarm edited = new Alarm(this);
                        edited.fromIntent(data);
                        for (int i = 0; i < DataSource.size(); i++) {
                            if (DataSource.get(i).getId() == edited.getId()) {
                                mCurrentAlarm = DataSource.get(i);
                            }
                        }
                    }
                    mCurrentAlarm.fromIntent(data);
                    update(mCurrentAlarm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mCurrentAlarm = null;

        } else if (requestCode == PREFERENCES_ACTIVITY) {
            onSettingsUpdated();
        }
    }

    /**
     * For action 0 the adapter returns the stored Alarm instance itself, so fromIntent in
     * onActivityResult writes the edit straight into it before DataSource.update. Action 1
     * deletes, and any other code (the switch sends 2) saves the changed enabled flag, then
     * re-registers alarms and refreshes the list.
     */
    public void reminderposition(int pos, int action) {
        if (action == CONTEXT_MENU_EDIT) {
            Intent intent = new Intent(getBaseContext(), EditAlarm.class);
            mCurrentAlarm = mAlarmListAdapter.getItem(pos);
            mCurrentAlarm.toIntent(intent);
            startActivityForResult(intent, EDIT_ALARM_ACTIVITY);
        } else if (action == CONTEXT_MENU_DELETE) {
            delete(pos);
        } else {
            save();
            dataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Dashboard.class);
        startActivity(intent);
        finish();
    }

    /**
     * Persists the store through the static DataSource.save.
     */
    public void save() {
        DataSource.save();
    }

    public void update(Alarm alarm) {
        DataSource.update(alarm);
        dataSetChanged();
    }

    /**
     * Passes every stored alarm back through DataSource.update, then re-registers them all and
     * refreshes the list.
     */
    public void updateAlarms() {
        Log.i(TAG, "AlarmListAdapter.updateAlarms()");
        for (int i = 0; i < DataSource.size(); i++) {
            DataSource.update(DataSource.get(i));
        }
        dataSetChanged();
    }

    public void add(Alarm alarm) {
        DataSource.add(alarm);
        dataSetChanged();
    }

    /**
     * The alarm is cancelled before removal because cancelAlarm needs the id of the entry still at
     * this position; removing first would shift later entries into it.
     */
    public void delete(int position) {
        cancelAlarm(DataSource.get(position));
        DataSource.remove(position);
        dataSetChanged();
    }

    public void onSettingsUpdated() {
        mDateTime.update();
        dataSetChanged();
    }

    /**
     * Called after every change and re-registers all alarms each time; AlarmManager replaces an
     * earlier alarm set with an equal PendingIntent, so repeated calls do not stack duplicates.
     */
    private void dataSetChanged() {

        for (int i = 0; i < DataSource.size(); i++) {
            setAlarm(DataSource.get(i));
        }
        if (DataSource.size() == 0) {
            tv_noreminder.setVisibility(View.VISIBLE);
            mAlarmList.setVisibility(View.GONE);
        } else {
            tv_noreminder.setVisibility(View.GONE);
            mAlarmList.setVisibility(View.VISIBLE);
        }
        mAlarmListAdapter.notifyDataSetChanged();

    }

    private void setAlarm(Alarm alarm) {
        // Disabled or outdated alarms are not registered, and one registered earlier is cancelled.
        if (alarm.getEnabled() && !alarm.getOutdated()) {
            register(this, mAlarmManager, alarm);

            Log.i(TAG, "AlarmListAdapter.setAlarm(" + alarm.getId() + ", '" + alarm.getTitle() + "', " + alarm.getDate() + ")");
        } else {
            cancelAlarm(alarm);
        }
    }

    /**
     * Sets the alarm with AlarmManager under its id as the request code. AlarmReceiver sets a
     * daily alarm's next day through it too.
     */
    static void register(Context context, AlarmManager alarmManager, Alarm alarm) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        alarm.toIntent(intent);
        PendingIntent sender=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the alarm id cast to int, giving each alarm its own
            // PendingIntent; an id above the int range wraps, for example 4294967297L becomes
            // 1.
            // FLAG_UPDATE_CURRENT puts an edited alarm's new extras into the existing one.
            sender = PendingIntent.getBroadcast(context, (int) alarm.getId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            sender = PendingIntent.getBroadcast(context, (int) alarm.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // RTC_WAKEUP reads getDate as wall-clock milliseconds and wakes the device at that
        // moment.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarm.getDate(), sender);
    }

    private void cancelAlarm(Alarm alarm) {
        // No extras are added: PendingIntent matching ignores extras, so the same receiver class
        // and request code find the PendingIntent built in register.
        Intent intent = new Intent(this, AlarmReceiver.class);
        PendingIntent sender;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getBroadcast(this, (int) alarm.getId(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(this, (int) alarm.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        mAlarmManager.cancel(sender);
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null and counts as offline; a connecting network counts as
        // online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * fetch(0) asks Remote Config for values without using a cache. On success the "isAlarmAds"
     * flag and the "AlarmMe_BannerAd" name decide whether and which banner is shown; offline the
     * container is hidden, and a failed fetch only shows a toast.
     */
    private void ShowAds(LinearLayout bannerContainer) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch(0)
                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            which_bannerAd = mFirebaseRemoteConfig.getString("AlarmMe_BannerAd");
                            isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isAlarmAds");

                            if (isActivityAdsShow && !which_bannerAd.isEmpty()) {
                                if (isOnline()) {
                                    // matches compares the whole string as a pattern, so only
                                    // exactly "AdMob" or "Facebook" selects a network; any other
                                    // value shows nothing and leaves the container visible.
                                    if (which_bannerAd.matches("AdMob")) {
                                        adMobManager.showBannerAd(bannerContainer);
                                    } else if (which_bannerAd.matches("Facebook")) {
                                        fbAdManager.ShowBannerAd(bannerContainer);
                                    }
                                } else {
                                    bannerContainer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Toast.makeText(AlarmMe.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
