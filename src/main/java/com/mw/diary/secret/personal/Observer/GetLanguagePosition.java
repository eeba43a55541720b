/*
 * Callback interface through which a listener receives a selected LanguageData object.
 */
package com.mw.diary.secret.personal.Observer;

import com.mw.diary.secret.personal.Model.LanguageData;

public interface GetLanguagePosition {
    public void langpos(LanguageData languageData);
}
