/*
 * Exercises the file library screen three ways: browsing a folder in history mode with the text
 * reader and delete, picking for a caller with import and type and count limits, and tapping audio
 * files into the media player. Each test writes real files under the app's files or cache folder
 * with fixed modification times. It then builds the activity from an intent and uses waitUntil to
 * pump the main looper until the listing settles. waitUntil, write and chooseListItem are also
 * called from the album picker and web file server tests, so a change to them affects those tests
 * too.
 */
package com.garrolix.libs.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.Player;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.activity.MediaPlayerActivity;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaPlayerActivity;
import com.garrolix.libs.android.plugins.activity.AdTxtReaderActivity;
import com.obvonor.tools.ISApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import unnamed.AppUtils2;
import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class FileLibraryTest {

    ISApp app;

    @Before
    public void setUp() throws Exception {
        app = (ISApp) RuntimeEnvironment.getApplication();
        // The same bounded 5 s startup wait as the album picker test; config is then replaced with
        // an empty object, so every test starts from the same empty config.
        for (int i = 0; i < 100 && !app.initialized; i++) {
            Thread.sleep(50);
        }
        app.config = new JSONObject();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms between checks, which is
     * about 5 s of real time, so results posted back to the main thread get delivered. A final
     * idle and assertTrue make a timeout fail the test rather than return quietly.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    static File write(File file, String text, long modified) throws Exception {
        // Creates missing parent folders, writes the text as UTF-8 and sets the modification time
        // in milliseconds; the expected list orders in the tests depend on these times.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        file.setLastModified(modified);
        return file;
    }

    /** Taps the row of the file with that name in the shown list. */
    public static void tapRow(FileLibraryActivity library, String name, int viewId) {
        // Finds the item by file name in adapter order and needs that row's view holder to be
        // bound. viewId 0 taps the whole row and any other id taps that child view. A name that is
        // not listed fails with the name as the message.
        for (int i = 0; i < library.gridAdapter.getItemCount(); i++) {
            if (library.gridAdapter.items.get(i).file.getName().equals(name)) {
                View row = library.itemsView.findViewHolderForAdapterPosition(i).itemView;
                (viewId == 0 ? row : row.findViewById(viewId)).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name);
    }

    static void chooseListItem(int position) {
        // Assumes the latest dialog is an AlertDialog with a list; position is passed as both the
        // position and the id of the click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "History files" of the account center: mode 2 on the bulk-resize folder, delete and read. */
    @Test
    public void historyFilesListsOpensAndDeletesTheSelectedFile() throws Exception {
        // Stores the include-hidden-files setting as false before the screen is built; the count
        // of two below depends on it.
        CacheStore.getInstance(app).put("PREF_KEY_INCLUDE_HIDDEN_FILES", false, true);
        File dir = new File(AppUtils2.getBulkResizeDir(app));
        // The times 1,000,000 and 2,000,000 ms fix the order checked below: b.txt at index 0,
        // a.jpg at index 1.
        File photo = write(new File(dir, "20240101/a.jpg"), "jpg", 1_000_000L);
        File notes = write(new File(dir, "b.txt"), "第一行\nsecond line", 2_000_000L);
        Intent intent = new Intent(app, AdFileLibraryActivity.class);
        intent.putExtra("ROOT_PATH", dir.getAbsolutePath());
        // With this extra false, the screen lists the folder without first asking for storage
        // permission.
        intent.putExtra("NEED_EXTERNAL_STORAGE_PERMISSION", false);
        intent.putExtra("KEY_MODE", 2);
        AdFileLibraryActivity library = Robolectric.buildActivity(AdFileLibraryActivity.class, intent).setup().get();
        // The sub-folder's file too, newest first, the hidden .nomedia left out by the setting.
        waitUntil(() -> library.gridAdapter.getItemCount() == 2);
        assertEquals(notes, library.gridAdapter.items.get(0).file);
        assertEquals(photo, library.gridAdapter.items.get(1).file);

        // A text file opens in the text reader from its menu.
        tapRow(library, "b.txt", R.id.itv_more);
        // Item 0 of the file's more menu starts the text reader for it.
        chooseListItem(0);
        Intent started = shadowOf(library).getNextStartedActivity();
        assertEquals(AdTxtReaderActivity.class.getName(), started.getComponent().getClassName());
        AdTxtReaderActivity reader = Robolectric.buildActivity(AdTxtReaderActivity.class, started).setup().get();
        // The reader shows the UTF-8 content with the Chinese first line and the newline intact.
        assertEquals("第一行\nsecond line", reader.contentView.getText().toString());

        tapRow(library, "a.jpg", 0);
        // In this mode a plain tap on a row selects the file rather than opening it.
        assertEquals(Arrays.asList(library.gridAdapter.items.get(1)), library.selectedAdapter.items);
        // Delete asks for confirmation; the dialog's positive button confirms it.
        shadowOf(library).clickMenuItem(R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the list to shrink to one before checking the disk and the cleared selection.
        waitUntil(() -> library.gridAdapter.getItemCount() == 1);
        assertFalse(photo.exists());
        assertTrue(notes.exists());
        assertTrue(library.selectedAdapter.items.isEmpty());
    }

    /**
     * Picking for a caller: imports never overwrite, only the asked types and count can be
     * chosen, and done hands back the chosen paths.
     */
    @Test
    public void importsWithoutOverwritingAndReturnsTheAllowedSelection() throws Exception {
        // root starts with a.jpg and c.txt. The two cache files are also named a.jpg, in separate
        // folders, so each import collides with an existing name.
        File root = new File(app.getFilesDir(), "library");
        write(new File(root, "a.jpg"), "old", 1_000_000L);
        write(new File(root, "c.txt"), "text", 2_000_000L);
        File outside1 = write(new File(app.getCacheDir(), "in1/a.jpg"), "new1", 0);
        File outside2 = write(new File(app.getCacheDir(), "in2/a.jpg"), "new2", 0);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The type is given as upper-case "JPG", yet lower-case .jpg names are still allowed, as
        // the checks below show.
        AdFileLibraryActivity.openFileLibrary(caller, root.getAbsolutePath(), new String[]{"JPG"}, 1, 7);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        AdFileLibraryActivity library = Robolectric.buildActivity(AdFileLibraryActivity.class, request.intent).setup().get();
        waitUntil(() -> library.gridAdapter.getItemCount() == 2);
        // The all button is hidden when the library is opened this way.
        assertEquals(View.GONE, library.allButton.getVisibility());

        // Import from a file manager: two files named a.jpg become a_1.jpg and a_2.jpg.
        library.importButton.performClick();
        // Item 0 of the import dialog starts an ACTION_PICK request for a result.
        chooseListItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(library).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Both file URIs travel in ClipData, the form a multi-item pick result takes.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(outside1));
        clip.addItem(new ClipData.Item(Uri.fromFile(outside2)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(library).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        waitUntil(() -> library.gridAdapter.getItemCount() == 4);
        assertEquals("old", new String(Files.readAllBytes(new File(root, "a.jpg").toPath())));
        String second = new String(Files.readAllBytes(new File(root, "a_1.jpg").toPath()))
                + new String(Files.readAllBytes(new File(root, "a_2.jpg").toPath()));
        // Which copy becomes _1 depends on import order, so either concatenation passes.
        assertTrue(second, second.equals("new1new2") || second.equals("new2new1"));

        // Only .jpg may be chosen, and only one.
        tapRow(library, "c.txt", 0);
        // Tapping a .txt selects nothing and shows a message naming the allowed type in lower
        // case.
        assertTrue(library.selectedAdapter.items.isEmpty());
        assertEquals(app.getString(R.string.lib_common_zyxxzsmgswj, "jpg"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Dismissed before the next taps.
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(library, "a.jpg", 0);
        tapRow(library, "a_1.jpg", 0);
        // The second .jpg tap goes over the allowed count; it only raises the toast formatted with
        // 1, and one file stays selected.
        assertEquals(app.getString(R.string.lib_common_nzdxzjztp, 1), ShadowToast.getTextOfLatestToast());
        assertEquals(1, library.selectedAdapter.items.size());

        shadowOf(library).clickMenuItem(R.id.menu_done);
        waitUntil(library::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(library).getResultCode());
        // The result holds absolute file paths, unlike the album picker's content URIs.
        assertEquals(Arrays.asList(new File(root, "a.jpg").getAbsolutePath()),
                FileLibraryActivity.readSelectedFiles(shadowOf(library).getResultIntent()));
    }

    /** A tap on an audio file plays it in the media player; a player started with nothing to play says so. */
    @Test
    public void tappingAnAudioFilePlaysItAndAnEmptyStartShowsNoData() throws Exception {
        File dir = new File(app.getFilesDir(), "media");
        // 0.2 s of a 440 Hz tone, 16-bit mono PCM at 8 kHz.
        int samples = 1600;
        // 1600 samples at 8000 Hz is 0.2 s. A 44-byte header plus 2 bytes per sample gives 44 +
        // 3200 = 3244 bytes, written little-endian as RIFF requires.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is the file length minus 8 (36 + 3200). Then come a 16-byte fmt chunk with
        // format 1 (PCM), 1 channel, 8000 Hz, a byte rate of 8000 × 2 = 16000, block align 2 and
        // 16 bits, and finally the data chunk size 3200.
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // Amplitude 8000 of the 32767 range keeps every sample inside a signed 16-bit value.
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        File tone = new File(dir, "tone.wav");
        dir.mkdirs();
        Files.write(tone.toPath(), wav.array());
        // The .mp3 name holds plain text, so the player cannot decode it and reports an error.
        write(new File(dir, "broken.mp3"), "not a sound", 0);
        Intent intent = new Intent(app, AdFileLibraryActivity.class);
        intent.putExtra("ROOT_PATH", dir.getAbsolutePath());
        intent.putExtra("NEED_EXTERNAL_STORAGE_PERMISSION", false);
        AdFileLibraryActivity library = Robolectric.buildActivity(AdFileLibraryActivity.class, intent).setup().get();
        waitUntil(() -> library.gridAdapter.getItemCount() == 2);

        tapRow(library, "tone.wav", 0);
        // Without a mode extra, a tap on a media file opens it instead of selecting it.
        assertTrue(library.selectedAdapter.items.isEmpty());
        Intent started = shadowOf(library).getNextStartedActivity();
        assertEquals(AdMediaPlayerActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AdMediaPlayerActivity> screen = Robolectric.buildActivity(AdMediaPlayerActivity.class, started).setup();
        AdMediaPlayerActivity player = screen.get();
        assertEquals("tone.wav", player.getTitle().toString());
        assertEquals(1, player.exoPlayer.getMediaItemCount());
        assertEquals(Uri.fromFile(tone), player.exoPlayer.getMediaItemAt(0).localConfiguration.uri);
        // The playback thread reads the file and the tone plays (in a loop) on this host's audio.
        for (int i = 0; i < 200 && !player.exoPlayer.isPlaying(); i++) {
            // Each of up to 200 rounds advances the main looper 10 ms and sleeps 10 ms of real
            // time, giving the playback thread time to read the file.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(Player.STATE_READY, player.exoPlayer.getPlaybackState());
        // The player's duration is in milliseconds: 1600 / 8000 s = 200 ms.
        assertEquals(200, player.exoPlayer.getDuration());
        assertTrue(player.exoPlayer.isPlaying());
        // Leaving the screen pauses the tone, coming back resumes it, closing releases the player.
        screen.pause();
        assertFalse(player.exoPlayer.getPlayWhenReady());
        screen.resume();
        assertTrue(player.exoPlayer.getPlayWhenReady());
        screen.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, player.exoPlayer.getPlaybackState());

        // A file that can't be played is told on the screen.
        tapRow(library, "broken.mp3", 0);
        AdMediaPlayerActivity broken = Robolectric.buildActivity(AdMediaPlayerActivity.class,
                shadowOf(library).getNextStartedActivity()).setup().get();
        // The same bounded loop, this time waiting for a player error instead of playback.
        for (int i = 0; i < 200 && broken.exoPlayer.getPlayerError() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // The toast carries the player error's own message.
        assertEquals(broken.exoPlayer.getPlayerError().getMessage(), ShadowToast.getTextOfLatestToast());

        // Built from a bare intent and run straight to destroy. It must end with no player, the
        // no-data dialog and the screen finishing.
        MediaPlayerActivity empty = Robolectric.buildActivity(MediaPlayerActivity.class).setup().pause().stop().destroy().get();
        assertNull(empty.exoPlayer);
        assertEquals(app.getString(R.string.lib_common_mysj),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(empty.isFinishing());
    }
}
