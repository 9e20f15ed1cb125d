/*
 * Checks the record list screen over three results saved through ResultStore, with output PNGs 40,
 * 41 and 42 px wide. The list must group rows by day, newest first, with pinned day headers and an
 * ad row. Deleting a row with or without its file must update both the adapter and t_task. Preview
 * and share must hand out content uris from the app's FileProvider: the viewer shows out2's
 * pixels, and share passes the same uri to the system share sheet. The screen's work completes
 * after the calls return, so each step polls with await.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.common.storage.StorageFile;
import com.garrolix.libs.android.plugins.activity.AdImageViewerActivity;
import com.obvonor.tools.activity.ISRecordActivity;
import com.obvonor.tools.data.ResultStore;
import com.obvonor.tools.imagescaler.R;
import com.obvonor.tools.model.ResultRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import unnamed.AppUtils2;
import unnamed.TaskRecord;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ISRecordActivityTest {

    ISApp app;
    /**
     * One output file per saved record, out i at index i, kept so tests can check whether a delete
     * removed it.
     */
    File[] outputs = new File[3];

    /** Three scaled images saved through the scaler's store: one on May 1st, two on May 2nd. */
    @Before
    public void setUp() throws Exception {
        app = (ISApp) RuntimeEnvironment.getApplication();
        ISAppInitTest.awaitInit(app);
        ResultStore store = new ResultStore(app, app.getDatabase());
        String[] times = {"2024-05-01 10:00", "2024-05-02 09:00", "2024-05-02 15:00"};
        // Outputs go into the bulk resize dir, the folder the app itself saves into.
        File dir = new File(AppUtils2.getBulkResizeDir(app));
        for (int i = 0; i < 3; i++) {
            outputs[i] = new File(dir, "out" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(outputs[i])) {
                // A width of 40 + i makes each file's width identify it; out2 is 42 px wide, which
                // the preview test reads back.
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ResultRecord record = new ResultRecord();
            record.setSourceFile(new StorageFile(new File(dir, "src" + i + ".jpg")));
            record.setOutputFile(new StorageFile(outputs[i]));
            record.setFormat(2);
            record.setWidth(40 + i);
            record.setHeight(30);
            // Parsed in the default locale and time zone; the day headers group by these dates.
            record.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(times[i]));
            store.save(record);
        }
    }

    /** Turns the main looper until done (asked once a turn) holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        boolean held = false;
        // Up to 250 turns of 20 ms, about 5 s. held keeps done's last answer so the assert does
        // not ask again, which matters for suppliers with side effects such as the one that takes
        // the next started activity.
        for (int i = 0; i < 250 && !(held = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs work posted by the change before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(held);
    }

    ISRecordActivity open() throws InterruptedException {
        ISRecordActivity activity = Robolectric.buildActivity(ISRecordActivity.class).setup().get();
        // The adapter fills after setup returns, so open waits for at least one item.
        await(() -> activity.recordAdapter.getCount() > 0);
        return activity;
    }

    /** Clicks a button of the adapter's row at position. */
    static void click(ISRecordActivity activity, int position, int buttonId) {
        // Passing a null convertView builds a fresh row for position without scrolling the list;
        // the click goes to that row's button.
        View row = activity.recordAdapter.getView(position, null, activity.lv_record);
        row.findViewById(buttonId).performClick();
    }

    int rowCount() {
        // Counts the saved records straight from t_task, independent of the adapter.
        Cursor cursor = app.getDatabase().rawQuery("select count(id) from t_task", null);
        cursor.moveToNext();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    @Test
    public void listsByDayNewestFirstAndDeletesWithOrWithoutTheFile() throws Exception {
        ISRecordActivity activity = open();
        // header May 2nd, out2, out1, header May 1st, ad row (before the third record), out0
        StringBuilder rows = new StringBuilder();
        for (TaskRecord item : activity.recordAdapter.items) {
            // itemType 0 is a record row shown by its file name, 1 a day header shown by its
            // label, and any other type prints as "ad".
            rows.append(item.itemType == 0 ? item.file.getName() : item.itemType == 1 ? item.label : "ad").append(' ');
        }
        // Three records give six items, two headers, three records and one ad row, so out0 is at
        // position 5.
        assertEquals("2024-05-02 out2.png out1.png 2024-05-01 ad out0.png ", rows.toString());
        // Type 1, the day header, is the pinned type.
        assertTrue(activity.recordAdapter.isItemViewTypePinned(1));
        assertEquals(View.GONE, activity.layout_empty.getVisibility());

        // Delete out0 with its file (item 0 of the dialog).
        click(activity, 5, R.id.btn_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Six items drop to three: out0, its day's header and the ad row all go, leaving the May
        // 2nd header, out2 and out1.
        await(() -> activity.recordAdapter.getCount() == 3);
        assertFalse(outputs[0].exists());
        assertEquals(2, rowCount());
        assertEquals(activity.getString(R.string.is_record_deleted), ShadowToast.getTextOfLatestToast());

        // Delete out1 and keep its file (item 1).
        click(activity, 2, R.id.btn_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Three items drop to two, the header and out2, so out2 moves to position 1.
        await(() -> activity.recordAdapter.getCount() == 2);
        assertTrue(outputs[1].exists());
        assertEquals(1, rowCount());
        assertEquals("out2.png", activity.recordAdapter.items.get(1).file.getName());
    }

    @Test
    public void previewAndShareGoThroughTheFileProvider() throws Exception {
        ISRecordActivity activity = open();
        // Position 1 is out2, the newest record.
        click(activity, 1, R.id.btn_preview);
        // The viewer is started from the background task, so it is the app's next started activity.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the supplier keeps it in
        // the array when it first appears.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AdImageViewerActivity.class.getName(), started[0].getComponent().getClassName());

        AdImageViewerActivity viewer = Robolectric.buildActivity(AdImageViewerActivity.class, started[0]).setup().get();
        // Idling lets the pager build its first page before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewer.imagePagerAdapter.getCount());
        Uri uri = viewer.imagePagerAdapter.imageUris.get(0);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getString(R.string.file_provider_authorities), uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/out2.png"));
        assertEquals(0, viewer.viewPager.getCurrentItem());
        // The page shows out2's pixels, read back through the FileProvider.
        ImageView image = viewer.viewPager.getChildAt(0).findViewById(com.garrolix.libs.android.common.R.id.iv_image);
        assertNotNull(image.getDrawable());
        // 42 px is out2's width, so the pixels came from the right file.
        assertEquals(42, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Share hands the same uri to the system share sheet when the app config turns the
        // chat-app share dialog off.
        app.config = new JSONObject();
        app.config.put("disable_share_mini_app", true);
        click(activity, 1, R.id.btn_share);
        // The started intent is a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
