package com.obvonor.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTask;
import unnamed.CacheStore;

/**
 * Runs the app as it starts on a device: the Application's init, then the launcher screen and
 * every screen it starts, with the main looper turning. Used by the tests and by AppStart.
 */
public final class AppRun {

    /**
     * Waits for ISApp's init, points the API url setting at apiUrl and hands the app the local
     * config that the encoded asset would give (a file among the tests, its urls on the API
     * server as "{api}/..."), then inits again.
     */
    public static ISApp initApp(String apiUrl, boolean withConfig) throws Exception {
        ISApp app = (ISApp) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200 && !app.initialized; i++) {
            Thread.sleep(25);
        }
        if (apiUrl != null) {
            CacheStore.getInstance(app).put("api_url", apiUrl, true);
        }
        if (withConfig) {
            try (InputStream in = AppRun.class.getResourceAsStream("/app_config.json")) {
                app.config = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{api}", String.valueOf(apiUrl)));
            }
            app.channelId = app.config.getIntValue("channelId");
        }
        app.initialized = false;
        new ActionTask(14, app).run();
        return app;
    }

    public static Activity launch(Intent intent) throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            intent = launcher;
        } else {
            intent.setComponent(launcher.getComponent());
        }
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Turns the main looper until nothing has changed for quietMs (or maxMs passed), following
     * the screens that the current one starts; gives the screen it ends on.
     */
    public static Activity settle(Activity activity, long quietMs, long maxMs) throws Exception {
        long start = System.currentTimeMillis();
        long lastChange = start;
        Object lastDialog = null;
        while (System.currentTimeMillis() - lastChange < quietMs && System.currentTimeMillis() - start < maxMs) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next != null) {
                activity = start(next);
                lastChange = System.currentTimeMillis();
            } else if (dialog != lastDialog) {
                lastDialog = dialog;
                lastChange = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The texts on the screen: its visible text views, then those of a showing dialog.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Turns the main looper until done holds (5 s at most), then asserts it. */
    public static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /** Posts a JSON body to the API server stand-in as the app would, and gives its reply. */
    public static com.alibaba.fastjson.JSONObject post(apiserver.ApiServer server, String path, String body) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.getUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
