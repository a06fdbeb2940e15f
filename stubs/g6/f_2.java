package g6;

import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point: consent information and a consent form, given at once.
 */
public final class f_2 {
    public interface b_2 {
        void b(g6.b_2 form);
    }

    public interface a_2 {
        void a(e_2 error);
    }

    public static c_2 a(Context context) {
        return new c_2();
    }

    public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
        onLoaded.b(new g6.b_2());
    }
}
