/*
 * Shows a two-column grid of goods from the "MALL" catalogue. initActivity sets up a RecyclerView
 * with a GridLayoutManager, a spacing decoration and a MultiTypeAdapter with one item layout. It
 * then queries goods for the app's channel through PaymentManager, with a CallbackAdapter bound to
 * this activity receiving the result. openCart takes a selected GoodsInfo and opens
 * UnifyScoreMallCartActivity, or starts the unified login when no user is logged in.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.libs.android.plugins.R;

import unnamed.AdEvent;
import unnamed.AccountLoginManager;
import unnamed.StatisticsManager;
import unnamed.GoodsInfo;
import unnamed.PaymentManager;
import unnamed.CallbackAdapter;
import unnamed.MultiTypeAdapter;
import unnamed.GridSpacingDecoration;
import unnamed.OnTouchWithAlphaListener;

public class UnifyScoreMallActivity extends AdEvent {
    public RecyclerView goodsList = null;
    public TextView ordersButton = null;
    public ViewGroup adContainer = null;
    public MultiTypeAdapter adapter = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_score_mall);
        initToolbar();
        setTitle(R.string.lib_plugins_jfsc);
        adContainer = (ViewGroup) findViewById(R.id.ll_ad);
        ordersButton = (TextView) findViewById(R.id.btn_orders);
        goodsList = (RecyclerView) findViewById(R.id.rv_goods);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        goodsList.setLayoutManager(layoutManager);
        // The divider dimension is converted to whole pixels and used as the spacing between grid
        // cells.
        int spacing = getResources().getDimensionPixelSize(R.dimen.lib_plugins_score_mall_divider);
        GridSpacingDecoration decoration = new GridSpacingDecoration();
        decoration.spacing = spacing;
        goodsList.addItemDecoration(decoration);

        adapter = new MultiTypeAdapter(this, 2);
        adapter.addItemType(1, R.layout.lib_plugins_activity_unify_score_mall_item);
        goodsList.setAdapter(adapter);

        // channelId is widened to long for the query; the results go to the CallbackAdapter.
        PaymentManager.getInstance().queryGoods(app, (long) app.channelId, "MALL", new CallbackAdapter(7, this));

        // The orders button is hidden at once, so its alpha and touch listener matter only if it
        // is shown again.
        ordersButton.setVisibility(View.GONE);
        ordersButton.setAlpha(0.5f);
        ordersButton.setOnTouchListener(new OnTouchWithAlphaListener(this, 1));

        StatisticsManager.getInstance().trackClickEvent(app, "score_mall");
    }

    /**
     * Passes the goods id under "KGI", the extra key that the cart screen reads on start.
     */
    public static void openCart(UnifyScoreMallActivity context, GoodsInfo item) {
        if (context.app.userInfo == null) {
            // The item is not opened after login; the user has to pick it again.
            AccountLoginManager.getInstance().startUnifyLogin(context);
        } else {
            Intent intent = new Intent(context, UnifyScoreMallCartActivity.class);
            intent.putExtra("KGI", item.id);
            context.startActivity(intent);
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
