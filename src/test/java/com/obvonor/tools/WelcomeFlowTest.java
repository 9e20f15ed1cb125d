/*
 * Each test starts an ApiServer from the stock config file, often edited first. It initialises the
 * app against the server's URL, launches the launcher screen and lets AppRun.settle run the start
 * flow. The screen it settles on, the latest toast or the latest dialog shows which branch was
 * taken. The server is stopped after each test if one is set; the host probe test stops its server
 * early and clears the field.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.activity.ISWelcomeActivity;
import com.obvonor.tools.activity.ImageScalerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import apiserver.ApiServer;
import unnamed.AppUtils2;

/**
 * The start flow from the launcher: host probe, config, token login, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {

    /**
     * Null when a test has already stopped its server, which stopServer checks.
     */
    ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Read from disk on each call, so every test edits its own copy.
     */
    JSONObject serverConfig() throws Exception {
        return ApiServer.parseConfig(new String(Files.readAllBytes(Paths.get("stubs/apiserver/config.json")), "UTF-8"));
    }

    /**
     * A null intent gives a plain launcher start; withAppConfig is passed straight to initApp.
     */
    Activity run(JSONObject config, boolean withAppConfig, Intent intent) throws Exception {
        server = new ApiServer(config);
        AppRun.initApp(server.getUrl(), withAppConfig);
        return AppRun.settle(AppRun.launch(intent), 2500, 20000);
    }

    /**
     * Reads the text view with this id from the newest dialog.
     */
    static String dialogText(int id) {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void missingMinimumVersionOrLogSwitchStillEndsOnMainScreen() throws Exception {
        JSONObject config = serverConfig();
        // With both keys removed, the flow must still reach the main screen.
        config.getJSONObject("1").remove("min_version");
        config.getJSONObject("1").remove("log");
        assertTrue(run(config, true, null) instanceof ImageScalerActivity);
    }

    @Test
    public void unreadableConfigShowsTheNetworkError() throws Exception {
        JSONObject config = serverConfig();
        // A plain string where custom_data is otherwise an object makes the config unreadable, so
        // the flow stops on the welcome screen with the network error toast.
        config.getJSONObject("1").put("custom_data", "none");
        Activity screen = run(config, true, null);
        assertTrue(screen instanceof ISWelcomeActivity);
        assertEquals(screen.getString(R.string.lib_plugins_wlcxyc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startEndsOnMainScreen() throws Exception {
        assertTrue(run(serverConfig(), true, null) instanceof ImageScalerActivity);
    }

    @Test
    public void withoutAppConfigTheWelcomeScreenCloses() throws Exception {
        // Without app config the welcome screen finishes instead of moving on.
        Activity screen = run(serverConfig(), false, null);
        assertTrue(screen instanceof ISWelcomeActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newerMinimumVersionPromptsAndItsButtonInstallsTheDownloadedPackage() throws Exception {
        JSONObject config = serverConfig();
        // Minimum version 9.9.9 makes the flow stop at the upgrade dialog.
        config.getJSONObject("1").put("min_version", "9.9.9");
        Activity screen = run(config, true, null);
        assertTrue(screen instanceof ISWelcomeActivity);
        assertEquals(screen.getString(R.string.lib_plugins_sj), dialogText(androidx.appcompat.R.id.alertTitle));

        // One shared storage root, as on a device; FileProvider keeps the roots it first read
        // (another test's), so it reads them again here and after.
        java.nio.file.Path sdcard = new File(screen.getFilesDir().getParentFile(), "sdcard").toPath();
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        // The cache is a private static field reached by reflection; the finally block clears it
        // again even when an assertion fails.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The welcome screen finishes once the install intent has been started.
            AppRun.await(screen::isFinishing);
            Intent install = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The URI uses this app's FileProvider authority and grants the installer read access.
            assertEquals(screen.getString(R.string.file_provider_authorities), install.getData().getAuthority());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            try (InputStream in = screen.getContentResolver().openInputStream(install.getData())) {
                // The file served through the provider must equal target/android/resources.ap_
                // byte for byte.
                assertArrayEquals(Files.readAllBytes(Paths.get("target/android/resources.ap_")), in.readAllBytes());
            }
        } finally {
            ((Map<?, ?>) roots.get(null)).clear();
        }
    }

    @Test
    public void sharedFileWithTakenNameIsStoredUnderNewName() throws Exception {
        File source = new File(System.getProperty("java.io.tmpdir"), "shared_photo.png");
        Files.write(source.toPath(), new byte[]{1, 2, 3, 4});
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(source)).setType("image/png");
        File taken = new File(AppUtils2.getImportsDir(org.robolectric.RuntimeEnvironment.getApplication()), "shared_photo.png");
        // A file of the same name already sits in the imports directory, so the shared copy needs
        // a new name and the old file must keep its single byte 9.
        Files.write(taken.toPath(), new byte[]{9});

        Activity screen = run(serverConfig(), true, share);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        screen = AppRun.settle(screen, 1000, 5000);

        // The shared bytes land under the _new suffix before the extension.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(taken.getParentFile(), "shared_photo_new.png").toPath()));
        assertArrayEquals(new byte[]{9}, Files.readAllBytes(taken.toPath()));
        assertTrue(screen instanceof ImageScalerActivity);
    }

    /**
     * The timeout bounds the loop below, which ends only when a dialog appears.
     */
    @Test(timeout = 20000)
    public void failedHostProbeShowsErrorDialog() throws Exception {
        server = new ApiServer(serverConfig());
        String url = server.getUrl();
        // The server is started only to get a URL and is stopped at once, so the host probe fails;
        // clearing the field keeps stopServer from stopping it twice.
        server.stop();
        server = null;
        AppRun.initApp(url, true);
        Activity screen = AppRun.launch(null);
        // A failed probe ends the wait at once (a silent host would be waited for up to 30 s).
        while (ShadowDialog.getLatestDialog() == null) {
            // Each pass runs the flow briefly until any dialog is shown.
            screen = AppRun.settle(screen, 500, 1000);
        }
        assertFalse(screen instanceof ImageScalerActivity);
        assertEquals(screen.getString(R.string.lib_plugins_jzsjsb), dialogText(android.R.id.message));
    }
}
