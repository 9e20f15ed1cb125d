package unnamed;

import android.os.Build;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.HashMap;

/**
 * Base of the presenters that call the API: application is the App, listener the screen that
 * gets the results.
 */
public class ColorStops implements PayCallback {

    public final int type;
    public Object application;
    public Object listener;

    public ColorStops(int type, Object application, Object listener) {
        this.type = type;
        this.application = application;
        this.listener = listener;
    }

    /**
     * Describes this device for the API: model, brand and Android version.
     */
    public HashMap<String, Object> getDeviceInfo() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("model", Build.MODEL);
        info.put("brand", Build.BRAND);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        return info;
    }

    /**
     * Headers of every API request: the app's package and channel.
     */
    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        App app = (App) application;
        headers.put("X-App-Package", app.getPackageName());
        headers.put("X-App-Channel", String.valueOf(app.channelId));
        return headers;
    }

    /**
     * A reply envelope {status, msg, data} with status 0.
     */
    public static boolean isSuccess(com.alibaba.fastjson.JSONObject reply) {
        return reply != null && reply.getIntValue("status") == 0;
    }

    public boolean flag;

    /**
     * Type 17: the VIP screen's payment of an order, application being the screen
     * (UnifyPayVipActivity) and listener the order (PaymentOrder).
     */
    public ColorStops(int type, Object application, Object listener, boolean flag) {
        this(type, application, listener);
        this.flag = flag;
    }

    /**
     * Type 17: a payment that may have gone through (5, still being processed) has the screen
     * check the order; a failure (1, 2, 4) shows the failure; a cancel (3) only ends the loading.
     */
    @Override
    public void onResult(int code, String payType, String message) {
        switch (type) {
            case 17:
                UnifyPayVipActivity activity = (UnifyPayVipActivity) application;
                PaymentOrder order = (PaymentOrder) listener;
                activity.hideLoading();
                if (code == 5) {
                    activity.runOnUi(() -> activity.checkPayResult(order.id, order.accountId, 10));
                } else if (code != 3) {
                    activity.runOnUi(() -> activity.showMessage(activity.getString(R.string.lib_plugins_zfsb)));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Type 17: the provider says paid; the server's order decides (checkPayResult).
     */
    @Override
    public void onSuccess(String payType, HashMap result) {
        switch (type) {
            case 17:
                UnifyPayVipActivity activity = (UnifyPayVipActivity) application;
                PaymentOrder order = (PaymentOrder) listener;
                activity.runOnUi(() -> activity.checkPayResult(order.id, order.accountId, 10));
                return;
            default:
                return;
        }
    }
}
