package com.obvonor.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import apiserver.ApiServer;
import unnamed.StorageDirs;

/**
 * The start flow from the launcher: host probe, config, token login, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {

    ApiServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    JSONObject serverConfig() throws Exception {
        return ApiServer.parseConfig(new String(Files.readAllBytes(Paths.get("stubs/apiserver/config.json")), "UTF-8"));
    }

    Activity run(JSONObject config, boolean withAppConfig, Intent intent) throws Exception {
        server = new ApiServer(config);
        AppRun.initApp(server.getUrl(), withAppConfig);
        return AppRun.settle(AppRun.launch(intent), 2500, 20000);
    }

    static String dialogText(int id) {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void startEndsOnMainScreen() throws Exception {
        assertTrue(run(serverConfig(), true, null) instanceof ImageScalerActivity);
    }

    @Test
    public void withoutAppConfigTheWelcomeScreenCloses() throws Exception {
        Activity screen = run(serverConfig(), false, null);
        assertTrue(screen instanceof ISWelcomeActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newerMinimumVersionShowsUpdateDialog() throws Exception {
        JSONObject config = serverConfig();
        config.getJSONObject("1").put("min_version", "9.9.9");
        Activity screen = run(config, true, null);
        assertTrue(screen instanceof ISWelcomeActivity);
        assertEquals(screen.getString(R.string.lib_plugins_sj), dialogText(androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void sharedFileWithTakenNameIsStoredUnderNewName() throws Exception {
        File source = new File(System.getProperty("java.io.tmpdir"), "shared_photo.png");
        Files.write(source.toPath(), new byte[]{1, 2, 3, 4});
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(source)).setType("image/png");
        File taken = new File(StorageDirs.getImportDir(org.robolectric.RuntimeEnvironment.getApplication()), "shared_photo.png");
        Files.write(taken.toPath(), new byte[]{9});

        Activity screen = run(serverConfig(), true, share);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        screen = AppRun.settle(screen, 1000, 5000);

        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(taken.getParentFile(), "shared_photo_new.png").toPath()));
        assertArrayEquals(new byte[]{9}, Files.readAllBytes(taken.toPath()));
        assertTrue(screen instanceof ImageScalerActivity);
    }

    @Test(timeout = 20000)
    public void failedHostProbeShowsErrorDialog() throws Exception {
        server = new ApiServer(serverConfig());
        String url = server.getUrl();
        server.stop();
        server = null;
        AppRun.initApp(url, true);
        Activity screen = AppRun.launch(null);
        // A failed probe ends the wait at once (a silent host would be waited for up to 30 s).
        while (ShadowDialog.getLatestDialog() == null) {
            screen = AppRun.settle(screen, 500, 1000);
        }
        assertFalse(screen instanceof ImageScalerActivity);
        assertEquals(screen.getString(R.string.lib_plugins_jzsjsb), dialogText(android.R.id.message));
    }
}
