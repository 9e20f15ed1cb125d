/*
 * Detail and checkout screen for one goods item, which can be paid for with score or with cash.
 * initActivity binds the views and listeners, checks for a goods id and a logged-in user, and
 * fills the delivery fields from CacheStore. It then posts the id to the goods detail endpoint,
 * with an AddressPickerCallback bound to this activity handling the response. bindGoods renders
 * `goods` into the views, and isExchange decides whether the score or the cash price is
 * highlighted and which one is struck through.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.widgets.PaymentsLayout;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AddressPickerCallback;
import unnamed.StatisticsManager;
import unnamed.ApiCallback;
import unnamed.CacheStore;
import unnamed.ImageLoader;
import unnamed.HttpClient;
import unnamed.GoodsInfo;
import unnamed.StringUtils;
import unnamed.ColorStops;
import unnamed.CheckedChangeListener;
import unnamed.UrlBuilder;
import unnamed.AdEvent;
import unnamed.ScoreCartClickListener;

/**
 * 积分购买详情页
 */
@SuppressWarnings("all")
public class UnifyScoreMallCartActivity extends AdEvent {
    public ImageView icon = null;
    public TextView titleView = null;
    public TextView contentView = null;
    public TextView inventoryView = null;
    public TextView priceView = null;
    public TextView scoreView = null;
    public TextView tipsView = null;
    public RadioGroup payMethodGroup = null;
    public RadioButton exchangeButton = null;
    public Button payButton = null;
    public PaymentsLayout paymentsLayout = null;
    public EditText nameInput = null;
    public EditText cellInput = null;
    public TextView regionView = null;
    public EditText addressInput = null;
    public EditText commentsInput = null;

