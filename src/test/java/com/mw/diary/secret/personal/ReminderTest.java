/*
 * Tests reminders: adding one through the EditAlarm editor, setting its alarm in AlarmManager, and
 * firing it through AlarmReceiver. It also checks that the stored list and the scheduled alarms
 * stay in step through edits, the enable switch, deletion, restarts and daily repeats. Reminders
 * are read through DataSource's static methods, and alarms are read back from Robolectric's
 * ShadowAlarmManager. The editor is started for a result, so each helper opens the started intent,
 * saves there, and then hands the editor's result code and intent back to the list with
 * receiveResult.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.mw.diary.secret.personal.Reminder.AlarmMe;
import com.mw.diary.secret.personal.Reminder.AlarmNotification;
import com.mw.diary.secret.personal.Reminder.AlarmReceiver;
import com.mw.diary.secret.personal.Reminder.DataSource;
import com.mw.diary.secret.personal.Reminder.EditAlarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the application's AlarmManager records each alarm that is set or cancelled, so
     * the tests can count and fire them.
     */
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void addedReminderIsListedSetAndShownWhenItFires() {
        AlarmMe me = openReminders();
        // With no reminders, the empty message shows and the list is hidden.
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_noreminder).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.alarm_list).getVisibility());

        Calendar when = inTwoDays(10, 30);
        me.findViewById(R.id.iv_add).performClick();
        edit(me, "Dentist", when);

        assertEquals(1, DataSource.size());
        assertEquals(View.VISIBLE, me.findViewById(R.id.alarm_list).getVisibility());
        List<ScheduledAlarm> set = alarms.getScheduledAlarms();
        assertEquals(1, set.size());
        // Exactly one wake-up alarm is set, at the picked minute. inTwoDays zeroes seconds and
        // milliseconds so that the two times match exactly.
        assertEquals(AlarmManager.RTC_WAKEUP, set.get(0).getType());
        assertEquals(when.getTimeInMillis(), set.get(0).getTriggerAtMs());

        // Firing the alarm both posts a notification and opens the alarm screen, each carrying the
        // title; dismiss then finishes that screen.
        AlarmNotification screen = fire(set.get(0));
        assertEquals("Dentist", shownTitle());
        assertEquals("Dentist", ((TextView) screen.findViewById(R.id.alarm_title_text)).getText().toString());
        screen.findViewById(R.id.dismiss_alarm).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * The editor's result is delivered to a new AlarmMe, as after a rotation. The reminder must
     * still be added, and an edit made the same way must replace it, leaving one entry and one
     * alarm.
     */
    @Test
    public void reminderAddedOrEditedWhileTheListWasRecreatedIsKept() {
        AlarmMe me = openReminders();
        me.findViewById(R.id.iv_add).performClick();
        me = saveIntoRecreatedList(me, "Dentist");
        assertEquals(1, DataSource.size());
        assertEquals("Dentist", DataSource.get(0).getTitle());

        row(me).findViewById(R.id.relative).performClick();
        saveIntoRecreatedList(me, "Doctor");
        assertEquals(1, DataSource.size());
        assertEquals("Doctor", DataSource.get(0).getTitle());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    /**
     * Saving without a title is refused with a toast and keeps the editor open. Cancel returns a
     * result that adds nothing and sets no alarm.
     */
    @Test
    public void emptyTitleIsRefusedAndCancelAddsNothing() {
        AlarmMe me = openReminders();
        me.findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(me).getNextStartedActivityForResult();
        EditAlarm editor = Screens.open(started.intent);

        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        editor.findViewById(R.id.btn_cancel).performClick();
        shadowOf(me).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(0, DataSource.size());
        assertEquals(View.GONE, me.findViewById(R.id.alarm_list).getVisibility());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void editSwitchAndDeleteKeepTheAlarmManagerInStep() {
        AlarmMe me = openReminders();
        me.findViewById(R.id.iv_add).performClick();
        edit(me, "Dentist", inTwoDays(10, 30));

        Calendar later = inTwoDays(16, 45);
        row(me).findViewById(R.id.relative).performClick();
        // Editing reschedules instead of adding: one alarm remains, now at the later time, and
        // firing it shows the new title.
        edit(me, "Doctor", later);
        assertEquals(1, DataSource.size());
        assertEquals("Doctor", DataSource.get(0).getTitle());
        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm set = alarms.getScheduledAlarms().get(0);
        assertEquals(later.getTimeInMillis(), set.getTriggerAtMs());
        fire(set);
        assertEquals("Doctor", shownTitle());

        ((CompoundButton) row(me).findViewById(R.id.switch_themes)).setChecked(false);
        // Switching off cancels the alarm and clears the enabled flag, and restart shows that both
        // survive a reload from storage. Switching back on sets one alarm again.
        assertFalse(DataSource.get(0).getEnabled());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        me = restart();
        assertFalse(DataSource.get(0).getEnabled());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        ((CompoundButton) row(me).findViewById(R.id.switch_themes)).setChecked(true);
        assertEquals(1, alarms.getScheduledAlarms().size());
        me = restart();
        assertTrue(DataSource.get(0).getEnabled());
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Deleting the only row removes the reminder and its alarm, and hides the list.
        row(me).findViewById(R.id.iv_delete).performClick();
        assertEquals(0, DataSource.size());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(View.GONE, me.findViewById(R.id.alarm_list).getVisibility());
    }

    @Test
    public void dailyReminderIsSetForItsNextDayWhenItFires() {
        AlarmMe me = openReminders();
        Calendar when = Calendar.getInstance();
        // Two minutes ahead, so the first trigger lies in the future when the reminder is saved.
        when.add(Calendar.MINUTE, 2);
        me.findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(me).getNextStartedActivityForResult();
        EditAlarm editor = Screens.open(started.intent);
        ((EditText) editor.findViewById(R.id.et_title)).setText("Pills");
        ((DatePicker) editor.findViewById(R.id.date_picker)).updateDate(
                when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        TimePicker time = editor.findViewById(R.id.time_picker);
        time.setHour(when.get(Calendar.HOUR_OF_DAY));
        time.setMinute(when.get(Calendar.MINUTE));
        ((CompoundButton) editor.findViewById(R.id.cb_daily)).setChecked(true);
        editor.findViewById(R.id.btn_save).performClick();
        shadowOf(me).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        me.finish();
        ScheduledAlarm first = alarms.getScheduledAlarms().get(0);

        // The app reads the real clock, which a test can't move on: the stored reminder is put
        // back to a minute ago instead, so that its time has come when it fires.
        long due = first.getTriggerAtMs() - Duration.ofMinutes(3).toMillis();
        // For example, if the reminder is picked for 10:02 while the clock reads about 10:00, due
        // becomes 9:59.
        DataSource.get(0).setDate(due);
        fire(first);

        // The fired daily reminder is set again exactly one day after its stored time, both in
        // AlarmManager and in DataSource, and firing that next alarm still shows its title.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm next = alarms.getScheduledAlarms().get(0);
        assertEquals(due + Duration.ofDays(1).toMillis(), next.getTriggerAtMs());
        assertEquals(next.getTriggerAtMs(), DataSource.get(0).getDate());
        fire(next);
        assertEquals("Pills", shownTitle());
    }

    /** Reads the reminders afresh from their file, as a new start of the app does, and opens them. */
    private AlarmMe restart() {
        // The wrapper returns itself as the application context, so getInstance receives a context
        // other than app itself.
        DataSource.getInstance(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        });
        return openReminders();
    }

    /**
     * Opens the reminder list from the Dashboard's reminder button.
     */
    private AlarmMe openReminders() {
        Activity dashboard = Screens.launch();
        dashboard.findViewById(R.id.rl_reminderbtn).performClick();
        return Screens.next(dashboard);
    }

    /**
     * Two days from now at the given hour and minute, with seconds and milliseconds zeroed to
     * match what the pickers can set. For example, (10, 30) gives 10:30:00.000 two days ahead.
     */
    private static Calendar inTwoDays(int hour, int minute) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        when.set(Calendar.HOUR_OF_DAY, hour);
        when.set(Calendar.MINUTE, minute);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        return when;
    }

    /**
     * Saves the EditAlarm that AlarmMe started last under the title and hands its result to a new
     * AlarmMe, as after a rotation; returns that one.
     */
    private static AlarmMe saveIntoRecreatedList(AlarmMe me, String title) {
        ShadowActivity.IntentForResult started = shadowOf(me).getNextStartedActivityForResult();
        EditAlarm editor = Screens.open(started.intent);
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        editor.findViewById(R.id.btn_save).performClick();
        AlarmMe recreated = Robolectric.buildActivity(AlarmMe.class).setup().get();
        shadowOf(recreated).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        return recreated;
    }

    /** Fills the EditAlarm that AlarmMe started last, saves it and hands its result back. */
    private static void edit(AlarmMe me, String title, Calendar when) {
        ShadowActivity.IntentForResult started = shadowOf(me).getNextStartedActivityForResult();
        EditAlarm editor = Screens.open(started.intent);
        // The pickers and the daily box are checked against white before anything is typed.
        assertReadableOnWhite(editor.findViewById(R.id.date_picker));
        assertReadableOnWhite(editor.findViewById(R.id.time_picker));
        assertReadableOnWhite(editor.findViewById(R.id.cb_daily));
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        ((DatePicker) editor.findViewById(R.id.date_picker)).updateDate(
                when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        TimePicker time = editor.findViewById(R.id.time_picker);
        time.setHour(when.get(Calendar.HOUR_OF_DAY));
        time.setMinute(when.get(Calendar.MINUTE));
        editor.findViewById(R.id.btn_save).performClick();
        shadowOf(me).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Fails unless the view's texts and box outlines read on the editor's white background. */
    private static void assertReadableOnWhite(View view) {
        if (view instanceof TextView) {
            Screens.assertReadable(((TextView) view).getCurrentTextColor(), Color.WHITE);
        }
        if (view instanceof CompoundButton) {
            // colorControlNormal is read from the view's own theme as the outline colour of an
            // unticked box, and the TypedArray is recycled after use.
            TypedArray outline = view.getContext().obtainStyledAttributes(
                    new int[] {androidx.appcompat.R.attr.colorControlNormal});
            Screens.assertReadable(outline.getColorStateList(0).getDefaultColor(), Color.WHITE);
            outline.recycle();
        }
        // Walks every child, so the texts nested inside the pickers are checked too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertReadableOnWhite(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View row(AlarmMe me) {
        ListView list = me.findViewById(R.id.alarm_list);
        // Makes the ListView create its row views so they can be clicked; the first row is
        // returned.
        shadowOf(list).populateItems();
        return list.getChildAt(0);
    }

    /** Delivers the alarm's broadcast to AlarmReceiver and opens the alarm screen it starts. */
    private AlarmNotification fire(ScheduledAlarm set) {
        // Calls the receiver directly with the intent saved in the alarm's PendingIntent, then
        // opens the activity the receiver started from the application.
        new AlarmReceiver().onReceive(app, shadowOf(set.operation).getSavedIntent());
        return Screens.open(shadowOf(app).getNextStartedActivity());
    }

    private String shownTitle() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The title of the first notification posted; throws if none was posted.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        return shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }
}
