/*
 * The application class named in the manifest. It holds the shared LocaleManager, applies the
 * saved language to the application context and creates the notification channel.
 */
package com.mw.diary.secret.personal;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class My_Secret_DiaryApp extends Application {

    /**
     * Set in attachBaseContext, before any activity is attached, so every screen can use it.
     */
    public static LocaleManager localeManager;

    @Override
    protected void attachBaseContext(Context base) {
        localeManager = new LocaleManager();
        super.attachBaseContext(localeManager.setLocale(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Push messages (FirebaseMessagingService) and reminders post to "channel_id"; from
        // Android 8.0 on, a notification on a channel that does not exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
