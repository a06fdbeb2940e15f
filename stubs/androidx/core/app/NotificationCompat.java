package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/** Stand-in for AndroidX's NotificationCompat: its Builder over the framework's. */
public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder u(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder k(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder j(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder v(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Builder i(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }
}
