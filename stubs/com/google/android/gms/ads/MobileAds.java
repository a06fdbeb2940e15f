package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's start-up, which has nothing to start here. */
public class MobileAds {
    public static void a(Context context) {
    }
}
