package com.google.firebase.messaging;

import android.os.Bundle;

/** Stand-in for Firebase's RemoteMessage, made from the message intent's extras. */
public class p0_2 {
    private final Bundle extras;

    public p0_2(Bundle extras) {
        this.extras = extras;
    }

    public Notification h() {
        return new Notification();
    }

    public class Notification {
        public String a() {
            return extras.getString("gcm.notification.body");
        }
    }
}
