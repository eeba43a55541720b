// Stand-in for CustomCalendarView (com.stacktips.view), a month calendar library: a plain month
// view built in code.
package com.stacktips.view;

import java.util.Date;

/** Told when a day is tapped or the shown month changes. */
public interface CalendarListener {

    /** A day of the shown month was tapped; date is that day at midnight. */
    void onDateSelected(Date date);

    /** The previous or next button moved the view; date is the first day of the new month. */
    void onMonthChanged(Date date);
}
