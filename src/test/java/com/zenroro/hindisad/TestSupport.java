package com.zenroro.hindisad;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What the screen tests share. */
final class TestSupport {
    /** Runs the main looper until background work meets the condition. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The tiles of a grid (RecyclerView). */
    static ViewGroup tiles(View grid) {
        return (ViewGroup) ((ViewGroup) grid).getChildAt(0);
    }

    /** After a tap, closes the ad that follows and gives the activity started then. */
    static Intent closeAd(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
