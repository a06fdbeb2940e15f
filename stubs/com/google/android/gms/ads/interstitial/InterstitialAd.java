package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the ads SDK's interstitial: it loads while the device is online, and shows as a
 * dialog whose dismissal it reports.
 */
public class InterstitialAd {
    public static void load(Context context, g3.g_2 request, Consumer<InterstitialAd> onLoaded, Consumer<t3.a_2> onFailed) {
        // Connectivity is read once, at the call; no ad is requested, and any connected network
        // gives a loaded ad.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (network != null && network.isConnected()) onLoaded.accept(new InterstitialAd());
            else onFailed.accept(new t3.a_2());
        });
    }

    public void show(Activity activity, Runnable onDismissed) {
        new AlertDialog.Builder(activity)
                .setMessage("Advertisement")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> onDismissed.run())
                .show();
    }
}
