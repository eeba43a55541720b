/*
 * Stores app settings in one private SharedPreferences file named "app_prefs", with a getter and
 * setter pair for each key. Each setter opens a fresh editor, puts one value and writes it to the
 * file. When a key was never written, getters return a default: "" for strings, false for booleans
 * and 0 for ints. clearPrefs removes every key at once, so later getters return those defaults
 * again.
 */
package com.mw.diary.secret.personal;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefHelper {

    /**
     * These strings are the keys under which values are saved; renaming one makes values already
     * stored under the old name unreadable.
     */
    private String LOGIN_STATUS_KEY = "login_status";
    private String ToolbarColor_code = "toolbarcolor_code";
    private String  Color_code= "color_code";
    private String  Font_code= "font_code";
    private String  Language= "language";
    private String Pin_code = "pin_code";
    private String Pin = "pin";
    private String Finger_code = "finger_code";
    private String Question = "question";
    private String Answer = "answer";
    private String Calltime = "calltime";
    private String SETID = "setid";
    private String Purchased_KEY = "purchased_key";


    private SharedPreferences preferences;
    /**
     * Each setter overwrites this field with a new editor, so it only ever holds the most recent
     * one.
     */
    private SharedPreferences.Editor editor;

    public SharePrefHelper(Context context) {
        String PREFERENCES_NAME = "app_prefs";
        // MODE_PRIVATE limits the file to this app, and every instance built with any context
        // reads and writes the same file.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setLoginStatus(boolean status) {
        editor = preferences.edit();
        editor.putBoolean(LOGIN_STATUS_KEY, status);
        editor.apply();
        // apply queues the write to disk in the background, while commit writes synchronously and
        // returns a success boolean that is not used here.
        editor.commit();
    }
    public void setPurchased_KEY(boolean status) {
        editor = preferences.edit();
        editor.putBoolean(Purchased_KEY, status);
        editor.apply();
        editor.commit();
    }
    public boolean getPurchased_KEY() {
        // Returns false until setPurchased_KEY(true) has been stored.
        return preferences.getBoolean(Purchased_KEY, false);
    }

    public boolean getLoginStatus() {
        return preferences.getBoolean(LOGIN_STATUS_KEY, false);
    }

    public void setLanguage(String language) {
        editor = preferences.edit();
        editor.putString(Language, language);
        editor.apply();
        editor.commit();
    }
    public String getLanguage() {
        // An unset language and a stored empty string both come back as "", so callers cannot tell
        // them apart.
        return preferences.getString(Language, "");
    }

    public void setColor_code(String colorCode) {
        editor = preferences.edit();
        editor.putString(Color_code, colorCode);
        editor.apply();
        editor.commit();
    }
    public String getColor_code() {
        return preferences.getString(Color_code, "");
    }



    public void setToolbarColor_code(String colorCode) {
        editor = preferences.edit();
        editor.putString(ToolbarColor_code, colorCode);
        editor.apply();
        editor.commit();
    }
    public String getToolbarColor_code() {
        return preferences.getString(ToolbarColor_code, "");
    }



    public void setFont_code(int fontCode) {
        editor = preferences.edit();
        editor.putInt(Font_code, fontCode);
        editor.apply();
        editor.commit();
    }
    public int getFont_code() {
        // Returns 0 when no font code has been saved.
        return preferences.getInt(Font_code, 0);
    }


    public void setSETID(int id) {
        editor = preferences.edit();
        editor.putInt(SETID, id);
        editor.apply();
        editor.commit();
    }
    public int getSETID() {
        return preferences.getInt(SETID, 0);
    }


    /**
     * Pin and Pin_code are separate keys, so setting one leaves the other unchanged.
     */
    public void setPin(String pin) {
        editor = preferences.edit();
        editor.putString(Pin, pin);
        editor.apply();
        editor.commit();
    }
    public String getPin() {
        return preferences.getString(Pin, "");
    }

    public void setPin_code(String pinCode) {
        editor = preferences.edit();
        editor.putString(Pin_code, pinCode);
        editor.apply();
        editor.commit();
    }
    public void setCalltime(String callTime) {
        editor = preferences.edit();
        editor.putString(Calltime, callTime);
        editor.apply();
        editor.commit();
    }
    public String getCalltime() {
        return preferences.getString(Calltime, "");
    }



    public String getPin_code() {
        return preferences.getString(Pin_code, "");
    }



    public void setFinger_code(String fingerCode) {
        editor = preferences.edit();
        editor.putString(Finger_code, fingerCode);
        editor.apply();
        editor.commit();
    }


    public String getFinger_code() {
        return preferences.getString(Finger_code, "");
    }



    public void setQuestion(String question) {
        editor = preferences.edit();
        editor.putString(Question, question);
        editor.apply();
        editor.commit();
    }
    public String getQuestion() {
        return preferences.getString(Question, "");
    }



    public void setAnswer(String answer) {
        editor = preferences.edit();
        editor.putString(Answer, answer);
        editor.apply();
        editor.commit();
    }
    public String getAnswer() {
        return preferences.getString(Answer, "");
    }



    /**
     * This deletes every key, including the login status and purchase flag; apply updates the
     * in-memory values immediately, so later getters in this process see the defaults even before
     * the disk write ends.
     */
    public void clearPrefs() {
        preferences.edit().clear().apply();
    }


}
