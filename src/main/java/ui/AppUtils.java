/*
 * Keeps at most one progress dialog in a static field. showProgress dismisses any open one before
 * showing a new one, and hideProgress clears the field, so repeat calls do nothing. The image
 * lists come from fixed counts, not from reading the asset folders.
 */
package ui;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;

/** The progress dialog shown while an ad loads, and the lists of the bundled images. */
public class AppUtils {
    private static ProgressDialog progressDialog;

    public static void showProgress(Activity activity, int theme) {
        hideProgress();
        progressDialog = new ProgressDialog(activity, theme);
        progressDialog.setMessage("Loading…");
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    public static ArrayList<String> getImageList() {
        return assetList("images", 6);
    }

    public static ArrayList<String> getBewafaList() {
        return assetList("bewafa", 4);
    }

    private static ArrayList<String> assetList(String folder, int count) {
        ArrayList<String> list = new ArrayList<>();
        // Numbering starts at 1, so getBewafaList ends with bewafa/4.png.
        for (int i = 1; i <= count; i++) list.add("file:///android_asset/" + folder + "/" + i + ".png");
        return list;
    }
}