    /**
     * When true, bindGoods styles the page for score exchange. It starts in step with the exchange
     * button, which is checked during setup.
     */
    public boolean isExchange = true;
    /**
     * 商品信息
     */
    public GoodsInfo goods = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_unify_score_mall_cart);
        initToolbar();
        setTitle(R.string.lib_plugins_jfdh);
        icon = (ImageView) findViewById(R.id.iv_icon);
        titleView = (TextView) findViewById(R.id.tv_title2);
        contentView = (TextView) findViewById(R.id.tv_content);
        inventoryView = (TextView) findViewById(R.id.tv_inventory);
        priceView = (TextView) findViewById(R.id.tv_price);
        scoreView = (TextView) findViewById(R.id.tv_score);
        payMethodGroup = (RadioGroup) findViewById(R.id.rg_pay_method);
        exchangeButton = (RadioButton) findViewById(R.id.rb_exchange);
        RadioButton purchaseButton = (RadioButton) findViewById(R.id.rb_purchase);
        payButton = (Button) findViewById(R.id.btn_pay);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        nameInput = (EditText) findViewById(R.id.et_name);
        cellInput = (EditText) findViewById(R.id.et_cell);
        regionView = (TextView) findViewById(R.id.tv_region);
        addressInput = (EditText) findViewById(R.id.et_address);
        commentsInput = (EditText) findViewById(R.id.et_comments);
        paymentsLayout = (PaymentsLayout) findViewById(R.id.pl_payments);

        // This listener is attached before clearCheck and setChecked below, so those two calls
        // also reach it.
        payMethodGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));

        payButton.setOnClickListener(new ScoreCartClickListener(this, 0));

        regionView.setOnClickListener(new ScoreCartClickListener(this, 1));

        // Clearing first and then checking exchange leaves exchange selected, whatever the layout
        // had checked.
        payMethodGroup.clearCheck();
        exchangeButton.setChecked(true);

        // -1 marks a missing extra. Any id of 0 or less shows a toast and closes the screen before
        // the login check runs.
        final long goodsId = getIntent().getLongExtra("KGI", -1);
        if (goodsId <= 0) {
            showToast(R.string.lib_plugins_czcxcw);
            finish();
            return;
        }

        // This check runs only after the goods id has passed.
        if (app.userInfo == null) {
            showToast(R.string.lib_plugins_qxdlzh);
            finish();
            return;
        }

        // 页面EditText文本框默认值
        // 收件人
        String deliverName = CacheStore.getInstance(app)
                .getString("CACHE_DELIVER_NAME", null);
        // A cached value is used only when it is non-empty, so otherwise the field keeps its
        // layout default.
        if (StringUtils.isNotEmpty(deliverName)) {
            nameInput.setText(deliverName);
        }
        // 联系方式
        String deliverCell = CacheStore.getInstance(app)
                .getString("CACHE_DELIVER_CELL", null);
        if (StringUtils.isNotEmpty(deliverCell)) {
            cellInput.setText(deliverCell);
        }
        // 收件地址
        String deliverAddress = CacheStore.getInstance(app)
                .getString("CACHE_DELIVER_ADDRESS", null);
        if (StringUtils.isNotEmpty(deliverAddress)) {
            addressInput.setText(deliverAddress);
        }
        // The region is shown only when all three cached parts are present, joined with slashes,
        // for example "A/B/C".
        String[] regions = new String[3];
        regions[0] = CacheStore.getInstance(app).getString("CACHE_DELIVER_PROVINCE", null);
        regions[1] = CacheStore.getInstance(app).getString("CACHE_DELIVER_CITY", null);
        regions[2] = CacheStore.getInstance(app).getString("CACHE_DELIVER_COUNTY", null);
        if (!StringUtils.containsEmpty(regions)) {
            regionView.setText(regions[0] + "/" + regions[1] + "/" + regions[2]);
        }

        // Loading is shown before the detail request is sent.
        showLoading();

        // 获取商品详情
        AddressPickerCallback callback = new AddressPickerCallback(this);
        String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/goods/detail");
        ColorStops requestInfo = new ColorStops(3, app, null);
        HashMap params = new HashMap();
        params.put("deviceInfo", requestInfo.getDeviceInfo());
        params.put("id", goodsId);
        // The detail response reaches the callback through an ApiCallback wrapper.
        HttpClient.post(url, requestInfo.getHeaders(), params, new ApiCallback(9, callback));

        StatisticsManager.getInstance().trackClickEvent(app, "score_mall_cart");
    }

    /**
     * 绑定到界面
     */
    public final void bindGoods() {
        // Does nothing until goods has been set, so calling it before the detail has loaded
        // changes no views.
        if (goods == null) {
            return;
        }

        // 商品图标
        if (StringUtils.isNotEmpty(goods.icon)) {
            // An empty icon URL falls back to the bundled goods image.
            ImageLoader.load(icon, goods.icon);
        } else {
            icon.setImageResource(R.mipmap.lib_plugins_icon_goods_gif);
        }
        // 标题
        titleView.setText(goods.name);
        // 内容
        contentView.setText(goods.content);
        // 现金
        priceView.setText(getString(R.string.lib_plugins_jgds, getString(R.string.lib_plugins_hbfh) + String.format
                (Locale.ENGLISH, "%.2f", goods.price / 100.0)));
        // 积分
        String value = "";
        // Amounts are in hundredths. An extraPrice of 250 is concatenated as the double "2.5",
        // while the price above, 1999 for example, is formatted with two decimals as "19.99". A
        // null or non-positive extraPrice leaves value empty.
        if (goods.extraPrice != null && goods.extraPrice > 0) {
            value = getString(R.string.lib_plugins_yfdsq, goods.extraPrice / 100.0 + "");
        }
        // With an empty value, the text ends in " +  " after the score.
        scoreView.setText(getString(R.string.lib_plugins_dsjf, goods.score) + " + " + value + " ");
        // Stock above 10 uses the hint colour and one string; 10 or less uses the warning colour
        // and another.
        if (goods.inventory > 10) {
            inventoryView.setText(getString(R.string.lib_plugins_kccz));
            inventoryView.setTextColor(getResources().getColor(R.color.lib_common_text_hint));
        } else {
            inventoryView.setText(getString(R.string.lib_plugins_kcbz));
            inventoryView.setTextColor(getResources().getColor(R.color.lib_common_warning));
        }

        // Exchange mode highlights the score and strikes through the cash price, and purchase mode
        // does the reverse. setFlags(0) clears every paint flag on the highlighted view,
        // anti-aliasing included.
        if (isExchange) {
            scoreView.setTextColor(getResources().getColor(R.color.lib_common_danger));
            priceView.setTextColor(getResources().getColor(R.color.lib_common_text_hint));
            scoreView.getPaint().setFlags(0);
            priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Only exchange mode puts the extra-price text into the tip; purchase mode passes an
            // empty string.
            tipsView.setText(getString(R.string.lib_plugins_fhts, StringUtils.concat(value, ",")));
        } else {
            priceView.setTextColor(getResources().getColor(R.color.lib_common_danger));
            scoreView.setTextColor(getResources().getColor(R.color.lib_common_text_hint));
            priceView.getPaint().setFlags(0);
            scoreView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tipsView.setText(getString(R.string.lib_plugins_fhts, ""));
        }

    }

    public static final int DEFAULT_VALUE = 0;
}
