/*
 * Callback carrying a list position and an action code; AlarmMe treats 0, 1 and others
 * differently.
 */
package com.mw.diary.secret.personal.Observer;

public interface GetReminderPosition {
    public void reminderposition(int postion,int action);
}
