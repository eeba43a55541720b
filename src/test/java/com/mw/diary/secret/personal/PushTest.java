/*
 * Feeds push messages built from raw Bundles to the app's FirebaseMessagingService and checks what
 * NotificationManager shows. A message with notification fields shows their title and body on
 * "channel_id"; a data-only message shows nothing.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Creates the service through Robolectric, hands it the message, and returns the manager the
     * service posts notifications to.
     */
    private static NotificationManager receive(Bundle message) {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageWithNotificationIsShown() {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        // The "gcm.notification" keys carry the title and body that RemoteMessage exposes as its
        // notification part.
        message.putString("gcm.notification.title", "Write today");
        message.putString("gcm.notification.body", "Your diary misses you");

        Notification shown = shadowOf(receive(message)).getNotification(0);

        assertEquals("Write today", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your diary misses you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("channel_id", shown.getChannelId());
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        Bundle message = new Bundle();
        // Only a data key is set, so the message has no notification part.
        message.putString("note", "data only");

        assertTrue(shadowOf(receive(message)).getAllNotifications().isEmpty());
    }
}
