package helpers;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Loads and shows the interstitial ad. One loaded ad is kept for the next showAd. */
public class AdManager {
    private static AdManager instance;
    private InterstitialAd interstitialAd;

    public interface AdCallback {
        void onLoading();

        void onFailed(t3.a_2 adError);

        void onComplete();

        void onSkipped();
    }

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /** Preloads an ad; a load error leaves none loaded. */
    public void loadAd(Activity activity) {
        InterstitialAd.load(activity, new g3.g_2.a_2().g(), ad -> interstitialAd = ad, adError -> { });
    }

    /** Shows the loaded ad, or loads one first; after its dismissal, loads the next when loadNext. */
    public void showAd(Activity activity, AdCallback callback, boolean showLoading, boolean loadNext) {
        if (activity.isFinishing()) {
            callback.onSkipped();
        } else if (interstitialAd != null) {
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show(activity, () -> {
                callback.onComplete();
                if (loadNext) loadAd(activity);
            });
        } else {
            if (showLoading) callback.onLoading();
            InterstitialAd.load(activity, new g3.g_2.a_2().g(), ad -> {
                interstitialAd = ad;
                showAd(activity, callback, false, loadNext);
            }, callback::onFailed);
        }
    }
}
