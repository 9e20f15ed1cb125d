/*
 * Order history screen. initActivity builds a list with an empty footer, an adapter with an
 * order-row layout (type 0) and an ad layout (type 1), an empty view and pull-to-refresh, then
 * shows the spinner and starts the first load. loadOrders posts the device info, app id and
 * account id to the recent-orders endpoint. UnifyOrderCallback serves both as the refresh listener
 * and as the response handler. onResume posts two delayed refresh tasks on the footer, and onPause
 * removes them.
 */
package com.garrolix.libs.android.plugins.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrolix.libs.android.common.widgets.PinnedSectionListView;
import com.garrolix.libs.android.plugins.R;

import java.util.HashMap;

import unnamed.AdEvent;
import unnamed.ApiCallback;
import unnamed.ColorStops;
import unnamed.HttpClient;
import unnamed.ListItemBinder;
import unnamed.OrderRefreshRunnable;
import unnamed.PaymentManager;
import unnamed.UnifyOrderCallback;
import unnamed.UrlBuilder;
import unnamed.UserInfo;

public class UnifyOrderActivity extends AdEvent {
    public static final int defaultFlag = 0;

    public PinnedSectionListView orderList = null;
    public ListItemBinder adapter = null;
    public View emptyView = null;
    public LinearLayout footerView = null;
    private OrderRefreshRunnable firstRefresh = null;
    private OrderRefreshRunnable secondRefresh = null;
    public SwipeRefreshLayout refreshLayout = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_order);

        initToolbar();
        setTitle(R.string.lib_plugins_gmjl);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        orderList = (PinnedSectionListView) findViewById(R.id.lv_order);
        emptyView = findViewById(R.id.tv_empty);

        // The footer is added before setAdapter. It also serves as the host that the delayed
        // refresh tasks are posted on.
        footerView = new LinearLayout(this);
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        footerView.setOrientation(LinearLayout.VERTICAL);
        orderList.addFooterView(footerView);

        adapter = new ListItemBinder(this, this, 0);
        adapter.bindLayout(0, R.layout.lib_plugins_activity_unify_order_item, false);
        adapter.bindLayout(1, R.layout.lib_plugins_list_ad_item, false);
        orderList.setAdapter(adapter);
        orderList.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new UnifyOrderCallback(this));
        // The spinner is shown before the first load starts.
        refreshLayout.setRefreshing(true);
        loadOrders();
    }

    public final void loadOrders() {
        UserInfo userInfo = app.userInfo;
        // Without a signed-in user, no request is sent: a toast is shown and the screen closes.
        if (userInfo == null) {
            showToast(R.string.lib_plugins_qxdlzh);
            finish();
        } else {
            // Integer division: a channelId of 12345 gives an appId of 12.
            Integer appId = app.channelId / 1000;
            PaymentManager.getInstance();
            String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/order/recent");
            // This single object supplies both the deviceInfo parameter and the request headers.
            ColorStops requestInfo = new ColorStops(3, app, null);
            HashMap<String, Object> params = new HashMap<>();
            params.put("deviceInfo", requestInfo.getDeviceInfo());
            params.put("appId", appId);
            params.put("accountId", userInfo.id);
            HttpClient.post(url, requestInfo.getHeaders(), params, new ApiCallback(10, new UnifyOrderCallback(this)));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Two tasks are posted on every resume, at 2000 ms and 30000 ms, and removed at pause.
        firstRefresh = new OrderRefreshRunnable(this, 0);
        secondRefresh = new OrderRefreshRunnable(this, 1);
        footerView.postDelayed(firstRefresh, 2000);
        footerView.postDelayed(secondRefresh, 30000);
    }

    /**
     * The tasks are removed before super.onPause so they cannot run while the screen is paused.
     * Each resume creates a new pair, so these fields always name the latest tasks.
     */
    @Override
    public void onPause() {
        footerView.removeCallbacks(firstRefresh);
        footerView.removeCallbacks(secondRefresh);
        super.onPause();
    }
}
