/*
 * Callback interface that reports a selected integer position to its listener.
 */
package com.mw.diary.secret.personal.Observer;

public interface GetSmilyPosition {
    public void smilypos(int pos);
}
