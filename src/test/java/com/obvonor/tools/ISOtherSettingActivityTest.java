/*
 * Drives the other-settings screen against the shared cache store. One test turns the file name
 * timestamp switch off through its confirm dialog. Cancel must change nothing, while OK stores
 * false, updates the demo name and makes AppUtils2.createTimestampedFile drop the time suffix. The
 * other test starts with in-app storage on and turns it off. It checks that the bulk resize folder
 * moves under a faked external storage root. It then clicks the storage row and waits for the
 * toast that a background size count posts.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.activity.ISOtherSettingActivity;
import com.obvonor.tools.imagescaler.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Path;

import unnamed.AppUtils2;
import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class ISOtherSettingActivityTest {

    /**
     * Set in setUp before each test.
     */
    ISApp app;
    CacheStore store;

    @Before
    public void setUp() throws Exception {
        app = (ISApp) RuntimeEnvironment.getApplication();
        ISAppInitTest.awaitInit(app);
        store = CacheStore.getInstance(app);
        // the server config's custom_data, as the welcome screen leaves it
        app.customData = new JSONObject();
    }

    /** Answers the confirm dialog that is showing and returns its message. */
    static String answerDialog(int which) {
        // The cast assumes the latest dialog is the androidx confirm dialog that the switch click
        // opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // which is a DialogInterface button constant, such as BUTTON_NEGATIVE for Cancel.
        dialog.getButton(which).performClick();
        // Idling runs the work posted by the click before callers read the store or the switch.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void timestampOffAsksThenRenamesOutputs() {
        app.customData.put("personalized_switch", true);
        ISOtherSettingActivity activity = Robolectric.buildActivity(ISOtherSettingActivity.class).setup().get();
        // With personalized_switch true the row shows; the storage test leaves the key out and
        // sees it GONE.
        assertEquals(View.VISIBLE, activity.layout_personalized_recommendation.getVisibility());
        assertTrue(activity.switchcompat_timestarp.isChecked());
        assertEquals(activity.getString(R.string.xbbc, "file_205742.mp3"), activity.tv_demo.getText().toString());
        // With the timestamp on, "photo.jpg" and "png" give "photo_" plus six digits plus ".png":
        // the stem is kept and the extension replaced.
        assertTrue(AppUtils2.createTimestampedFile(app, "photo.jpg", "png").getName().matches("photo_\\d{6}\\.png"));

        // Cancel keeps it on; nothing is stored before the dialog is answered.
        activity.switchcompat_timestarp.performClick();
        assertEquals(activity.getString(R.string.qdgbsjc), answerDialog(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.switchcompat_timestarp.isChecked());
        // A default of true passes for both a stored true and an absent key; that is how
        // nothing-stored-yet is accepted.
        assertTrue(store.getBoolean("PREF_KEY_FILE_NAME_TIMESTAMP", true));

        activity.switchcompat_timestarp.performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // With a default of true, only a stored false passes here.
        assertFalse(store.getBoolean("PREF_KEY_FILE_NAME_TIMESTAMP", true));
        assertFalse(activity.switchcompat_timestarp.isChecked());
        assertEquals(activity.getString(R.string.xbbc, "file.mp3"), activity.tv_demo.getText().toString());
        File output = AppUtils2.createTimestampedFile(app, "photo.jpg", "png");
        assertEquals("photo.png", output.getName());
        // The file sits in a folder one level inside the bulk resize dir, so its grandparent path
        // equals that dir.
        assertEquals(AppUtils2.getBulkResizeDir(app), output.getParentFile().getParent());
    }

    @Test
    public void inAppStorageSwitchMovesSavePathAndStorageRowShowsCacheSize() throws Exception {
        // Stored before the screen is built, so the screen reads it as on when it is created.
        store.put("PREF_KEY_USE_IN_APP_STORAGE", true, true);
        // one shared storage root, as on a device
        Path sdcard = new File(app.getFilesDir().getParentFile(), "sdcard").toPath();
        // Both the external storage dir and the public dir point at one folder under the app's
        // data dir, so paths from either call can be compared.
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        ISOtherSettingActivity activity = Robolectric.buildActivity(ISOtherSettingActivity.class).setup().get();
        assertEquals(View.GONE, activity.layout_personalized_recommendation.getVisibility());
        assertTrue(activity.switchcompat_all_files.isChecked());
        assertEquals(activity.getString(R.string.bc_app), activity.tv_file.getText().toString());
        // With in-app storage on, the bulk resize folder lies under getFilesDir.
        assertTrue(AppUtils2.getBulkResizeDir(app).startsWith(app.getFilesDir().getAbsolutePath()));

        activity.switchcompat_all_files.performClick();
        // One click stores false at once, with no confirm dialog, unlike the timestamp switch.
        assertFalse(store.getBoolean("PREF_KEY_USE_IN_APP_STORAGE", true));
        assertEquals(new File(sdcard.toFile(), "Download/bulk_image_resize").getAbsolutePath(), AppUtils2.getBulkResizeDir(app));
        // The row shows a label string followed by the folder's path below the storage root.
        assertEquals(activity.getString(R.string.bczluse) + "/Download/bulk_image_resize", activity.tv_file.getText().toString());

        // The storage row adds up the cache folders in the background and shows the total.
        activity.vg_file.performClick();
        // Polls up to 100 times at 20 ms, about 2 s, idling each turn so the toast posted when the
        // background count ends gets shown.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Formatting hcdx with an empty argument gives its fixed prefix; startsWith then ignores
        // the size that follows it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.hcdx, "")));
    }
}
