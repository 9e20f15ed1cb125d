/*
 * Robolectric tests that load AdManager configs from JSON text and check its per-slot pools, the
 * views its banners put on screen and the event names sent to statistics. setUp clears the
 * AdManager singleton, and tearDown clears it and the StatisticsManager one, so pools and
 * recorders set by one test are gone before the next. reportedEvents hooks a recording
 * StatisticsEvent into statistics, and the timed tests move the main looper's clock with idleFor,
 * counting "gdt-iti-loading" events to see when interstitial loads start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
import com.garrolix.libs.android.plugins.ad.AdmobAd;
import com.google.android.gms.ads.AdView;
import com.obvonor.tools.R;
import com.obvonor.tools.activity.ImageScalerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** A screen on AdEvent, as the plug-in screens are. */
    public static class Screen extends AdEvent {
        /**
         * The container the tests hand to showBannerAd; its children show what the banner placed.
         */
        FrameLayout banner;

        @Override
        public void initActivity(Bundle savedInstanceState) {
            banner = new FrameLayout(this);
            setContentView(banner);
        }
    }

    App app;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        // Polls the application's initialized flag every 50 ms, up to 100 times (5 s in all), and
        // goes on even if it never becomes true.
        for (int i = 0; i < 100 && !((com.obvonor.tools.ISApp) app).initialized; i++) Thread.sleep(50);
        AdManager.INSTANCE = null;
    }

    @After
    public void tearDown() {
        AdManager.INSTANCE = null;
        StatisticsManager.instance = null;
    }

    @Test
    public void loadConfigBuildsWeightedPoolsPerSlot() {
        AdManager manager = AdManager.getInstance();
        manager.loadConfig(app, JSON.parseObject("{\"admob_banner_keys\":\"k@2\","
                + "\"gdt_interstitial_keys\":\"1101@p9@3\",\"interstitial_interval\":5000}"));

        // One AdmobAd set up from "k@2" stands twice in the banner pool.
        assertEquals(2, manager.bannerAds.size());
        AdmobAd admob = (AdmobAd) manager.bannerAds.get(0);
        // assertSame shows the weight repeats one provider reference: weight 2 gives two entries
        // for the same AdmobAd, not two separate ads.
        assertSame(admob, manager.bannerAds.get(1));
        assertEquals("k", admob.adUnitId);
        assertEquals(Integer.valueOf(1), admob.interstitialMode);
        // One GdtAdProvider from "appid@placeid@3" stands three times in the interstitial pool.
        assertEquals(3, manager.interstitialAds.size());
        GdtAdProvider gdt = (GdtAdProvider) manager.interstitialAds.get(2);
        assertEquals("1101", gdt.appId);
        assertEquals("p9", gdt.placeId);
        assertTrue(manager.splashAds.isEmpty() && manager.flowAds.isEmpty() && manager.rewardAds.isEmpty());
        assertEquals(5000L, manager.interstitialInterval);

        // Each pool holds a single distinct provider, so whatever entry loadAds picks, the current
        // banner and interstitial are known.
        manager.loadAds(null);
        assertSame(admob, manager.currentBanner);
        assertSame(gdt, manager.currentInterstitial);

        // A new config replaces the pools; with no reward network the callback fails at once.
        manager.loadConfig(app, JSON.parseObject("{}"));
        assertTrue(manager.bannerAds.isEmpty() && manager.interstitialAds.isEmpty());
        // A one-element array lets the anonymous callback increment a counter that the enclosing
        // method can read.
        final int[] failed = {0};
        manager.showRewardVideo(null, new RewardCallback() {
            public void onFailed() { failed[0]++; }
            public void onShowFailed() { }
            public void onClosed() { }
            public void onRewarded() { }
        });
        // The count is checked right after the call returns, so onFailed must have run before
        // showRewardVideo returned.
        assertEquals(1, failed[0]);
    }

    /** The event names that the statistics back-end is handed from now on. */
    static List<Object> reportedEvents() {
        // Filled from inside report, so it keeps growing while the test runs; callers read it
        // after driving the ads.
        final List<Object> events = new ArrayList<>();
        StatisticsManager stats = StatisticsManager.getInstance();
        // Without this flag set, the recorder added below would not be expected to receive events.
        stats.eventEnabled = true;
        stats.statistics.add(new StatisticsEvent() {
            @Override
            public void report(Context context, Map params, CompletionCallback callback) {
                // Only the "e_n" parameter is kept, and the completion callback is never called.
                events.add(params.get("e_n"));
            }
        });
        return events;
    }

    @Test
    public void bannerWithNoFillStaysEmptyAndIsReportedFailed() {
        List<Object> events = reportedEvents();
        AdManager.getInstance().loadConfig(app, JSON.parseObject("{\"admob_banner_keys\":\"k@1\"}"));
        // setup() runs the activity through create, start and resume, so initActivity has built
        // banner before it is used.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        screen.showBannerAd(screen.banner);
        // Runs the tasks posted to the main looper, so the load's outcome and its events are
        // handled before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The banner view is placed before loading and holds no ad after "no fill".
        assertEquals(1, screen.banner.getChildCount());
        assertEquals(0, ((ViewGroup) screen.banner.getChildAt(0)).getChildCount());
        assertTrue(screen.banner.getChildAt(0) instanceof AdView);
        // Passing events.toString() as the message prints every recorded name when the check
        // fails.
        assertTrue(events.toString(), events.contains("adm-bnr-loading"));
        assertTrue(events.toString(), events.contains("adm-bnr-failed"));
    }

    @Test
    public void mainScreenShowsBannerAndNativeAdAndRepeatsInterstitial() {
        List<Object> events = reportedEvents();
        AdManager.getInstance().loadConfig(app, JSON.parseObject("{\"admob_banner_keys\":\"k@1\",\"admob_flow_keys\":\"n@1\","
                + "\"gdt_interstitial_keys\":\"1101@p9@1\",\"interstitial_interval\":0}"));
        // AdMob starts with the application id from the manifest.
        assertTrue(AdmobAd.initialized);
        app.config = new JSONObject();
        ImageScalerActivity screen = Robolectric.buildActivity(ImageScalerActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // 2 s after resume: the banner on top and the native ad below, both answered "no fill".
        looper.idleFor(Duration.ofSeconds(2));
        assertTrue(((ViewGroup) screen.findViewById(R.id.ad_container_top)).getChildAt(0) instanceof AdView);
        assertTrue(events.toString(), events.containsAll(Arrays.asList("adm-bnr-loading", "adm-bnr-failed", "adm-ntv-failed")));
        assertEquals(0, Collections.frequency(events, "gdt-iti-loading"));
        // The first interstitial 30 s after start, then one every 150 s.
        looper.idleFor(Duration.ofSeconds(28));
        assertEquals(1, Collections.frequency(events, "gdt-iti-loading"));
        // The clock is now at 180 s: the first load at 30 s plus one 150 s period gives the second
        // load.
        looper.idleFor(Duration.ofSeconds(150));
        assertEquals(2, Collections.frequency(events, "gdt-iti-loading"));
    }

    @Test
    public void fileLibraryInterstitialsDoNotMultiplyWhenTheScreenResumesAgain() throws Exception {
        List<Object> events = reportedEvents();
        AdManager.getInstance().loadConfig(app, JSON.parseObject("{\"gdt_interstitial_keys\":\"1101@p9@1\",\"interstitial_interval\":0}"));
        // A new temporary directory gives the library screen an existing, empty ROOT_PATH.
        Intent intent = new Intent(app, AdFileLibraryActivity.class)
                .putExtra("ROOT_PATH", Files.createTempDirectory("lib").toFile().getAbsolutePath());
        ActivityController<AdFileLibraryActivity> library = Robolectric.buildActivity(AdFileLibraryActivity.class, intent).setup();
        // Two extra pause and resume cycles; a count of 1 rather than 3 after 16 s shows that each
        // resume replaces the chain instead of adding one.
        library.pause().resume().pause().resume();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // One chain: the first interstitial 15 s after the last resume, then one every 60 s.
        looper.idleFor(Duration.ofSeconds(16));
        assertEquals(1, Collections.frequency(events, "gdt-iti-loading"));
        // 16 s plus 60 s is 76 s after the last resume, which is past the second load at 75 s.
        looper.idleFor(Duration.ofSeconds(60));
        assertEquals(2, Collections.frequency(events, "gdt-iti-loading"));
        // None while paused; a resume starts the chain again.
        library.pause();
        // 120 s while paused would cover two 60 s periods, yet the count stays at 2.
        looper.idleFor(Duration.ofSeconds(120));
        assertEquals(2, Collections.frequency(events, "gdt-iti-loading"));
        library.resume();
        // 16 s after the new resume passes its 15 s first load, giving the third.
        looper.idleFor(Duration.ofSeconds(16));
        assertEquals(3, Collections.frequency(events, "gdt-iti-loading"));
    }
}
