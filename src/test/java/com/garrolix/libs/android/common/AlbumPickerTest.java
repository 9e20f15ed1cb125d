/*
 * Drives the main screen's picture selection from start to finish under Robolectric. A fake media
 * store provider supplies three images. The main screen's select button starts the album picker
 * for a result, and the test taps items, finishes the picker and hands its result back to the main
 * screen. The app's config caps the selection at two, so the third tap must be refused with a
 * toast. The test first polls for app initialization, then overrides config before any screen is
 * built.
 */
package com.garrolix.libs.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.plugins.activity.AdAlbumPickerActivity;
import com.obvonor.tools.ISApp;
import com.obvonor.tools.activity.ImageScalerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * RobolectricTestRunner gives the test a simulated application and main looper, which the shadowOf
 * calls below drive by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {

    /** The media store: two pictures in Camera, one in Screenshots, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Ignores the URI, projection, selection and sort order and returns the same three rows
         * every time, so any query the picker makes under this authority sees them in this order.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The column names are the MediaStore file columns; media_type 1 is MediaStore's image
            // type.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "media_type", "_data", "mime_type",
                    "_display_name", "_size", "bucket_id", "bucket_display_name", "date_modified"});
            // The rows run newest first by date_modified (3, 2, 1). Because a.jpg and c.jpg share
            // bucket_id 1, the scan yields Camera with two pictures and Screenshots with one.
            cursor.addRow(new Object[]{3, 1, "/sdcard/DCIM/Camera/c.jpg", "image/jpeg", "c.jpg", 300, 1, "Camera", 3});
            cursor.addRow(new Object[]{2, 1, "/sdcard/Pictures/Screenshots/b.png", "image/png", "b.png", 200, 2, "Screenshots", 2});
            cursor.addRow(new Object[]{1, 1, "/sdcard/DCIM/Camera/a.jpg", "image/jpeg", "a.jpg", 100, 1, "Camera", 1});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the write methods below do nothing and
         * report no change.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void mainScreenGetsThePicturesPickedInTheAlbumPicker() throws Exception {
        ISApp app = (ISApp) RuntimeEnvironment.getApplication();
        // Waits at most 100 × 50 ms = 5 s for the application to set initialized. The loop never
        // fails on timeout, so a slow start only shows up later as a failed assertion.
        for (int i = 0; i < 100 && !app.initialized; i++) {
            Thread.sleep(50);
        }
        // A limit of 2 is what the third tap in the selection loop runs into.
        app.config = JSONObject.parseObject("{\"batch_image_count\":2}");
        // Registers the provider under the "media" authority, the one MediaStore content URIs use,
        // so the picker's query reaches MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Granting the READ_MEDIA_* permissions up front lets the picker scan without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        ImageScalerActivity main = Robolectric.buildActivity(ImageScalerActivity.class, new Intent(app, ImageScalerActivity.class)).setup().get();
        main.findViewById(com.obvonor.tools.R.id.btn_select).performClick();
        // The captured request both builds the picker and is matched again by receiveResult at the
        // end.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        AdAlbumPickerActivity picker = Robolectric.buildActivity(AdAlbumPickerActivity.class, request.intent).setup().get();

        // The scan makes "all" and one folder per bucket; "all" is shown.
        FileLibraryTest.waitUntil(() -> picker.defaultFolder != null && picker.gridAdapter.getItemCount() == 3);
        // Three folder entries: "all" at index 0, then Camera with two pictures, and Screenshots.
        assertEquals(3, picker.folderAdapter.getCount());
        assertEquals("Camera", picker.folderAdapter.folders.get(1).name);
        assertEquals(2, picker.folderAdapter.folders.get(1).items.size());

        // At most two (the app's batch_image_count).
        for (int i = 0; i < 3; i++) {
            // Taps grid positions 0, 1 and 2, idling the main looper after each so the click's
            // posted work has run before the next tap.
            picker.itemsView.findViewHolderForAdapterPosition(i).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(picker.getString(R.string.lib_common_nzdxzjztp, 2), ShadowToast.getTextOfLatestToast());
        // Only the first two taps, ids 3 and 2 (the two newest), stay selected.
        assertEquals(2, picker.selectedAdapter.items.size());

        shadowOf(picker).clickMenuItem(R.id.menu_finish);
        FileLibraryTest.waitUntil(picker::isFinishing);
        Intent result = shadowOf(picker).getResultIntent();
        // Each result is a content URI built from the row's _id under external/file, in tap order:
        // 3, then 2.
        assertEquals(Arrays.asList("content://media/external/file/3", "content://media/external/file/2"),
                FileLibraryActivity.readSelectedFiles(result));
        // Passes the picker's code and intent to the main screen as onActivityResult would, so its
        // count label reads 2.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), result);
        assertEquals(main.getString(com.obvonor.tools.R.string.lab_image_count, 2),
                ((TextView) main.findViewById(com.obvonor.tools.R.id.tv_image_count)).getText().toString());
        assertTrue(result.getBooleanExtra("KEY_IS_PICK_FILE_FLAG", false));
    }
}
