package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's messaging service: hands the intent it is started with to r() as a
 * message, or to t() as a new token, then stops.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) t(intent.getStringExtra("token"));
        else r(new p0_2(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void r(p0_2 message) {
    }

    public void t(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
