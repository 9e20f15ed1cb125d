/*
 * Opens a web page in an activity that places a banner ad into the inherited adLayout container on
 * every resume, unless the signed-in user is a VIP. start() puts the URL and title into the
 * launching intent, and resume and pause are paired with statistics start and stop calls.
 */
package com.garrolix.libs.android.plugins.activity;

import android.content.Context;
import android.content.Intent;

import com.garrolix.libs.android.common.activity.WebViewActivity;

import unnamed.AccountLoginManager;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.StatisticsManager;

public class AdWebViewActivity extends WebViewActivity {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, AdWebViewActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onStart();

        if (!AccountLoginManager.isVip((AppContext) getApplication())) {
            AdManager.getInstance().showBanner(adLayout, this);
        }
    }

    @Override
    public final void onPause() {
        // Statistics stop before super.onPause(), mirroring onResume(), which starts them after
        // super.onResume().
        StatisticsManager.getInstance().onStop();
        super.onPause();
    }
}
