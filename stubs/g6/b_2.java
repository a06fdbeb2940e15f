package g6;

import android.app.Activity;
import android.app.AlertDialog;

/** Stand-in for the consent SDK's ConsentForm: a plain dialog that reports its dismissal. */
public class b_2 {
    public interface a_2 {
        void a(e_2 error);
    }

    public void a(Activity activity, a_2 onDismissed) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app shows ads.")
                .setPositiveButton("OK", null)
                .setOnDismissListener(dialog -> onDismissed.a(null))
                .show();
    }
}
