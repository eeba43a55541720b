/*
 * One row of the language list: the language's display name and whether its checkbox is ticked.
 */
package com.mw.diary.secret.personal.Model;

public class LanguageData {

    private String lang_name;
    /**
     * Written directly by LanguageListAdapter to keep a single row ticked.
     */
    public boolean ischeck;

    public String getLang_name() {
        return lang_name;
    }

    public void setLang_name(String lang_name) {
        this.lang_name = lang_name;
    }
}
