/*
 * Donation screen. initActivity only sets the layout and title. onResume binds the views each
 * time, wires the pay-method and pay-button listeners, shows the signed-in user, queries the
 * "DONATE" goods for the app's channel and posts a task for one second later. When login is
 * required and the "donate_after_login" setting is on, it sends the user to login and closes the
 * screen. selectGoods highlights the chosen goods row, shows the discounted price, and for Google
 * Play goods shows a placeholder until SKU details return. The public fields are shared with the
 * listener and callback objects that receive this activity.
 */
package com.garrolix.libs.android.plugins.pay.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.common.widgets.IconTextView;
import com.garrolix.libs.android.common.widgets.RoundImageView;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.widgets.PaymentsLayout;

import java.util.Locale;
import java.util.Arrays;

import unnamed.AccountLoginManager;
import unnamed.AdEvent;
import unnamed.DonateListener;
import unnamed.DonateRunnable;
import unnamed.GoodsInfo;
import unnamed.ImageLoader;
import unnamed.PaymentManager;
import unnamed.SearchClearListener;
import unnamed.StringResultCallback;
import unnamed.StringUtils;
import unnamed.UserInfo;

public class UnifyDonateActivity extends AdEvent {
    public static final int defaultFlag = 0;

    public EditText moneyInput = null;
    public EditText messageInput = null;
    public ViewGroup goodsGroup = null;
    public PaymentsLayout paymentsLayout = null;
    public Button payButton = null;

    public String goodsName = null;
    public GoodsInfo selectedGoods = null;
    public View selectedView = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_donate);
        initToolbar();
        setTitle(R.string.lib_plugins_zzwm);
    }

    @Override
    public final void onResume() {
        super.onResume();

        RoundImageView iv_avatar = (RoundImageView) findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        // These lookups come before any listener or query is set up, because those objects receive
        // this activity and read its fields.
        goodsGroup = (ViewGroup) findViewById(R.id.rg_goods);
        moneyInput = (EditText) findViewById(R.id.et_money);
        messageInput = (EditText) findViewById(R.id.et_msg);
        paymentsLayout = (PaymentsLayout) findViewById(R.id.pl_payments);
        payButton = (Button) findViewById(R.id.btn_pay);

        // The same listener class is built with 0 here and with 1 for the goods query below.
        paymentsLayout.setOnPayMethodChangedListener(new DonateListener(this, 0));

        payButton.setOnClickListener(new SearchClearListener(13, this));

        PaymentManager.getInstance();
        refreshUser();

        // The whole channelId is sent here, while the order history query divides it by 1000.
        Long appId = (long) app.channelId;
        PaymentManager.getInstance().queryGoods(app, appId, "DONATE", new DonateListener(this, 1));

        // Posted on payButton, so the task runs on the main thread one second after resume.
        payButton.postDelayed(new DonateRunnable(this, 0), 1000);

        // Both conditions must hold. The goods query and the delayed task above have already
        // started by the time the screen finishes.
        if (app.needLogin() && app.config.getBooleanValue("donate_after_login")) {
            AccountLoginManager.getInstance().startUnifyLogin(UnifyDonateActivity.this);
            finish();
        }
    }

    /**
     * Requires the views bound in onResume. Children that are not ViewGroups, or that lack
     * itv_icon or tv_info, are left uncoloured.
     */
    public final void selectGoods(View v, GoodsInfo g) {
        selectedGoods = g;
        int iColorByTheme = getResources().getColor(R.color.lib_plugins_text_vip_selected);
        int iColorLevel1 = getResources().getColor(R.color.lib_plugins_text_vip_deactive);
        for (int i = 0; i < goodsGroup.getChildCount(); i++) {
            View view = goodsGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                IconTextView itv_icon = (IconTextView) view.findViewById(R.id.itv_icon);
                TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
                ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);

                if (itv_icon != null && tv_info != null) {
                    if (view == v) {
                        itv_icon.setTextColor(iColorByTheme);
                        tv_info.setTextColor(iColorByTheme);
                    } else {
                        itv_icon.setTextColor(Color.WHITE);
                        tv_info.setTextColor(iColorLevel1);
                    }
                }
            }
        }

        goodsName = g.name;
        int originMoney = g.price;
        Integer discount = g.discount;
        // Price is in hundredths and discount is a percentage, with integer division. Example:
        // 1999 × 85 = 169915, and 169915 / 100 = 1699, which is shown as 16.99 after the mark. A
        // null discount throws on unboxing.
        Integer payMoney = originMoney * discount / 100;
        JSONObject config = app.config;
        String currencyMark;
        // The assignment inside the condition reads the mark. The fallback applies when config is
        // null, the key is absent or the value is empty.
        if (config == null || !config.containsKey("currency_mark") || StringUtils.isEmpty(currencyMark = config.getString("currency_mark"))) {
            currencyMark = "\uffe5";
        }
        // Locale.ENGLISH keeps "." as the decimal separator whatever the device locale.
        moneyInput.setText(String.format(Locale.ENGLISH, currencyMark + "%.2f",
                payMoney * 1.0f / 100));
        String payMethod = paymentsLayout.getPayMethod();
        String sGoodsId = g.googleProductId;
        // The pay-method match ignores case. The "----" stays until the SKU callback, which is
        // given the product id, handles the result.
        if ("GOOGLE_PLAY".equalsIgnoreCase(payMethod) && StringUtils.isNotEmpty(sGoodsId)) {
            moneyInput.setText("----");
            PaymentManager.getInstance().querySkuDetails(Arrays.asList(sGoodsId),
                    new StringResultCallback(10, this, sGoodsId));
        }
        selectedGoods = g;
        selectedView = v;

        messageInput.setHint(g.hint);
    }

    /**
     * The signed-in user's avatar and name at the top; "----" without one.
     */
    public final void refreshUser() {
        RoundImageView iv_avatar = (RoundImageView) findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        UserInfo userInfo = app.userInfo;
        // With no user, only the name shows "----"; the avatar is left as it was.
        if (userInfo == null) {
            tv_name.setText("----");
            return;
        }
        tv_name.setText(userInfo.name);
        if (StringUtils.isNotBlank(userInfo.avatar)) {
            ImageLoader.load(iv_avatar, userInfo.avatar);
        }
    }
}
