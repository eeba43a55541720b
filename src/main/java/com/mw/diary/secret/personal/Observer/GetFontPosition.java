/*
 * Callback interface through which a listener receives a selected FontData object.
 */
package com.mw.diary.secret.personal.Observer;

import com.mw.diary.secret.personal.Model.FontData;

public interface GetFontPosition {
    public void fontpos(FontData fontData);
}
