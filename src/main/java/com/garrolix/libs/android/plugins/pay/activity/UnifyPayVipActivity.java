/*
 * VIP membership purchase screen. initActivity sets the layout and title and calls initViews once.
 * initViews binds the views, wires the click listeners (indexes 0 to 6) and the pay-method
 * listener, and shows the user's name, id and VIP status. Each onResume queries the "VIP" goods
 * for the channel and fetches account info, with the results going to callback objects that
 * receive this activity. selectGoods shows the discounted and original prices of the chosen goods.
 * restorePurchases, reached from the options menu, restores only Google Play purchases.
 * checkPayResult shows a loading message and queries an order's details. The public fields are
 * shared with those listener and callback objects.
 */
package com.garrolix.libs.android.plugins.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.common.widgets.IconTextView;
import com.garrolix.libs.android.common.widgets.RoundImageView;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
import com.garrolix.libs.android.plugins.pay.widgets.PaymentsLayout;

import java.util.Date;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import unnamed.AccountLoginManager;
import unnamed.AdEvent;
import unnamed.App;
import unnamed.GoodsInfo;
import unnamed.ImageLoader;
import unnamed.ItemSpacingDecoration;
import unnamed.OrderDetailCallback;
import unnamed.PayVipCallbackHandler;
import unnamed.PaymentManager;
import unnamed.PaymentPlugin;
import unnamed.StringUtils;
import unnamed.StringResultCallback;
import unnamed.UserInfo;
import unnamed.VipClickListener;
import unnamed.VipPayCallback;

public class UnifyPayVipActivity extends AdEvent {
    public static final int defaultFlag = 0;

    /**
     * Used only to pick the tip text in initViews.
     */
    public final Random random = new Random();

    public RoundImageView avatarView = null;
    public TextView nameView = null;
    public TextView idView = null;
    public ImageView vipIconView = null;
    public TextView vipInfoView = null;
    public TextView moneyView = null;
    public TextView originMoneyView = null;
    public TextView restorePurchasesView = null;
    public TextView customerServiceView = null;
    public TextView paymentErrorView = null;
    public TextView tipsView = null;

    public ViewGroup goodsGroup = null;
    public PaymentsLayout paymentsLayout = null;
    public View agreementView = null;
    public AppCompatCheckBox agreementCheckBox = null;
    public TextView userAgreementView = null;
    public TextView memberAgreementView = null;
    public Button privilegesButton = null;
    public Button payButton = null;

    public GoodsInfo selectedGoods = null;
    public View selectedView = null;

