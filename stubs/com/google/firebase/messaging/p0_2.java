package com.google.firebase.messaging;

import android.os.Bundle;

/** Stand-in for Firebase's RemoteMessage, made from the message intent's extras. */
public class p0_2 {
    private final Bundle extras;

    public p0_2(Bundle extras) {
        this.extras = extras;
    }

    /** The notification part, or null for a message that carries data only. */
    public Notification h() {
        return extras.containsKey("gcm.notification.body") ? new Notification() : null;
    }

    public class Notification {
        public String a() {
            return extras.getString("gcm.notification.body");
        }
    }
}
