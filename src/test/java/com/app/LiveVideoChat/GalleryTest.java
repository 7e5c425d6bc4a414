/*
 * Robolectric tests that fill the media store with images and then run both gallery screens
 * through the same script. Each screen first shows every image. Selecting the second tab switches
 * the same RecyclerView to folder rows of name and count, tapping a folder lists its images, and
 * back returns to the folder list. Tapping an image finishes the screen with a result carrying
 * that image's file path. addImage writes the rows the screens read, path reads back the expected
 * file path, and an empty store must leave both tabs empty.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Gallaryopen and Gallaryopennow list the media store's images and albums and return a pick. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void galleriesListImagesAndAlbumsAndReturnAPick() {
        // Three images in two top folders, so the album tab should show DCIM with 2 images and
        // Pictures with 1.
        addImage("DCIM/", "a.jpg");
        addImage("Pictures/", "b.jpg");
        // c.jpg is inserted last, and the final pick expects it to be the first image inside DCIM.
        Uri newest = addImage("DCIM/", "c.jpg");
        // Both activity classes must pass the identical script, so one loop checks them in turn.
        for (Class<? extends Activity> type : Arrays.asList(Gallaryopen.class, Gallaryopennow.class)) {
            Activity gallery = Robolectric.buildActivity(type).setup().get();
            RecyclerView grid = gallery.findViewById(R.id.RecyclerViewID);
            // One grid child per inserted image before any tab is touched.
            assertEquals(3, grid.getChildCount());
            ((TabLayout) gallery.findViewById(R.id.tab_layout)).getTabAt(1).select();
            // Runs the work posted by the tab change before the grid is inspected.
            ShadowLooper.idleMainLooper();
            // Folder rows read as name then count, in the order DCIM then Pictures.
            assertEquals(Arrays.asList("DCIM", "2", "Pictures", "1"), ChatMakerTest.texts(grid));

            grid.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            // Tapping the DCIM row swaps the grid to that folder's two images.
            assertEquals(2, grid.getChildCount());
            gallery.onBackPressed();
            ShadowLooper.idleMainLooper();
            // Back from inside a folder must not leave the screen; it restores the folder rows
            // checked next.
            assertFalse(gallery.isFinishing());
            assertEquals(Arrays.asList("DCIM", "2", "Pictures", "1"), ChatMakerTest.texts(grid));

            grid.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            // The click goes to the child's imageView, not the row itself, because that view is
            // what delivers the pick.
            grid.getChildAt(0).findViewById(R.id.imageView).performClick();
            assertTrue(gallery.isFinishing());
            assertEquals(3, shadowOf(gallery).getResultCode());
            // The returned path must match the DATA column of the newest image.
            assertEquals(path(newest), shadowOf(gallery).getResultIntent().getStringExtra("GalleryPic"));
        }
    }

    @Test
    public void emptyMediaStoreShowsNoImagesNorAlbums() {
        for (Class<? extends Activity> type : Arrays.asList(Gallaryopen.class, Gallaryopennow.class)) {
            Activity gallery = Robolectric.buildActivity(type).setup().get();
            RecyclerView grid = gallery.findViewById(R.id.RecyclerViewID);
            // With nothing inserted, the image grid has no children.
            assertEquals(0, grid.getChildCount());
            ((TabLayout) gallery.findViewById(R.id.tab_layout)).getTabAt(1).select();
            ShadowLooper.idleMainLooper();
            assertEquals(0, grid.getChildCount());
        }
    }

    /** Puts an image in the media store (Robolectric's media provider) under the folder; its bucket is the folder's top name. */
    static Uri addImage(String folder, String name) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        // insert returns the new row's Uri, which path uses later to look up the stored file path.
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    static String path(Uri image) {
        // Only the DATA column is requested, and try-with-resources closes the cursor even if an
        // assertion fails.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(image, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            // Assumes the row exists, since the Uri came from a successful insert.
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
