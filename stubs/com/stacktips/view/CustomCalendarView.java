// Stand-in for CustomCalendarView (com.stacktips.view), a month calendar library: a plain month
// view built in code.
package com.stacktips.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month calendar: a header with previous and next buttons (content descriptions "previous" and
 * "next") around the month title (tag "month_title"), a row of weekday names, and one TextView per
 * day of the month, tagged "day_<n>". Days of the neighbouring months are shown greyed only when
 * overflow dates are on, and cannot be tapped.
 */
public class CustomCalendarView extends LinearLayout {
    /**
     * Draws a month view entirely in code. refreshCalendar copies the given date, moves the copy
     * to midnight on the 1st, and keeps it in month. It then rebuilds the title, the weekday row
     * and whole weeks, starting from the week that holds the 1st. Tapping a day of that month
     * highlights it and passes that day to onDateSelected. The previous and next buttons shift
     * month, redraw it, and only then pass its first day to onMonthChanged. setFirstDayOfWeek and
     * setShowOverflowDate apply only on the next redraw, and each redraw clears the highlighted
     * day.
     */
    private static final int TEXT_COLOR = Color.parseColor("#212121");
    private static final int OVERFLOW_COLOR = Color.parseColor("#BDBDBD");
    private static final int SELECTED_COLOR = Color.parseColor("#E0E0E0");

    private final TextView monthTitle;
    private final LinearLayout weekDays;
    private final LinearLayout dayGrid;
    private Calendar month;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private CalendarListener calendarListener;
    private TextView selectedDay;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = headerButton(context, "<", "previous");
        previous.setOnClickListener(v -> changeMonth(-1));
        Button next = headerButton(context, ">", "next");
        next.setOnClickListener(v -> changeMonth(1));
        monthTitle = new TextView(context);
        monthTitle.setTag("month_title");
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextColor(TEXT_COLOR);
        monthTitle.setTextSize(18);
        monthTitle.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(previous);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weekDays = new LinearLayout(context);
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dayGrid = new LinearLayout(context);
        dayGrid.setOrientation(VERTICAL);
        addView(dayGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshCalendar(Calendar.getInstance(Locale.getDefault()));
    }

    /** Takes effect on the next refreshCalendar. */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    /** Takes effect on the next refreshCalendar. */
    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /** Draws the month that holds the given date. */
    public void refreshCalendar(Calendar currentCalendar) {
        month = (Calendar) currentCalendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));

        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        weekDays.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView name = cell(names[(firstDayOfWeek - 1 + i) % 7 + 1]);
            name.setTextColor(OVERFLOW_COLOR);
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        dayGrid.removeAllViews();
        selectedDay = null;
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        // Whole weeks are drawn until one ends past the month.
        for (int week = 0; week == 0 || day.get(Calendar.MONTH) == month.get(Calendar.MONTH); week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
                TextView cell = cell(String.valueOf(dayOfMonth));
                if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    final Date date = day.getTime();
                    cell.setTag("day_" + dayOfMonth);
                    cell.setTextColor(TEXT_COLOR);
                    cell.setOnClickListener(v -> selectDay((TextView) v, date));
                } else if (showOverflowDate) {
                    cell.setTextColor(OVERFLOW_COLOR);
                } else {
                    cell.setText("");
                }
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            dayGrid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void changeMonth(int amount) {
        month.add(Calendar.MONTH, amount);
        refreshCalendar(month);
        if (calendarListener != null) {
            calendarListener.onMonthChanged(month.getTime());
        }
    }

    private void selectDay(TextView cell, Date date) {
        if (selectedDay != null) {
            selectedDay.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedDay = cell;
        cell.setBackgroundColor(SELECTED_COLOR);
        if (calendarListener != null) {
            calendarListener.onDateSelected(date);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int padding = dp(8);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    private Button headerButton(Context context, String text, String description) {
        Button button = new Button(context);
        button.setText(text);
        button.setContentDescription(description);
        button.setTextColor(TEXT_COLOR);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
