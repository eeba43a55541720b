/*
 * Callback interface through which a listener receives a selected DiaryData entry.
 */
package com.mw.diary.secret.personal.Observer;

import com.mw.diary.secret.personal.Model.DiaryData;

public interface GetNotePosition {
    public void notePosition(DiaryData diaryData);
}
