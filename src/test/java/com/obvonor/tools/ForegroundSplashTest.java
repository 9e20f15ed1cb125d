package com.obvonor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.activity.ImageScalerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import apiserver.ApiServer;
import unnamed.App;

/**
 * With splash_at_foreground in the server config, a screen started when the app comes back from
 * the background gets a splash container over it, taken off again when no splash comes.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundSplashTest {

    ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void returningToForegroundAsksForSplash() throws Exception {
        JSONObject config = ApiServer.parseConfig(new String(Files.readAllBytes(Paths.get("stubs/apiserver/config.json")), "UTF-8"));
        config.getJSONObject("1").put("splash_at_foreground", true);
        config.getJSONObject("1").put("gdt_splash_keys", "appid@placeid@1");
        server = new ApiServer(config);
        App app = AppRun.initApp(server.getUrl(), true);
        AppRun.settle(AppRun.launch(null), 2500, 20000);
        // The test host never stops the flow's screens: all stopped, 20 s in the background.
        app.activityCount = 0;
        app.backgroundTime = System.currentTimeMillis() - 20000;

        ImageScalerActivity screen = Robolectric.buildActivity(ImageScalerActivity.class).create().start().get();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        int children = decor.getChildCount();
        assertTrue(decor.getChildAt(children - 1) instanceof FrameLayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(children - 1, decor.getChildCount());
        assertEquals(1, app.activityCount);
    }
}
