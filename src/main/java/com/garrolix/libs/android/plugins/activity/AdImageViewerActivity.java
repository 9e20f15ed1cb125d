/*
 * Adds statistics and, for non-VIP users, ads to the image viewer. onResume shows a banner in
 * bottomAdLayout, and onCreate posts an ActionTask 5 after 15 s. showAdIfNeeded shows an
 * interstitial and posts another task after 60 s, unless the activity has finished. These tasks
 * are not stored in a field, so onPause does not remove them.
 */
package com.garrolix.libs.android.plugins.activity;

import android.os.Bundle;

import com.garrolix.libs.android.common.activity.ImageViewerActivity;

import unnamed.AccountLoginManager;
import unnamed.ActionTask;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.StatisticsManager;

public class AdImageViewerActivity extends ImageViewerActivity {
    public static final int defaultMode;

    static {
        defaultMode = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onStart();
        AppContext app = (AppContext) getApplication();
        if (!AccountLoginManager.isVip(app)) {
            AdManager.getInstance().showBanner(this.bottomAdLayout, this);
        }
    }

    @Override
    public final void onPause() {
        StatisticsManager.getInstance().onStop();
        super.onPause();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext app = (AppContext) getApplication();
        if (!AccountLoginManager.isVip(app)) {
            bottomAdLayout.postDelayed(new ActionTask(5, this), 15L * 1000L);
        }
    }

    public static void showAdIfNeeded(AdImageViewerActivity activity) {
        if (!activity.finished) {
            AppContext app = (AppContext) activity.getApplication();
            if (!AccountLoginManager.isVip(app)) {
                AdManager.getInstance().tryShowInterstitial(activity, false);
                activity.bottomAdLayout.postDelayed(new ActionTask(5, activity), 60L * 1000L);
            }
        }
    }

}
