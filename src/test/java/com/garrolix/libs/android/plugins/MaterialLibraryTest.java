/*
 * Runs the media material library screen against a local API server that each test starts in setUp
 * and stops in tearDown, with the app initialized to use that server's URL. The tests check the
 * category tabs and the listing, downloading a material into the app's files folder and opening it
 * in the player, selecting with a fallback to the backup URL, and the error state when the server
 * is down. AppRun.await is used wherever the screen's requests or downloads finish asynchronously.
 */
package com.garrolix.libs.android.plugins;

import static com.obvonor.tools.AppRun.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaPlayerActivity;
import com.obvonor.tools.AppRun;
import com.obvonor.tools.ISApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import unnamed.HashUtils;
import unnamed.MediaItem;

/**
 * The media material library, started by its intent, against the API server stand-in's
 * materials (three tones in two categories).
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialLibraryTest {

    ApiServer server;
    ISApp app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        app = AppRun.initApp(server.getUrl(), false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the screen from an intent with no extras and runs it through setup.
     */
    AdMediaMaterialLibrayActivity open() {
        return Robolectric.buildActivity(AdMediaMaterialLibrayActivity.class,
                new Intent(app, AdMediaMaterialLibrayActivity.class)).setup().get();
    }

    /** The names of the listed materials; the other rows are ad slots. */
    static List<String> listed(AdMediaMaterialLibrayActivity library) {
        // Keeps only rows with itemType 0, in adapter order; every row is cast to MediaItem, so
        // the ad slots are MediaItem objects too.
        List<String> names = new ArrayList<>();
        for (Object row : library.materialAdapter.items) {
            if (((MediaItem) row).itemType == 0) {
                names.add(((MediaItem) row).name);
            }
        }
        return names;
    }

    /**
     * Reads the whole URL into memory, so downloaded files can be compared with what the server
     * serves.
     */
    static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void listsTheServersMaterialsByCategory() {
        AdMediaMaterialLibrayActivity library = open();
        // The list request is asynchronous; the three materials arrive before the tabs and rows
        // are read.
        await(() -> library.materials.size() == 3);
        RadioGroup categories = library.subtypeGroup;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getChildCount(); i++) {
            names.add(((TextView) categories.getChildAt(i)).getText().toString());
        }
        // The first tab is "all", followed by one tab per category from the server.
        assertEquals(Arrays.asList("全部", "提示音", "和弦"), names);
        assertEquals(Arrays.asList("A4 440Hz", "C5 523Hz", "C 大三和弦"), listed(library));
        View row = library.materialAdapter.getView(0, null, library.materialList);
        assertEquals("A4 440Hz", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The info line is the author label followed by the material's author.
        assertEquals("作者：ApiServer", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());

        categories.getChildAt(2).performClick();
        // Clicking the third tab's radio button filters the list to that category's single
        // material.
        assertEquals(Arrays.asList("C 大三和弦"), listed(library));
        // A short list still ends with its ad slot.
        assertEquals(2, library.materialAdapter.getCount());
    }

    @Test
    public void aMaterialDownloadsToTheAppsFolderPlaysAndIsPicked() throws Exception {
        AdMediaMaterialLibrayActivity library = open();
        await(() -> library.materials.size() == 3);
        MediaItem tone = (MediaItem) library.materials.get(0);
        // Tapping play downloads the stream first; the player is started only once that finishes,
        // which is what the await waits for.
        library.materialAdapter.getView(0, null, library.materialList).findViewById(R.id.itv_play).performClick();
        await(() -> shadowOf(library).peekNextStartedActivity() != null);
        // The local name is the hash of the stream URL plus .wav under media_materials/streams, so
        // the same URL always maps to the same file.
        File file = new File(app.getFilesDir(), "media_materials/streams/" + HashUtils.hash(tone.streamUrl) + ".wav");
        assertEquals(file, tone.localFile);
        assertArrayEquals(get(tone.streamUrl), Files.readAllBytes(file.toPath()));
        Intent player = shadowOf(library).getNextStartedActivity();
        assertEquals(AdMediaPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("A4 440Hz", player.getStringExtra("TITLE"));
        // The player is handed the local file URI, not the remote URL.
        assertEquals(Uri.fromFile(file).toString(), player.getStringArrayExtra("PLAY_URIS")[0]);

        // A pick whose first url fails comes from its backup url; "done" hands back its path.
        MediaItem chord = (MediaItem) library.materials.get(2);
        // Nothing listens on port 1 of the loopback address, so the download has to come from
        // streamBackupUrl.
        chord.streamUrl = "http://127.0.0.1:1/chord.wav";
        // A tap on the row body selects the material instead of playing it.
        library.materialAdapter.getView(2, null, library.materialList).performClick();
        assertEquals(Arrays.asList(chord), library.selectedMaterials);
        assertEquals("1", library.selectedInfoView.getText().toString());
        shadowOf(library).clickMenuItem(R.id.menu_done);
        await(library::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(library).getResultCode());
        // KEY_SELECTED_FILES holds the path of a file whose content is a JSON array of the chosen
        // local paths, not the list itself.
        String result = new String(Files.readAllBytes(new File(shadowOf(library).getResultIntent().getStringExtra("KEY_SELECTED_FILES")).toPath()));
        assertEquals(Arrays.asList(chord.localFile.getAbsolutePath()), JSON.parseArray(result, String.class));
        assertArrayEquals(get(chord.streamBackupUrl), Files.readAllBytes(chord.localFile.toPath()));
    }

    @Test
    public void aFailedListRequestShowsTheErrorOverTheEmptyState() {
        // With the server stopped before the screen opens, the list request fails and its error
        // code shows as [-1].
        server.stop();
        AdMediaMaterialLibrayActivity library = open();
        await(() -> AppRun.texts(library).contains("操作出现错误"));
        assertTrue(AppRun.texts(library).stream().anyMatch(text -> text.endsWith("[-1]")));
        // After the failed request there are no rows, not even an ad slot, and the empty view is
        // shown.
        assertEquals(0, library.materialAdapter.getCount());
        assertEquals(View.VISIBLE, library.emptyView.getVisibility());
    }
}
