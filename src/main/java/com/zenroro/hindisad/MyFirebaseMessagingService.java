/*
 * Turns the text from a message's h().a() into a notification that reopens Splash, and logs a
 * fixed line when t receives a token.
 */
package com.zenroro.hindisad;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.p0_2;
import com.images.hindisad.shayri.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Request code 0 with FLAG_ONE_SHOT gives a PendingIntent that can be sent only once.
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing Splash forward by clearing activities above it.
     */
    private void showNotification(String message) {
        Intent intent = new Intent(this, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .u(R.mipmap.ic_launcher)
                .k(getResources().getString(R.string.app_name))
                .j(message)
                .f(true)
                .v(defaultSoundUri)
                .i(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each new notification replaces the one already shown instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.b());
    }

    @Override

    public void r(p0_2 remoteMessage) {
        // Messages whose h() is null produce no notification.
        if (remoteMessage.h() != null) showNotification(remoteMessage.h().a());
    }

    @Override
    public void t(String token) {
        super.t(token);
        // Only a fixed line is logged, never the token value itself.
        Log.e("NEW_TOKEN", "token received");
    }
}
