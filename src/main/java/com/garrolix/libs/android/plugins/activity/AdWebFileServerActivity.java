package com.garrolix.libs.android.plugins.activity;

import com.garrolix.libs.android.common.activity.WebFileServerActivity;

import unnamed.AccountLoginManager;
import unnamed.ActionTask;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.StatisticsManager;

public class AdWebFileServerActivity extends WebFileServerActivity {
    private ActionTask pendingAdTask;
    @Override
    public final void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onStop();
        AppContext app = (AppContext) this.getApplication();
        // Non-VIP accounts get a banner, an area ad and an ActionTask 8 after 15 s. showAdIfNeeded
        // posts later ones 60 s apart until the activity pauses or finishes.
        if (!AccountLoginManager.isVip(app)) {
            AdManager.getInstance().showBanner(this.adLayout, this);
            AdManager.getInstance().showAreaAd(this.areaAdLayout, this);
            this.pendingAdTask = new ActionTask(8, this);
            this.adLayout.postDelayed(this.pendingAdTask, 15L * 1000L);
        }
    }

    @Override
    public final void onPause() {
        StatisticsManager.getInstance().onStart();
        if (this.pendingAdTask != null) {
            this.adLayout.removeCallbacks(this.pendingAdTask);
            this.pendingAdTask = null;
        }
        super.onPause();
    }

    public static void showAdIfNeeded(AdWebFileServerActivity activity) {
        if (!activity.finished) {
            AppContext app = (AppContext) activity.getApplication();
            if (!AccountLoginManager.isVip(app)) {
                AdManager.getInstance().tryShowInterstitial(activity, false);
                activity.pendingAdTask = new ActionTask(8, activity);
                activity.adLayout.postDelayed(activity.pendingAdTask, 60L * 1000L);
            }
        }
    }
}
