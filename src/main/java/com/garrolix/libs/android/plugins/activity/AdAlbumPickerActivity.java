/*
 * Adds statistics tracking and, for non-VIP accounts, a banner to the album picker. The statistics
 * session starts after the superclass resume and stops before the superclass pause, and the banner
 * is requested again into the inherited adContainer on every resume.
 */
package com.garrolix.libs.android.plugins.activity;

import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

import unnamed.AccountLoginManager;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.StatisticsManager;

public class AdAlbumPickerActivity extends AlbumPickerActivity {

    @Override
    public final void onResume() {
        super.onResume();
        StatisticsManager.getInstance().onStart();

        if (!AccountLoginManager.isVip((AppContext) getApplication())) {
            AdManager.getInstance().showBanner(adContainer, this);
        }
    }

    @Override
    public final void onPause() {
        StatisticsManager.getInstance().onStop();
        super.onPause();
    }
}
