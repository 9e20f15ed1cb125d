/*
 * Launches the app with no server URL and no app config, and checks that the launcher welcome
 * screen shows R.string.yysl, a newline and R.string.appyjsr formatted with the current year.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obvonor.tools.activity.ISWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    @Test
    public void launcherShowsAppNameAndYearLine() throws Exception {
        AppRun.initApp(null, false);
        Activity screen = AppRun.launch(null);
        assertTrue(screen instanceof ISWelcomeActivity);
        List<String> texts = AppRun.texts(screen);
        // The year is read when the test runs, so the expected line follows the clock.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.yysl) + "\n"
                + screen.getString(R.string.appyjsr, year)));
    }
}
