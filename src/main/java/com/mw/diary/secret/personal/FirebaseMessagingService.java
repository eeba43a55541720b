/*
 * Shows each incoming push message that carries a notification payload as a local system
 * notification. onMessageReceived copies the payload's title and body into the title and body
 * fields, using an empty string when a value is null or empty. It then builds the notification on
 * the "channel_id" channel and posts it, printing any exception instead of throwing.
 */
package com.mw.diary.secret.personal;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Overwritten on every message, so no value carries over from one message to the next.
     */
    String title="";
    String body="";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
         try {

             if(remoteMessage.getNotification().getTitle()!=null  && !remoteMessage.getNotification().getTitle().equalsIgnoreCase(""))
             {
                 title=remoteMessage.getNotification().getTitle();
             }
             else {
                 title="";
             }

             if(remoteMessage.getNotification().getBody()!=null  && !remoteMessage.getNotification().getBody().equalsIgnoreCase(""))
             {
                 body=remoteMessage.getNotification().getBody();
             }
             else {
                 body="";
             }

             // On Android 8 and later the channel id must name a channel already registered with
             // the system, or the notification is not shown.
             NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(FirebaseMessagingService.this, "channel_id")
                     .setContentTitle(title)
                     .setContentText(body)
                     .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                     .setStyle(new NotificationCompat.BigTextStyle())
                     .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                     .setSmallIcon(R.mipmap.ic_launcher)
                     .setAutoCancel(true);

             NotificationManager notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


             // The fixed id 0 makes each new message replace the notification still on screen
             // instead of stacking a second one.
             notifManager.notify(0, notificationBuilder.build());

         } catch (Exception e) {
             e.printStackTrace();

         }
    }
}
