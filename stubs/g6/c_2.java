package g6;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Stand-in for the consent SDK's ConsentInformation: consent is required and a form is available.
 */
public class c_2 {
    public void a(Activity activity, d_2 params, Runnable onSuccess, Consumer<e_2> onFailure) {
        onSuccess.run();
    }

    /** getConsentStatus: 2 is REQUIRED */
    public int b() {
        return 2;
    }

    public boolean c() {
        return true;
    }
}
