/*
 * Robolectric screen tests for MainActivity. Each starts a fresh activity, works the drawer, the
 * tile grid and the ad flow, and checks the dialogs shown and the activities started. Tile
 * addresses are read from each icon's tag, and background work is awaited through TestSupport. One
 * online test runs a local HTTP server on port 8080 that serves the files under stubs/online; the
 * other runs without it and expects the failure message.
 */
package com.zenroro.hindisad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.*;

import com.google.android.material.navigation.NavigationView;
import com.images.hindisad.shayri.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String LISTING = "play.google.com/store/apps/details?id=com.images.hindisad.shayri";
    private MainActivity activity;

    @Before
    public void start() throws ReflectiveOperationException {
        // No ad is loaded at the start of a test, whatever an earlier test left.
        Field ads = helpers.AdManager.class.getDeclaredField("instance");
        ads.setAccessible(true);
        // getInstance builds a new manager whenever this static field is null.
        ads.set(null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the drawer item and gives the activity started then, if any. */
    private Intent choose(int itemId) {
        // Calls the handler directly with the real menu item, then idles the looper so any work it
        // posted, such as starting an activity, has run.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(itemId));
        shadowOf(activity.getMainLooper()).idle();
        // Robolectric removes the intent it returns, so each call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private GridLayout tiles() {
        return (GridLayout) TestSupport.tiles(activity.findViewById(R.id.imagelist));
    }

    private ArrayList<Object> shown() {
        ArrayList<Object> addresses = new ArrayList<>();
        // These tests compare each icon's tag with the address lists.
        for (int i = 0; i < tiles().getChildCount(); i++) addresses.add(tiles().getChildAt(i).findViewById(R.id.rowIcon).getTag());
        return addresses;
    }

    private void clickToolbarButton() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is reached as an ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
    }

    @Test
    public void showsImageGridBannerAndConsentForm() throws InterruptedException {
        // The default grid shows the six bundled images in order, three to a row.
        assertEquals(ui.AppUtils.getImageList(), shown());
        assertEquals(3, tiles().getColumnCount());
        ImageView first = tiles().getChildAt(0).findViewById(R.id.rowIcon);
        TestSupport.waitFor(() -> first.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // The latest dialog is the consent form and is expected to be still open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerOpensFromToolbarAndSwapsLists() {
        View drawer = activity.findViewById(R.id.nav_view);
        clickToolbarButton();
        // Back while the drawer is open is expected to close the drawer, not the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing() || drawer.isShown());
        // After this second open, a click on the drawer's second child is expected to close the
        // drawer and switch to the Bewafa list.
        clickToolbarButton();
        ((ViewGroup) drawer).getChildAt(1).performClick();
        assertFalse(drawer.isShown());
        assertEquals(ui.AppUtils.getBewafaList(), shown());
        choose(R.id.nav_images);
        assertEquals(ui.AppUtils.getImageList(), shown());
    }

    @Test
    public void drawerOpensOtherScreens() {
        assertEquals(FavouriteActivity.class.getName(), choose(R.id.nav_fav).getComponent().getClassName());
        assertTrue(choose(R.id.nav_share).getStringExtra(Intent.EXTRA_TEXT).endsWith("https://" + LISTING));
        assertEquals("market://details?id=com.images.hindisad.shayri", choose(R.id.nav_rate).getDataString());
        assertTrue(choose(R.id.nav_more).getDataString().contains("store/search?q=pub:"));
        // With no store app, Rate opens the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + LISTING)), browser);
        assertEquals("https://" + LISTING, choose(R.id.nav_rate).getDataString());
    }

    @Test
    public void tileTapShowsProgressThenAdThenViewer() {
        choose(R.id.nav_bewafa);
        // Tile 2 is the third Bewafa image, so the viewer should get pos 2.
        tiles().getChildAt(2).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        Intent viewer = TestSupport.closeAd(activity);
        // The progress dialog should be gone once the ad has come up and been closed.
        assertFalse(progress.isShowing());
        assertEquals(ViewImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(ui.AppUtils.getBewafaList(), viewer.getStringArrayListExtra("listdata"));
        assertEquals(2, viewer.getIntExtra("pos", -1));
    }

    @Test
    public void adLoadErrorOpensNothing() {
        // Without an active network, the ad load is expected to fail.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tiles().getChildAt(0).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // Idling runs the failure path, which should hide the progress and start nothing.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private Fragment online() {
        // Looked up with the class name as its tag, and null once the fragment is removed.
        return activity.getFragmentManager().findFragmentByTag(ui.OnlineFragment.class.getName());
    }

    @Test
    public void onlineListShowsServerImagesAndOpensViewer() throws Exception {
        // The server's stand-in: stubs/online, served where the app's setting points.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            // Each request path is answered with the file of that path under stubs/online, always
            // with status 200.
            byte[] body = Files.readAllBytes(Paths.get("stubs/online", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            choose(R.id.onlinenav_bewafa);
            // Waits until the background download has posted all three addresses into the grid.
            TestSupport.waitFor(() -> TestSupport.tiles(online().getView()).getChildCount() == 3);
            ViewGroup tiles = TestSupport.tiles(online().getView());
            ImageView last = tiles.getChildAt(2).findViewById(R.id.rowIcon);
            TestSupport.waitFor(() -> last.getDrawable() != null);
            tiles.getChildAt(1).performClick();
            Intent viewer = TestSupport.closeAd(activity);
            // Each line of the list is expected to come back as a full address on the local
            // server.
            assertEquals(Arrays.asList("http://127.0.0.1:8080/1.png", "http://127.0.0.1:8080/2.png", "http://127.0.0.1:8080/3.png"),
                    viewer.getStringArrayListExtra("listdata"));
            assertEquals(1, viewer.getIntExtra("pos", -1));
        } finally {
            // Stopped in finally, so a failed assert still frees port 8080.
            server.stop(0);
        }
        choose(R.id.nav_images);
        // Choosing a local list is expected to remove the online fragment.
        assertNull(online());
    }

    @Test
    public void onlineListDownloadFailureShowsMessage() throws InterruptedException {
        // No server listens here, so the download is expected to fail and the grid to stay empty.
        choose(R.id.onlinenav_bewafa);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not load the online list", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestSupport.tiles(online().getView()).getChildCount());
    }
}
