/*
 * Receives the broadcasts that AlarmMe schedules with AlarmManager. When an alarm fires it posts a
 * notification with the alarm's title on channel "channel_id" and opens the alarm screen,
 * AlarmNotification; tapping the notification opens that screen too. A daily alarm is moved on to
 * its next day in DataSource and set again, as AlarmMe sets it.
 */
package com.mw.diary.secret.personal.Reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.mw.diary.secret.personal.R;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Alarm alarm = new Alarm(context);
        alarm.fromIntent(intent);

        Intent screen = new Intent(context, AlarmNotification.class);
        alarm.toIntent(screen);
        screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) alarm.getId(), screen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel_id")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(alarm.getTitle())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        // The id cast to int, as in AlarmMe's request codes, keeps one notification per alarm.
        NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notifManager.notify((int) alarm.getId(), notificationBuilder.build());

        context.startActivity(screen);

        if (alarm.getDaily()) {
            DataSource.getInstance(context);
            for (int i = 0; i < DataSource.size(); i++) {
                Alarm stored = DataSource.get(i);
                if (stored.getId() == alarm.getId()) {
                    DataSource.update(stored);
                    AlarmMe.register(context, (AlarmManager) context.getSystemService(Context.ALARM_SERVICE), stored);
                }
            }
        }
    }
}
