/*
 * Starts the messaging service three times with message intents, then reads the notification
 * manager. A single notification is expected, with the last body as its text, the app name as its
 * title and a tap intent that opens Splash. A new-token intent is then expected to log a fixed
 * line under the NEW_TOKEN tag.
 */
package com.zenroro.hindisad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static void receive(String action, String key, String value) {
        // startCommand hands the service the intent as if the system had started it with that
        // intent.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(action).putExtra(key, value)).create().startCommand(0, 1);
    }

    @Test
    public void messageBecomesNotificationThatOpensSplash() {
        receive("com.google.firebase.MESSAGING_EVENT", "message", "Data only");
        receive("com.google.firebase.MESSAGING_EVENT", "gcm.notification.body", "First");
        receive("com.google.firebase.MESSAGING_EVENT", "gcm.notification.body", "Second");
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Second", shadowOf(notification).getContentText());
        assertEquals(app.getString(com.images.hindisad.shayri.R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals(Splash.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        receive("com.google.firebase.messaging.NEW_TOKEN", "token", "a-token");
        assertEquals("token received", ShadowLog.getLogsForTag("NEW_TOKEN").get(0).msg);
    }
}