    /**
     * Read from config in initViews and controls whether the agreement row is visible.
     */
    public boolean vipAgreementEnabled = false;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_pay_vip);
        initToolbar();
        setTitle(R.string.lib_plugins_vipqyzx);

        initViews();
    }

    /**
     * The delay is not applied here; it is passed into OrderDetailCallback together with both ids.
     */
    public final void checkPayResult(Long appId, Long orderId, int delay) {
        showLoading(R.string.lib_plugins_ckzfjg);
        PaymentManager.getInstance().queryOrderDetail(app, appId, orderId, new OrderDetailCallback(this, delay, appId, orderId, 0));
    }

    public final void initViews() {
        avatarView = (RoundImageView) findViewById(R.id.iv_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        idView = (TextView) findViewById(R.id.tv_id);
        vipIconView = (ImageView) findViewById(R.id.iv_icon_vip);
        vipInfoView = (TextView) findViewById(R.id.tv_vip_info);
        goodsGroup = (ViewGroup) findViewById(R.id.rg_goods);
        moneyView = (TextView) findViewById(R.id.tv_money);
        originMoneyView = (TextView) findViewById(R.id.tv_origin_money);
        paymentsLayout = (PaymentsLayout) findViewById(R.id.pl_payments);
        privilegesButton = (Button) findViewById(R.id.btn_privileges);
        payButton = (Button) findViewById(R.id.btn_pay);
        restorePurchasesView = (TextView) findViewById(R.id.tv_restore_purchases);
        customerServiceView = (TextView) findViewById(R.id.tv_zxkf);
        paymentErrorView = (TextView) findViewById(R.id.tv_payment_error);
        tipsView = (TextView) findViewById(R.id.tv_tips);

        agreementView = findViewById(R.id.scv_vip_agreement);
        agreementCheckBox = (AppCompatCheckBox) findViewById(R.id.accb_vip_agreement);
        userAgreementView = (TextView) findViewById(R.id.tv_yhfwxy);
        memberAgreementView = (TextView) findViewById(R.id.tv_hyfwxy);

        // Paint.setFlags replaces the paint's whole flag set, so these views keep only the
        // underline flag.
        userAgreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        memberAgreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        userAgreementView.setOnClickListener(new VipClickListener(this, 0));

        memberAgreementView.setOnClickListener(new VipClickListener(this, 1));

        // Hidden from the start; restoring purchases is reached through the menu item instead.
        restorePurchasesView.setVisibility(View.GONE);
        restorePurchasesView.setOnClickListener(new VipClickListener(this, 2));

        // fastjson's getBooleanValue gives false when the key is absent, so the agreement row is
        // hidden by default.
        vipAgreementEnabled = app.config.getBooleanValue("vip_agreement_enable");
        agreementView.setVisibility(vipAgreementEnabled ? View.VISIBLE : View.GONE);

        paymentsLayout.setOnPayMethodChangedListener(new PayVipCallbackHandler(this, 1));

        // nextInt(3) returns 0, 1 or 2. Only 0 picks the first tip, so it shows about one time in
        // three.
        int iRandomTips = random.nextInt(3);
        if (iRandomTips == 0) {
            tipsView.setText(R.string.lib_plugins_ndsjhzq);
        } else {
            tipsView.setText(R.string.lib_plugins_myfnmztrxq);
        }

        customerServiceView.setOnClickListener(new VipClickListener(this, 3));

        paymentErrorView.setOnClickListener(new VipClickListener(this, 4));

        // Defaults for a signed-out user: not a VIP and no expiry date.
        Boolean bIsVip = false;
        Date expireDate = null;

        UserInfo userInfo = app.userInfo;
        // Signed out: placeholders replace the name and id, and the pay button gets a different
        // label.
        if (userInfo == null) {
            nameView.setText("----");
            idView.setText(getString(R.string.lib_plugins_zhid, "----"));
            payButton.setText(R.string.lib_plugins_dlhzf);
        } else {
            if (StringUtils.isNotBlank(userInfo.avatar)) {
                int iAvatarMargin = getResources().getDimensionPixelSize(R.dimen.lib_plugins_avatar_icon_margin);
                ImageLoader.load(userInfo.avatar, avatarView, new ItemSpacingDecoration(iAvatarMargin, iAvatarMargin, 2));
            }

            nameView.setText(userInfo.name);
            // The id must be non-null here, because toString is called on it.
            idView.setText(getString(R.string.lib_plugins_zhid, userInfo.id.toString()));
            payButton.setText(R.string.lib_plugins_ljzf);

            expireDate = userInfo.vipExpireDate;
            // A null vip value would throw when unboxed in the if statement further down.
            bIsVip = userInfo.vip;
        }

        // Kept when there is no expiry date. A past date becomes the formatted date plus the
        // expired suffix; a future date goes into the expiry-time template.
        String expireDateText = "<" + getString(R.string.lib_plugins_swhd) + ">";

        if (expireDate != null) {
            // An expiry time equal to the current time counts as not expired.
            if (expireDate.getTime() < System.currentTimeMillis()) {
                expireDateText = "<" + StringUtils.formatDate("yyyy-MM-dd", expireDate) + getString(R.string.lib_plugins_ygq) + ">";
            } else {
                expireDateText = "<" + getString(R.string.lib_plugins_vipgqsj, StringUtils.formatDate("yyyy-MM-dd", expireDate)) + ">";
            }
        }

        if (bIsVip) {
            // Flags set to 0 clear both anti-aliasing and strike-through for an active VIP.
            vipInfoView.getPaint().setFlags(0);
        } else {
            vipInfoView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Replaces the previous call's flags, so the text is both anti-aliased and struck
            // through.
            vipInfoView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The same colour is used for the info text and to tint the VIP icon.
        int iColorByVipActive = getResources().getColor(bIsVip ?
                R.color.lib_plugins_text_vip_active : R.color.lib_plugins_text_vip_deactive);

        vipInfoView.setTextColor(iColorByVipActive);
        vipInfoView.setText(getString(R.string.lib_plugins_zxhy, expireDateText));

        vipIconView.setColorFilter(iColorByVipActive);

        customerServiceView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paymentErrorView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        restorePurchasesView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        originMoneyView.getPaint().setFlags(
                Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Shown only when a privileges URL is set.
        privilegesButton.setVisibility(StringUtils.isEmpty(app.vipPrivilegesUrl) ? View.GONE : View.VISIBLE);
        privilegesButton.setOnClickListener(new VipClickListener(this, 5));

        payButton.setOnClickListener(new VipClickListener(this, 6));

        PaymentManager.getInstance();
    }

    /**
     * Requires the views bound by initViews. Rows lacking itv_icon or tv_info keep their colours.
     */
    public final void selectGoods(View v, GoodsInfo g) {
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

        Integer originMoney = g.price;
        Integer discount = g.discount;
        // Prices are in hundredths and use integer division. Example: 3000 × 80 / 100 = 2400,
        // shown as 24.00, with 30.00 as the struck-through original.
        Integer payMoney = originMoney * discount / 100;
        JSONObject config = app.config;
        String currencyMark;
        if (config == null || !config.containsKey("currency_mark") || StringUtils.isEmpty(currencyMark = config.getString("currency_mark"))) {
            currencyMark = "\uffe5";
        }
        moneyView.setText(String.format(Locale.ENGLISH, currencyMark + "%.2f",
                payMoney * 1.0f / 100));
        originMoneyView.setText(String.format(Locale.ENGLISH, currencyMark + "%.2f",
                originMoney * 1.0f / 100));
        // Integer.equals compares values, so a discount of 100 hides the original price. A null
        // discount would already have thrown above.
        if (g.discount.equals(100)) {
            originMoneyView.setVisibility(View.GONE);
        } else {
            originMoneyView.setVisibility(View.VISIBLE);
        }

        String payMethod = paymentsLayout.getPayMethod();
        String sGoodsId = g.googleProductId;
        // Only the main price becomes "----" while SKU details load; the original price keeps its
        // computed value.
        if ("GOOGLE_PLAY".equalsIgnoreCase(payMethod) && StringUtils.isNotEmpty(sGoodsId)) {
            moneyView.setText("----");
            PaymentManager.getInstance().querySkuDetails(Arrays.asList(sGoodsId),
                    new StringResultCallback(12, this, sGoodsId));
        }
        selectedGoods = g;
        selectedView = v;
    }

    /**
     * A login requirement wins: the login screen opens and no loading message is shown.
     */
    public final void restorePurchases() {
        if (App.instance.needLogin()) {
            startActivity(new Intent(UnifyPayVipActivity.this, UnifyLoginActivity.class));
            return;
        }

        String payMethod = paymentsLayout.getPayMethod();
        // The loading message comes before the branches. Each branch then either hands the
        // callback a result or passes it to the plugin.
        showLoading(R.string.lib_plugins_zzhfgm);
        PaymentManager paymentManager = PaymentManager.getInstance();
        VipPayCallback callback = new VipPayCallback(this, 1);
        // only Google Play purchases can be restored
        if ("GOOGLE_PLAY".equalsIgnoreCase(payMethod)) {
            PaymentPlugin plugin = paymentManager.findPlugin("GOOGLE_PLAY");
            if (plugin == null) {
                // Code 1 means no Google Play plugin is registered; other pay methods get code 7
                // below.
                callback.onResult(1, payMethod, getString(R.string.lib_plugins_zbzczzzffs));
                return;
            }
            plugin.restorePurchases(callback);
            return;
        }
        callback.onResult(7, payMethod, getString(R.string.lib_plugins_mykhfdgm));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.plugins_menu_pay_vip, menu);
        // Returning true keeps the menu, with its restore item, on screen.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the restore item is handled here; all others go to super.
        if (id == R.id.action_restore_purchase) {
            restorePurchases();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so goods and account data changed while the screen was away, for
        // example by login or payment, are fetched again.
        PaymentManager.getInstance().queryGoods(app, (long) app.channelId,
                "VIP", new PayVipCallbackHandler(UnifyPayVipActivity.this, 2));
        AccountLoginManager.getInstance().fetchAccountInfo(app, new PayVipCallbackHandler(UnifyPayVipActivity.this, 3));
    }

}
