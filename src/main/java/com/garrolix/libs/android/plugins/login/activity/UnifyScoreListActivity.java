/*
 * Shows a paged list of score records for the logged-in account. initActivity inflates the layout
 * and wires a PinnedSectionListView to a ListItemBinder that reads the shared `items` list, then
 * calls loadScores. loadScores posts the account id and the current `page` to the score list
 * endpoint and passes the response to a CallbackAdapter bound to this activity. While the screen
 * is resumed, a delayed task is posted on the empty view, and it is removed again on pause.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.os.Bundle;
import android.view.View;

import com.garrolix.libs.android.common.widgets.PinnedSectionListView;
import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiCallback;
import unnamed.AdEvent;
import unnamed.ActionRunnable2;
import unnamed.CallbackAdapter;
import unnamed.ColorStops;
import unnamed.FolderItemClickListener;
import unnamed.HttpClient;
import unnamed.ListItemBinder;
import unnamed.UrlBuilder;
import unnamed.UserInfo;

public class UnifyScoreListActivity extends AdEvent {
    public PinnedSectionListView listView = null;
    public ListItemBinder adapter = null;
    public View emptyView = null;
    private ActionRunnable2 refreshTask = null;

    /**
     * Starts at DEFAULT_VALUE (0) and is sent as the "page" request parameter.
     */
    public Integer page = DEFAULT_VALUE;
    public Integer total = null;
    /**
     * The adapter is given this same instance, so it reads whatever this list holds.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_score_list);
        initToolbar();
        setTitle(R.string.lib_plugins_wdjf);

        listView = (PinnedSectionListView) findViewById(R.id.lv_scores);
        emptyView = findViewById(R.id.tv_empty);
        adapter = new ListItemBinder(this, this, 2);
        // View types 0, 1 and 2 map to the score row, the ad row and the "more" row layouts.
        adapter.bindLayout(0, R.layout.lib_plugins_activity_unify_score_list_item, false);
        adapter.bindLayout(1, R.layout.lib_plugins_list_ad_item, false);
        adapter.bindLayout(2, R.layout.lib_plugins_activity_unify_score_list_item_more, false);
        adapter.items = items;

        listView.setAdapter(adapter);
        // When the adapter has no rows, the list shows the empty view instead.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(new FolderItemClickListener(this, 2));

        // The first request is made as soon as the screen is built.
        loadScores();
    }

    public final void loadScores() {
        // With no logged-in user, the screen shows a toast and closes before any request is made.
        if (app.userInfo == null) {
            showToast(R.string.lib_plugins_qxdlzh);
            finish();
            return;
        }

        showProgressDialog(R.string.lib_common_jzz);
        CallbackAdapter callback = new CallbackAdapter(6, this);
        UserInfo user = app.userInfo;
        if (user == null) {
            callback.onCompleted(null, false);
            return;
        }
        // 分页获取积分记录
        String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/account/score/list");
        ColorStops requestInfo = new ColorStops(3, app, null);
        HashMap params = new HashMap();
        params.put("deviceInfo", requestInfo.getDeviceInfo());
        params.put("accountId", user.id);
        params.put("page", page);
        // The response goes to an ApiCallback that wraps the CallbackAdapter created above.
        HttpClient.post(url, requestInfo.getHeaders(), params, new ApiCallback(7, callback));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the task 30 s (30 * 1000 ms) after every resume; a pause removes it.
        refreshTask = new ActionRunnable2(8, this);
        emptyView.postDelayed(refreshTask, 30 * 1000);
    }

    @Override
    public void onPause() {
        // Removes the exact instance posted in onResume, so it cannot run while paused; each
        // resume creates a new one.
        emptyView.removeCallbacks(refreshTask);
        super.onPause();
    }

    public static final int DEFAULT_VALUE = 0;
}
