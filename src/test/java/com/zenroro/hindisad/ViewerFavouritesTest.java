/*
 * Two flows over the image viewer and the favourites screen. The first opens the viewer at index
 * 1, checks the arrows at both ends and saves two favourites. The second fills the store directly,
 * then expects FavouriteActivity to hide its banner when the store is empty, show one tile per
 * saved address, and pass the whole list to the viewer after the ad.
 */
package com.zenroro.hindisad;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.images.hindisad.shayri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ViewerFavouritesTest {
    @Test
    public void viewerStepsThroughListAndSavesFavourite() throws InterruptedException {
        ArrayList<String> images = ui.AppUtils.getImageList();
        Intent open = new Intent().putStringArrayListExtra("listdata", images).putExtra("pos", 1);
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, open).setup().get();
        ImageView image = viewer.findViewById(R.id.image);
        Button previous = viewer.findViewById(R.id.previous);
        Button favourite = viewer.findViewById(R.id.favourite);
        // From index 1, one step back reaches 0, where previous is disabled.
        previous.performClick();
        assertFalse(previous.isEnabled());
        viewer.findViewById(R.id.next).performClick();
        assertEquals(images.get(1), image.getTag());
        TestSupport.waitFor(() -> image.getDrawable() != null);
        favourite.performClick();
        // performClick runs the listener even on a disabled button, so this second tap checks that
        // the address is still stored only once.
        favourite.performClick();
        assertFalse(favourite.isEnabled());
        // From index 1, four steps reach index 5, the last of the six images.
        for (int i = 0; i < 4; i++) viewer.findViewById(R.id.next).performClick();
        assertFalse(viewer.findViewById(R.id.next).isEnabled());
        favourite.performClick();
        assertEquals(Arrays.asList(images.get(1), images.get(5)), new helpers.FavouriteStore(viewer).getAll());
    }

    @Test
    public void favouritesShowSavedImagesAndOpenViewer() throws InterruptedException {
        helpers.FavouriteStore store = new helpers.FavouriteStore(RuntimeEnvironment.getApplication());
        FavouriteActivity empty = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals(View.GONE, empty.findViewById(R.id.adView).getVisibility());

        store.add(ui.AppUtils.getBewafaList().get(3));
        // An address with no asset behind it, whose tile's loader is still expected to disappear.
        store.add("file:///android_asset/images/missing.png");
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.adView).getVisibility());
        ViewGroup tiles = TestSupport.tiles(favourites.findViewById(R.id.imagelist));
        for (int i = 0; i < 2; i++) {
            View loader = tiles.getChildAt(i).findViewById(R.id.progressBar);
            TestSupport.waitFor(() -> loader.getVisibility() == View.GONE);
        }

        tiles.getChildAt(1).performClick();
        Intent viewer = TestSupport.closeAd(favourites);
        // The viewer should get the list in saved order and the tapped index 1.
        assertEquals(store.getAll(), viewer.getStringArrayListExtra("listdata"));
        assertEquals(1, viewer.getIntExtra("pos", -1));
        org.robolectric.Shadows.shadowOf(favourites).clickMenuItem(android.R.id.home);
        assertTrue(favourites.isFinishing());
    }
}
