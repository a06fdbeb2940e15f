/*
 * Builds Splash twice and answers its request for the image-reading permission. After a grant,
 * nothing may start within 2900 ms of main-looper time, MainActivity must start by 3000 ms, and
 * Splash must finish. After a denial, Splash must finish at once and start nothing even six
 * seconds on.
 */
package com.zenroro.hindisad;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void asksThenOpensMainAfterTheDelayOrClosesOnDenial() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked);
        // Drops anything started during setup, so later checks see only what follows the answer.
        shadowOf(splash).getNextStartedActivity();
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The extra 100 ms brings the clock to 3000 ms.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Splash denied = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(denied).getNextStartedActivity();
        denied.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        ShadowLooper.idleMainLooper(6000, MILLISECONDS);
        assertNull(shadowOf(denied).getNextStartedActivity());
    }
}
