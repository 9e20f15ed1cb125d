/*
 * Adds statistics and, for non-VIP users, ads to the media player. Each resume shows a banner and
 * posts an ActionTask 7 15 s later. showAdIfNeeded shows an interstitial and posts another task 60
 * s later unless the activity has finished. onPause removes the task that adTask holds at that
 * moment. startPlayer is the static entry point that plays one local file.
 */
package com.garrolix.libs.android.plugins.activity;

import android.content.Intent;
import android.net.Uri;

import com.garrolix.libs.android.common.activity.MediaPlayerActivity;

import java.io.File;

import unnamed.AccountLoginManager;
import unnamed.ActionTask;
import unnamed.ActivityHost;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.StatisticsManager;

public class AdMediaPlayerActivity extends MediaPlayerActivity {

    private ActionTask adTask;

    public static void startPlayer(ActivityHost activityHost, String title, String path) {
        Uri uri = Uri.fromFile(new File(path));
        String[] playUris = new String[]{uri.toString()};
        Intent intent = new Intent(activityHost, AdMediaPlayerActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("PLAY_URIS", playUris);
        activityHost.startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onStart();
        AppContext app = (AppContext) getApplication();
        if (!AccountLoginManager.isVip(app)) {
            AdManager.getInstance().showBanner(this.adLayout, this);
            this.adTask = new ActionTask(7, this);
            this.adLayout.postDelayed(this.adTask, 15L * 1000L);
        }
    }

    @Override
    public final void onPause() {
        StatisticsManager.getInstance().onStop();
        this.adLayout.removeCallbacks(this.adTask);
        super.onPause();
    }

    public static void showAdIfNeeded(AdMediaPlayerActivity activity) {
        if (!activity.finished) {
            AppContext app = (AppContext) activity.getApplication();
            if (!AccountLoginManager.isVip(app)) {
                AdManager.getInstance().tryShowInterstitial(activity, false);
                activity.adTask = new ActionTask(7, activity);
                activity.adLayout.postDelayed(activity.adTask, 60L * 1000L);
            }
        }
    }
}
