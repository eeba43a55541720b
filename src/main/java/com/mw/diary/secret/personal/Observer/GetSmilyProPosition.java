/*
 * Callback interface that reports a selected integer position to its listener.
 */
package com.mw.diary.secret.personal.Observer;

public interface GetSmilyProPosition {
    public void smilypospro(int pos);
}
