/*
 * Callback interface that reports a selected theme position to its listener.
 */
package com.mw.diary.secret.personal.Observer;

public interface GetThemePosition {
    public void themeposition(int pos);
}
