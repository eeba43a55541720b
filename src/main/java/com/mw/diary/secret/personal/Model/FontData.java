/*
 * One row of the font list: the font's display name and whether its checkbox is ticked.
 */
package com.mw.diary.secret.personal.Model;

public class FontData {

    private String font_name;
    /**
     * Written directly by FontListAdapter to keep a single row ticked.
     */
    public boolean ischeck;

    public String getFont_name() {
        return font_name;
    }

    public void setFont_name(String font_name) {
        this.font_name = font_name;
    }
}
