/*
 * Wraps the web file server screen with statistics, which run from resume to pause, and with ads
 * for non-VIP accounts. adTask always holds the most recently posted ActionTask 8, so onPause
 * removes that task before the superclass pauses.
 */
package com.garrolix.libs.android.plugins.activity;

import com.garrolix.libs.android.common.activity.WebFileServerActivity;

import unnamed.AccountLoginManager;
import unnamed.ActionTask;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.StatisticsManager;

public class AdWebFileServerActivity extends WebFileServerActivity {
    private ActionTask adTask;

    @Override
    public final void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onStart();
        AppContext app = (AppContext) this.getApplication();
        // Non-VIP accounts get a banner, an area ad and an ActionTask 8 after 15 s. showAdIfNeeded
        // posts later ones 60 s apart until the activity pauses or finishes.
        if (!AccountLoginManager.isVip(app)) {
            AdManager.getInstance().showBanner(this.adLayout, this);
            AdManager.getInstance().showAreaAd(this.areaAdLayout, this);
            this.adTask = new ActionTask(8, this);
            this.adLayout.postDelayed(this.adTask, 15L * 1000L);
        }
    }

    @Override
    public final void onPause() {
        StatisticsManager.getInstance().onStop();
        this.adLayout.removeCallbacks(this.adTask);
        super.onPause();
    }

    /**
     * A finished activity or a VIP account gets no interstitial and no further task.
     */
    public static void showAdIfNeeded(AdWebFileServerActivity activity) {
        if (!activity.finished) {
            AppContext app = (AppContext) activity.getApplication();
            if (!AccountLoginManager.isVip(app)) {
                AdManager.getInstance().tryShowInterstitial(activity, false);
                activity.adTask = new ActionTask(8, activity);
                activity.adLayout.postDelayed(activity.adTask, 60L * 1000L);
            }
        }
    }
}
