package com.obvonor.tools;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import apiserver.ApiServer;

/**
 * The app's start command (see README): starts the API server stand-in, the app from its
 * launcher, runs it until the screen settles, prints that screen's texts and writes
 * target/screen.png. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        try {
            AppRun.initApp(server.getUrl(), true);
            Activity screen = AppRun.settle(AppRun.launch(null), 3000, 30000);
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppRun.texts(screen)) {
                System.out.println("  " + text.replace("\n", "\n  "));
            }
            File png = new File("target/screen.png");
            AppRun.screenshot(screen, png);
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
