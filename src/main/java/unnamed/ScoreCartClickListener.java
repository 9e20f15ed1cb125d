package unnamed;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallCartActivity;

import java.util.HashMap;

/**
 * The score mall cart's buttons, by kind: 0 the exchange (with points) or purchase (with the pay
 * method chosen below), 1 the region picker, loading its data through AdManager2 (the asset
 * cnzones.dat) and keeping the picked region (AddressPickerCallback).
 */
public final class ScoreCartClickListener implements View.OnClickListener {
    public final UnifyScoreMallCartActivity activity;
    public final int kind;

    public ScoreCartClickListener(UnifyScoreMallCartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            AddressPicker picker = new AddressPicker(activity);
            picker.setAddressLoader(new AdManager2(activity, 1), new AddressJsonParser());
            picker.setOnAddressPickedListener(new AddressPickerCallback(activity));
            picker.show();
            return;
        }
        order();
    }

    /**
     * Needs the goods and the recipient's name, phone and address, which are kept for the next
     * time; the region goes along as picked. The server's answer goes to
     * AddressPickerCallback.onPayResult.
     */
    public void order() {
        App app = activity.app;
        GoodsInfo goods = activity.goods;
        String name = activity.nameInput.getText().toString().trim();
        String cell = activity.cellInput.getText().toString().trim();
        String address = activity.addressInput.getText().toString().trim();
        if (goods == null) {
            return;
        }
        if (StringUtils.containsEmpty(new String[]{name, cell, address})) {
            activity.showToast(R.string.lib_plugins_qtxshxx);
            return;
        }
        CacheStore cache = CacheStore.getInstance(app);
        cache.put("CACHE_DELIVER_NAME", name, true);
        cache.put("CACHE_DELIVER_CELL", cell, true);
        cache.put("CACHE_DELIVER_ADDRESS", address, true);
        activity.showLoading();
        ColorStops requestInfo = new ColorStops(3, app, null);
        HashMap params = new HashMap();
        params.put("deviceInfo", requestInfo.getDeviceInfo());
        params.put("accountId", app.userInfo.id);
        params.put("goodsId", goods.id);
        params.put("payType", activity.isExchange ? "SCORE" : activity.paymentsLayout.getPayMethod());
        params.put("name", name);
        params.put("cell", cell);
        params.put("province", cache.getString("CACHE_DELIVER_PROVINCE", null));
        params.put("city", cache.getString("CACHE_DELIVER_CITY", null));
        params.put("county", cache.getString("CACHE_DELIVER_COUNTY", null));
        params.put("address", address);
        params.put("comments", activity.commentsInput.getText().toString().trim());
        HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/app/goods/exchange"), requestInfo.getHeaders(), params,
                new ApiCallback(12, new AddressPickerCallback(activity)));
    }
}
