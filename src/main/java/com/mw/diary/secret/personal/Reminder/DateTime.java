/*
 * Formats an alarm's time for the reminder list: "Every day, <time>" for a daily alarm and
 * "<weekday>, <date>, <time>" for a one-off one. AlarmListAdapter splits the text on its commas,
 * so the date itself is written without one. The time follows the phone's 12/24-hour setting.
 */
package com.mw.diary.secret.personal.Reminder;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
    private final Context mContext;
    private final SimpleDateFormat mDayFormat = new SimpleDateFormat("EEEE, d MMM yyyy");
    private SimpleDateFormat mTimeFormat;

    public DateTime(Context context) {
        mContext = context;
        update();
    }

    /**
     * Reads the 12/24-hour setting again, for when it may have changed.
     */
    public void update() {
        mTimeFormat = new SimpleDateFormat(DateFormat.is24HourFormat(mContext) ? "HH:mm" : "h:mm a");
    }

    public String formatDetails(Alarm alarm) {
        Date date = new Date(alarm.getDate());
        if (alarm.getDaily()) {
            return "Every day, " + mTimeFormat.format(date);
        }
        return mDayFormat.format(date) + ", " + mTimeFormat.format(date);
    }
}
