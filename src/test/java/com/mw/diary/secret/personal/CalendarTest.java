/*
 * Robolectric tests for the calendar screen, which lists the notes dated in the shown month or on
 * a tapped day. Notes are written straight to the database with English date strings relative to
 * today. In the last test, a note is instead dated through the date picker while the app language
 * is French. Days and month buttons are found inside the calendar view by tag and by content
 * description. The shown helper checks that the list and the "no notes" text never show together,
 * and firstTitle lays out the list to read its first row.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.Activities.Calender_Activity;
import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Model.DiaryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /**
     * Notes are written through the same database class the app uses, with ids set by each test.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void listsThisMonthThenTappedDayThenChangedMonth() {
        // Dates are built relative to today, so the tests hold in any month.
        add(10, day(0, 5), "Five");
        add(11, day(0, 15), "Fifteen");
        add(12, day(-1, 5), "Last month");
        Calender_Activity calendar = open();

        // Only the two notes of this month are listed; last month's note is left out.
        assertEquals(2, shown(calendar));
        tap(calendar, "day_5");
        assertEquals("Five", firstTitle(calendar));
        tap(calendar, "day_15");
        assertEquals("Fifteen", firstTitle(calendar));
        // The previous button moves to last month, whose single note is then listed.
        button(calendar, "previous");
        assertEquals("Last month", firstTitle(calendar));
        Screens.assertOpensOnce(calendar, calendar.findViewById(R.id.iv_back), Dashboard.class);
    }

    @Test
    public void noMatchShowsNoNotesText() {
        add(10, day(-1, 5), "Last month");
        Calender_Activity calendar = open();
        // Last month's note must not appear on this month, on day 5 or in the next month.
        assertEquals(0, shown(calendar));

        tap(calendar, "day_5");
        assertEquals(0, shown(calendar));
        button(calendar, "next");
        assertEquals(0, shown(calendar));
    }

    @Test
    public void noteDatedWithPickerInAnotherLanguageIsListedOnItsDay() {
        // The language is French while the note is saved; its picked date must still match day 5
        // in the calendar.
        new SharePrefHelper(RuntimeEnvironment.getApplication()).setLanguage("fr");
        Activity dashboard = Screens.launch();
        dashboard.findViewById(R.id.rl_plus).performClick();
        Activity note = Screens.next(dashboard);
        ((TextView) note.findViewById(R.id.ed_title)).setText("Picked");
        note.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // The year and month are kept from today and only the day becomes 5, so the note falls in
        // the month the calendar opens on.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued work so the picked date is applied before saving.
        Screens.idle();
        note.findViewById(R.id.btn_save).performClick();
        Activity list = Screens.next(note);
        list.findViewById(R.id.iv_calender).performClick();
        Calender_Activity calendar = Screens.next(list);

        tap(calendar, "day_5");
        assertEquals("Picked", firstTitle(calendar));
    }

    private Calender_Activity open() {
        Activity dashboard = Screens.launch();
        dashboard.findViewById(R.id.iv_calender).performClick();
        return Screens.next(dashboard);
    }

    /**
     * The day is set before the month is moved. For example, day(-1, 5) gives the 5th of the
     * previous month, and day(0, 15) gives the 15th of this month. The result is formatted as
     * weekday, day, full month name and four-digit year.
     */
    private static String day(int monthsAway, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        c.add(Calendar.MONTH, monthsAway);
        // The English locale fixes the weekday and month names whatever the device language is.
        return new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.ENGLISH).format(c.getTime());
    }

    private void add(int id, String date, String title) {
        DiaryData d = new DiaryData();
        d.setId(id);
        d.setDate(date);
        d.setTitle(title);
        d.setText("text");
        db.addItem(d);
    }

    private static View calendarView(Activity calendar) {
        return calendar.findViewById(R.id.calendar_view);
    }

    /**
     * findViewWithTag returns null for an absent tag, so an unknown day fails with
     * NullPointerException.
     */
    private static void tap(Activity calendar, String tag) {
        calendarView(calendar).findViewWithTag(tag).performClick();
    }

    private static void button(Activity calendar, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Month buttons are matched by content description, and the first match is clicked; with
        // no match, get(0) throws IndexOutOfBoundsException.
        calendarView(calendar).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** The number of listed notes; with none, the "no notes" text shows and the list is hidden. */
    private static int shown(Activity calendar) {
        RecyclerView list = calendar.findViewById(R.id.recyclerview_view);
        int visible = calendar.findViewById(R.id.tv_nonotes).getVisibility();
        // A gone list needs the visible "no notes" text; otherwise that text must be gone and the
        // adapter gives the count.
        if (list.getVisibility() == View.GONE) {
            assertEquals(View.VISIBLE, visible);
            return 0;
        }
        assertEquals(View.GONE, visible);
        return list.getAdapter().getItemCount();
    }

    private static String firstTitle(Activity calendar) {
        // firstTitle demands exactly one listed note before reading it.
        assertEquals(1, shown(calendar));
        RecyclerView list = calendar.findViewById(R.id.recyclerview_view);
        // A RecyclerView creates its row views only when measured and laid out, so a fixed size of
        // 1080 by 1920 is applied to make getChildAt(0) exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }
}
