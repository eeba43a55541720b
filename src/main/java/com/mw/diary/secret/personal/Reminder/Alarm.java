/*
 * One reminder: a unique id, a title, the time it rings (wall-clock milliseconds), whether it is
 * switched on, and whether it rings every day. Screens and the receiver hand it to each other as
 * Intent extras through toIntent and fromIntent.
 */
package com.mw.diary.secret.personal.Reminder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

public class Alarm {
    private static final String EXTRA_ID = "alarm_id";
    private static final String EXTRA_TITLE = "alarm_title";
    private static final String EXTRA_DATE = "alarm_date";
    private static final String EXTRA_ENABLED = "alarm_enabled";
    private static final String EXTRA_DAILY = "alarm_daily";

    private long mId;
    private String mTitle = "";
    private long mDate;
    private boolean mEnabled = true;
    private boolean mDaily = false;

    /**
     * A new, enabled one-off alarm one hour from now (whole minute) with an empty title. The id
     * comes from a counter kept in SharedPreferences, so it is never given twice and stays small
     * enough for AlarmMe's (int) request codes; an Alarm then filled from an Intent or from
     * DataSource's file only skips a number.
     */
    public Alarm(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("alarm_ids", Context.MODE_PRIVATE);
        mId = prefs.getLong("next_id", 1);
        prefs.edit().putLong("next_id", mId + 1).apply();

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        mDate = calendar.getTimeInMillis();
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public long getDate() {
        return mDate;
    }

    public void setDate(long date) {
        mDate = date;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean getDaily() {
        return mDaily;
    }

    public void setDaily(boolean daily) {
        mDaily = daily;
    }

    /**
     * A one-off alarm whose time has passed; a daily alarm is never outdated.
     */
    public boolean getOutdated() {
        return !mDaily && mDate < System.currentTimeMillis();
    }

    public void toIntent(Intent intent) {
        intent.putExtra(EXTRA_ID, mId);
        intent.putExtra(EXTRA_TITLE, mTitle);
        intent.putExtra(EXTRA_DATE, mDate);
        intent.putExtra(EXTRA_ENABLED, mEnabled);
        intent.putExtra(EXTRA_DAILY, mDaily);
    }

    /**
     * Reads back every field that toIntent wrote, the id included.
     */
    public void fromIntent(Intent intent) {
        mId = intent.getLongExtra(EXTRA_ID, mId);
        mTitle = intent.getStringExtra(EXTRA_TITLE);
        mDate = intent.getLongExtra(EXTRA_DATE, mDate);
        mEnabled = intent.getBooleanExtra(EXTRA_ENABLED, mEnabled);
        mDaily = intent.getBooleanExtra(EXTRA_DAILY, mDaily);
    }
}
