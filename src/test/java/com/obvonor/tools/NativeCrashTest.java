/*
 * Launches the app twice against a local config server to check when the native crash catcher is
 * registered and what it stores. After the first launch no handler exists; after the second the
 * handler is a CrashConfig. Throwing 7 stores nothing, while 11 stores the signal name and the
 * current screen, separated by CRLF.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.ntcrash.NativeCrashCatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import apiserver.ApiServer;
import unnamed.App;
import unnamed.CacheStore;
import unnamed.CrashConfig;

/**
 * A config reply with custom_data.swallow_native_crash and track_crash on makes the next start
 * register the native crash catcher for SIGQUIT, SIGABRT and SIGSEGV.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCrashTest {

    /**
     * Created inside the test and stopped after it.
     */
    ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void swallowNativeCrashRegistersCatcherOnNextStart() throws Exception {
        // The stock server config is loaded, then crash tracking and native crash swallowing are
        // switched on under key "1".
        JSONObject config = ApiServer.parseConfig(new String(Files.readAllBytes(Paths.get("stubs/apiserver/config.json")), "UTF-8"));
        config.getJSONObject("1").put("track_crash", true);
        config.getJSONObject("1").getJSONObject("custom_data").put("swallow_native_crash", true);
        server = new ApiServer(config);
        // true asks initApp to set up the app config as well.
        AppRun.initApp(server.getUrl(), true);
        // Under Robolectric SystemClock.sleep returns at once, so the ANR detector's loop would spin.
        App.instance.config.put("anr_detector_enable", false);
        // After the first launch no handler is registered yet; the fetched config takes effect on
        // the next start.
        AppRun.settle(AppRun.launch(null), 2500, 20000);
        assertNull(NativeCrashCatcher.getOnNativeCrashHandler());

        AppRun.settle(AppRun.launch(null), 2500, 20000);
        assertTrue(NativeCrashCatcher.getOnNativeCrashHandler() instanceof CrashConfig);
        CacheStore store = CacheStore.getInstance(RuntimeEnvironment.getApplication());
        // Nothing is stored for 7, unlike 11 below.
        NativeCrashCatcher.throwNativeCrash(7);
        assertNull(store.getString("last_native_crash", null));
        NativeCrashCatcher.throwNativeCrash(11);
        assertEquals("SIGSEGV\r\nISWelcomeActivity\r\n", store.getString("last_native_crash", null));
    }
}
