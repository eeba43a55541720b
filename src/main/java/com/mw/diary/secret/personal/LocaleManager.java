/*
 * Saves the app's language in SharePrefHelper and applies it to a context's resources. The code
 * "sys" stands for the device's own language.
 */
package com.mw.diary.secret.personal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleManager {

    /**
     * Applies the saved language; called from attachBaseContext, which takes the returned context.
     */
    public Context setLocale(Context context) {
        return updateResources(context, new SharePrefHelper(context).getLanguage());
    }

    /**
     * Saves the language code ("en", "fr", "es", "pt", "ru", "ja" or "sys") and applies it to the
     * given context at once.
     */
    public void setNewLocale(Context context, String language) {
        new SharePrefHelper(context).setLanguage(language);
        updateResources(context, language);
    }

    private Context updateResources(Context context, String language) {
        Locale locale = getLocale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }

    /**
     * Dashboard.langpos saves the language's display name ("French", ...) right after
     * setNewLocale, so both the codes and those names are read here. "sys", "" (nothing saved)
     * and anything else give the device's language.
     */
    private Locale getLocale(String language) {
        switch (language) {
            case "en":
            case "English":
                return new Locale("en");
            case "fr":
            case "French":
                return new Locale("fr");
            case "es":
            case "Spanish":
                return new Locale("es");
            case "pt":
            case "Portugues":
                return new Locale("pt");
            case "ru":
            case "Russian":
                return new Locale("ru");
            case "ja":
            case "Japanese":
                return new Locale("ja");
            default:
                return Resources.getSystem().getConfiguration().locale;
        }
    }
}
