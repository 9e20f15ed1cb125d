/*
 * Checks the about screen: after init, the app gets a config holding only a policy url, and the
 * screen must show its version and open that url in the web page screen. The web page screen is
 * then driven through the WebView shadow, which records loads and back steps, so Back can be
 * checked both with page history and without it.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.common.activity.WebViewActivity;
import com.obvonor.tools.activity.ISAboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ISAboutUsActivityTest {

    @Test
    public void showsVersionAndOpensPolicyPage() throws Exception {
        ISApp app = (ISApp) RuntimeEnvironment.getApplication();
        // The config is replaced only once init has finished, so the screen built next reads this
        // object.
        ISAppInitTest.awaitInit(app);
        String url = "https://example.com/privacy.html";
        app.config = new JSONObject();
        app.config.put("privacy_policy_url", url);

        // setup() takes the screen through create, start and resume, so its views are bound before
        // they are read.
        ISAboutUsActivity about = Robolectric.buildActivity(ISAboutUsActivity.class).setup().get();
        assertEquals("v1.0", about.versionText.getText().toString());
        about.policyItem.performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("KEY_URL"));

        // The web page screen loads it; Back steps back through the page history first.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        ShadowWebView page = shadowOf(web.webView);
        assertEquals(url, page.getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        // The shadow only answers canGoBack as told and counts goBack calls, so the count is what
        // shows the step back.
        page.setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
