/*
 * Shows a vertical list of recommended apps taken from app.recommendApps, with the title taken
 * from an optional CUSTOM_TITLE extra. initActivity sets the layout and toolbar and picks the
 * title. It closes the screen with a toast when config is missing or the list is empty. Otherwise
 * it drops this app's own entry and hands the list to a MultiTypeAdapter, with the row layout
 * registered for item type 1.
 */
package com.garrolix.libs.android.plugins.ad.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.AdEvent;
import unnamed.DividerDecoration;
import unnamed.MultiTypeAdapter;
import unnamed.StringUtils;

public class AppRecommendActivity extends AdEvent {
    public static final int defaultCode = 0;

    public RecyclerView recyclerView = null;
    public MultiTypeAdapter adapter = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_app_recommend);
        initToolbar();

        // A non-empty CUSTOM_TITLE extra wins; a missing or empty extra falls back to the
        // lib_plugins_gdgn string.
        String customTitle = getIntent().getStringExtra("CUSTOM_TITLE");
        if (StringUtils.isNotEmpty(customTitle))
        {
            setTitle(customTitle);
        }
        else
        {
            setTitle(R.string.lib_plugins_gdgn);
        }

        recyclerView = (RecyclerView) findViewById(R.id.rv_apps);

        // Config is checked before the list is read; when it is absent the screen shows
        // lib_plugins_zwsj and closes without building the list.
        if (app.config == null) {
            showToast(R.string.lib_plugins_zwsj);
            finish();
            return;
        }

        // The list is copied so that removing this app's entry below leaves app.recommendApps
        // untouched.
        ArrayList<AppInfo> apps = new ArrayList<>(app.recommendApps);
        // The empty check runs before this app's entry is removed, so a list holding only this app
        // still reaches the adapter, as an empty list.
        if (apps.size() <= 0) {
            showToast(R.string.lib_plugins_zwsj);
            finish();
            return;
        }

        // hide this app itself from the recommendations
        String thisPackagename = getPackageName();
        // Only entries of type 1 whose packageName matches this package, ignoring case, are
        // removed, and only the first match. Breaking right after remove also stops the for-each
        // iterator before it can see the changed list.
        for (AppInfo appInfo : apps) {
            if (appInfo.type == 1 && thisPackagename.equalsIgnoreCase(appInfo.packageName)) {
                apps.remove(appInfo);
                break;
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(this);
        recyclerView.addItemDecoration(dividerDecoration);
        // Items are typed 1 so each one binds to the row layout registered on the next line.
        adapter = new MultiTypeAdapter(this, 0);
        adapter.addItemType(1, R.layout.lib_plugins_activity_app_recommend_item);
        adapter.items = apps;
        recyclerView.setAdapter(adapter);
    }
}
