package i6;

import android.content.Context;

/** Stand-in for Firebase's start-up, which has nothing to start here. */
public class e_2 {
    public static void p(Context context) {
    }
}
