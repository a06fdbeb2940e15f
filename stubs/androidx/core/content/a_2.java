package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX's ContextCompat. */
public class a_2 {
    public static int a(Context context, String permission) {
        // Unlike ContextCompat, which also works below API 23, this calls checkSelfPermission,
        // which exists only from API 23.
        return context.checkSelfPermission(permission);
    }
}
