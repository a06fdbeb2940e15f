/*
 * Asserts nothing. It grants the image permission first, launches Splash with the launcher intent
 * and advances the main looper three seconds. It then builds whatever activity Splash started and
 * prints its class and each tile's tag.
 */
package com.zenroro.hindisad;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.images.hindisad.shayri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start as the launcher does it, in the app's host Robolectric; README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Null if Splash started nothing in those three seconds, and the next line then throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Showing: " + next.getComponent().getClassName());
        // The started intent is passed on, so the shown activity gets the same extras.
        Activity shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tiles = TestSupport.tiles(shown.findViewById(R.id.imagelist));
        for (int i = 0; i < tiles.getChildCount(); i++) System.out.println("  tile " + i + ": " + tiles.getChildAt(i).findViewById(R.id.rowIcon).getTag());
    }
}
