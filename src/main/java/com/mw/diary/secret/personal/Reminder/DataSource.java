/*
 * The app's reminders: one list shared through static methods, kept in the file alarms.dat in
 * getFilesDir() so the alarms are still there after a restart. add, remove and update write the
 * file at once; getInstance loads it.
 */
package com.mw.diary.secret.personal.Reminder;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataSource {
    private static final String FILE_NAME = "alarms.dat";

    private static DataSource sInstance;
    private static Context sContext;
    private static final List<Alarm> sList = new ArrayList<>();

    /**
     * Loads the file the first time, and again whenever a different application object asks (a
     * new process, or a new Robolectric test, where the static list would otherwise live on).
     */
    public static DataSource getInstance(Context context) {
        if (sInstance == null || sContext != context.getApplicationContext()) {
            sContext = context.getApplicationContext();
            sInstance = new DataSource();
            load();
        }
        return sInstance;
    }

    public static int size() {
        return sList.size();
    }

    public static Alarm get(int position) {
        return sList.get(position);
    }

    /**
     * Goes through update, so a daily alarm set to an hour already gone today starts tomorrow.
     */
    public static void add(Alarm alarm) {
        sList.add(alarm);
        update(alarm);
    }

    public static void remove(int position) {
        sList.remove(position);
        save();
    }

    /**
     * The alarm is the stored instance, already changed by the caller. A daily alarm whose time
     * has passed moves on a day at a time until it lies ahead; then the list is saved.
     */
    public static void update(Alarm alarm) {
        if (alarm.getDaily()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alarm.getDate());
            while (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            alarm.setDate(calendar.getTimeInMillis());
        }
        save();
    }

    /**
     * Writes the count, then each alarm's id, title, date, enabled and daily fields.
     */
    public static void save() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(sContext.getFilesDir(), FILE_NAME)))) {
            out.writeInt(sList.size());
            for (Alarm alarm : sList) {
                out.writeLong(alarm.getId());
                out.writeUTF(alarm.getTitle());
                out.writeLong(alarm.getDate());
                out.writeBoolean(alarm.getEnabled());
                out.writeBoolean(alarm.getDaily());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void load() {
        sList.clear();
        File file = new File(sContext.getFilesDir(), FILE_NAME);
        // Before the first save there is no file and the list stays empty.
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                Alarm alarm = new Alarm(sContext);
                alarm.setId(in.readLong());
                alarm.setTitle(in.readUTF());
                alarm.setDate(in.readLong());
                alarm.setEnabled(in.readBoolean());
                alarm.setDaily(in.readBoolean());
                sList.add(alarm);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
