/*
 * SQLite store of the diary entries: one "diary" table with a row per DiaryData. Values always go
 * in as ContentValues or selection arguments.
 */
package com.mw.diary.secret.personal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mw.diary.secret.personal.Model.DiaryData;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "diaryManager";
    private static final String TABLE_DIARY = "diary";

    private static final String KEY_ID = "id";
    private static final String KEY_DATE = "date";
    private static final String KEY_DATEFORMAT = "dateFormat";
    private static final String KEY_TIME = "time";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TEXT = "text";
    private static final String KEY_SMILIES = "smilies";
    private static final String KEY_IMAGE_PATH = "image_Path";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id is a plain INTEGER PRIMARY KEY that the caller fills in: New_Note hands out 10,
        // 11, ... from its preference counter, and the row keeps that value.
        db.execSQL("CREATE TABLE " + TABLE_DIARY + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_DATE + " TEXT,"
                + KEY_DATEFORMAT + " TEXT,"
                + KEY_TIME + " TEXT,"
                + KEY_TITLE + " TEXT,"
                + KEY_TEXT + " TEXT,"
                + KEY_SMILIES + " INTEGER,"
                + KEY_IMAGE_PATH + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DIARY);
        onCreate(db);
    }

    /**
     * Inserts the entry under the id it already carries.
     */
    public void addItem(DiaryData data) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = toValues(data);
        values.put(KEY_ID, data.getId());
        db.insert(TABLE_DIARY, null, values);
        db.close();
    }

    /**
     * Rewrites every column of the row whose id matches the entry's id.
     */
    public void updateData(DiaryData data) {
        SQLiteDatabase db = getWritableDatabase();
        db.update(TABLE_DIARY, toValues(data), KEY_ID + " = ?", new String[]{String.valueOf(data.getId())});
        db.close();
    }

    public void deleteItem(int id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_DIARY, KEY_ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * All entries, newest (highest id) first; Dashboard shows the first one as the recent note.
     */
    public List<DiaryData> getAllItems() {
        return query(null, null);
    }

    /**
     * Entries whose yyyy-MM-dd dateFormat lies between from and to, both days included, newest
     * first.
     */
    public List<DiaryData> getAllItemsDate(String from, String to) {
        return query(KEY_DATEFORMAT + " BETWEEN ? AND ?", new String[]{from, to});
    }

    private List<DiaryData> query(String selection, String[] selectionArgs) {
        List<DiaryData> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_DIARY, null, selection, selectionArgs, null, null, KEY_ID + " DESC");
        while (cursor.moveToNext()) {
            DiaryData data = new DiaryData();
            data.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
            data.setDate(cursor.getString(cursor.getColumnIndex(KEY_DATE)));
            data.setDateFormat(cursor.getString(cursor.getColumnIndex(KEY_DATEFORMAT)));
            data.setTime(cursor.getString(cursor.getColumnIndex(KEY_TIME)));
            data.setTitle(cursor.getString(cursor.getColumnIndex(KEY_TITLE)));
            data.setText(cursor.getString(cursor.getColumnIndex(KEY_TEXT)));
            // An entry saved without an emoji (NULL) reads back as null, not as getInt's 0.
            data.setSmilies(cursor.isNull(cursor.getColumnIndex(KEY_SMILIES)) ? null : cursor.getInt(cursor.getColumnIndex(KEY_SMILIES)));
            data.setImage_Path(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_PATH)));
            list.add(data);
        }
        cursor.close();
        db.close();
        return list;
    }

    private ContentValues toValues(DiaryData data) {
        ContentValues values = new ContentValues();
        values.put(KEY_DATE, data.getDate());
        values.put(KEY_DATEFORMAT, data.getDateFormat());
        values.put(KEY_TIME, data.getTime());
        values.put(KEY_TITLE, data.getTitle());
        values.put(KEY_TEXT, data.getText());
        values.put(KEY_SMILIES, data.getSmilies());
        values.put(KEY_IMAGE_PATH, data.getImage_Path());
        return values;
    }
}
