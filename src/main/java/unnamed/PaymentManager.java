/*
 * Registry of payment plugins, plus the calls that route orders to them. A shared instance from
 * getInstance holds the plugin list. initPlugins adds at most one plugin per name according to
 * server flags, and pay, payGooglePlay and querySkuDetails then look plugins up by name, ignoring
 * case. Pay types that need scanning go through showQrCode, which draws a black-and-white QR
 * bitmap and hands a dialog task to adEvent.runOnUi. The static methods post maps carrying device
 * info, with headers from ColorStops, to server paths built by UrlBuilder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PaymentManager {
    public static final Logger4 log = Logger4.getLogger(PaymentManager.class);

    /**
     * Built with an empty plugin list on the first getInstance call and returned by every later
     * call.
     */
    public static PaymentManager instance = null;

    /**
     * Filled only by initPlugins here. Lookups compare names ignoring case, and findPlugin,
     * hasPlugin and listPluginNames skip null entries.
     */
    public ArrayList plugins; // PaymentPlugin

    public static PaymentManager getInstance() {
        if (instance == null) {
            PaymentManager paymentManager = new PaymentManager();
            paymentManager.plugins = new ArrayList();
            instance = paymentManager;
        }
        return instance;
    }

    /**
     * Reports an empty map with false when the id list is null or empty, or when no plugin named
     * GOOGLE_PLAY is registered. Otherwise it queries every distinct id as an "inapp" product, and
     * ProductDetailsListener delivers the answer to callback.
     */
    public final void querySkuDetails(List list, CompletionCallback callback) {
        PaymentPlugin findPlugin = findPlugin("GOOGLE_PLAY");
        if (list == null || list.size() <= 0 || findPlugin == null) {
            callback.onCompleted(new HashMap(), false);
        } else {
            // The cast requires that the plugin answering to GOOGLE_PLAY is a GooglePlayPayment,
            // which is what createPlugin builds for that name.
            GooglePlayPayment googlePlay = (GooglePlayPayment) findPlugin;
            if (list.size() <= 0) {
                callback.onCompleted(new HashMap(), false);
                return;
            }
            ArrayList products = new ArrayList();
            // The HashSet drops duplicates, so ["a", "a", "b"] yields two product queries, in no
            // guaranteed order.
            for (String productId : new HashSet<String>(list)) {
                ProductBuilder query = new ProductBuilder();
                query.productId = productId;
                query.productType = "inapp";
                products.add(query.build());
            }
            ProductQueryParams params = new ProductQueryParams();
            params.setProductList(products);
            if (params.productList != null) {
                ProductQueryParams builtParams = new ProductQueryParams(params);
                googlePlay.client.queryProductDetailsAsync(builtParams, new ProductDetailsListener(callback));
                return;
            }
            Checks.fail("Product list must be set to a non empty list.");
        }
    }

    /**
     * Posts deviceInfo, channelId and type to the goods path and answers through an ApiCallback
     * wrapping itemsListener.
     */
    public static void queryGoods(App app, Long channelId, String type, ItemsListener itemsListener) {
        String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/goods");
        if (!StringUtils.isEmpty(url) && url.toLowerCase().trim().startsWith("http")) {
            HashMap hashMap = new HashMap();
            // One ColorStops supplies both the deviceInfo value and the request headers.
            ColorStops colorStops = new ColorStops(3, app, null);
            hashMap.put("deviceInfo", colorStops.getDeviceInfo());
            hashMap.put("channelId", channelId);
            hashMap.put("type", type);
            HttpClient.post(url, colorStops.getHeaders(), hashMap, new ApiCallback(8, itemsListener));
            return;
        }
        Checks.fail("Wrong url ".concat(url));
    }

    /**
     * Same request shape as queryGoods, but it posts to the order-detail path without checking the
     * URL first.
     */
    public static void queryOrderDetail(App app, Long orderId, Long accountId, CompletionCallback callback) {
        String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/order/detail");
        ColorStops colorStops = new ColorStops(3, app, null);
        HashMap hashMap = new HashMap();
        hashMap.put("deviceInfo", colorStops.getDeviceInfo());
        hashMap.put("orderId", orderId);
        hashMap.put("accountId", accountId);
        HttpClient.post(url, colorStops.getHeaders(), hashMap, new ApiCallback(11, callback));
    }

    /**
     * Maps a pay-type name to a fresh plugin that has not been initialised. Matching is
     * case-sensitive, unlike findPlugin. Unknown names give null, and so does any Throwable,
     * including the NullPointerException from a null name, because the whole body is inside the
     * try.
     */
    public static PaymentPlugin createPlugin(String str) {
        try {
            char which = 65535;
            // The hash picks a candidate and equals confirms it. A different string with a
            // colliding hash leaves which at 65535 and falls through to the default null.
            switch (str.hashCode()) {
                case -1508092276:
                    if (str.equals("ALIPAY_APP")) {
                        which = 0;
                    }
                    break;
                case 1847682426:
                    if (str.equals("GOOGLE_PLAY")) {
                        which = 1;
                    }
                    break;
                case 2144184680:
                    if (str.equals("WECHAT_APP")) {
                        which = 2;
                    }
                    break;
            }
            switch (which) {
                case 0:
                    return new AlipayPayment();
                case 1:
                    // Context, client and callback start as null; initPlugins calls init on each
                    // plugin it creates before adding it to the list.
                    GooglePlayPayment googlePlay = new GooglePlayPayment();
                    googlePlay.context = null;
                    googlePlay.client = null;
                    googlePlay.callback = null;
                    return googlePlay;
                case 2:
                    WechatPayment wechat = new WechatPayment();
                    wechat.context = null;
                    wechat.api = null;
                    wechat.callback = null;
                    wechat.handler = new ActionHandler(5, wechat);
                    return wechat;
                default:
                    return null;
            }
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Returns the first registered plugin whose name equals str ignoring case, or null if none
     * does. str must not be null, because equalsIgnoreCase is called on it.
     */
    public final PaymentPlugin findPlugin(String str) {
        ArrayList arrayList = this.plugins;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PaymentPlugin plugin = (PaymentPlugin) arrayList.get(i);
            if (plugin != null && str.equalsIgnoreCase(plugin.getName())) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * Names are collected in a HashSet, so duplicates collapse and the returned order is
     * unspecified.
     */
    public final ArrayList listPluginNames() {
        HashSet hashSet = new HashSet();
        ArrayList arrayList = this.plugins;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PaymentPlugin plugin = (PaymentPlugin) arrayList.get(i);
            if (plugin != null) {
                hashSet.add(plugin.getName());
            }
        }
        return new ArrayList(hashSet);
    }

    /**
     * Handles the three flags alike. A plugin is created, initialised and added only when its flag
     * is true and no plugin of that name is registered yet, so repeated calls do not duplicate
     * plugins. fastjson reads an absent flag as false.
     */
    public final void initPlugins(Context context, JSONObject jSONObject) {
        ArrayList arrayList = this.plugins;
        boolean booleanValue = jSONObject.getBooleanValue("can_ali_pay");
        // The ALIPAY_APP id is read and passed even when empty, while the WECHAT_APP branch below
        // also requires a non-empty id.
        String string = context.getString(R.string.lib_plugins_ali_app_id);
        if (booleanValue && isPluginAbsent("ALIPAY_APP")) {
            PaymentPlugin createPlugin = createPlugin("ALIPAY_APP");
            if (createPlugin != null) {
                HashMap hashMap = new HashMap();
                hashMap.put("ALIPAY_APP_ID", string);
                createPlugin.init(context, hashMap);
                arrayList.add(createPlugin);
            }
        }
        boolean booleanValue2 = jSONObject.getBooleanValue("can_wx_pay");
        String string2 = context.getString(R.string.lib_plugins_wx_app_id);
        if (booleanValue2 && StringUtils.isNotEmpty(string2) && isPluginAbsent("WECHAT_APP")) {
            PaymentPlugin createPlugin2 = createPlugin("WECHAT_APP");
            if (createPlugin2 != null) {
                HashMap hashMap2 = new HashMap();
                hashMap2.put("WEIXIN_APP_ID", string2);
                createPlugin2.init(context, hashMap2);
                arrayList.add(createPlugin2);
            }
        }
        if (jSONObject.getBooleanValue("can_google_pay") && isPluginAbsent("GOOGLE_PLAY")) {
            PaymentPlugin createPlugin3 = createPlugin("GOOGLE_PLAY");
            if (createPlugin3 != null) {
                createPlugin3.init(context, new HashMap());
                arrayList.add(createPlugin3);
            }
        }
    }

    /**
     * Used by initPlugins: answers true when no registered name matches str ignoring case.
     */
    public final boolean isPluginAbsent(String str) {
        ArrayList arrayList = this.plugins;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            PaymentPlugin plugin = (PaymentPlugin) arrayList.get(i);
            i++;
            if (str.equalsIgnoreCase(plugin.getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Routes by the exact, case-sensitive payType, and a null payType makes the string switch
     * throw NullPointerException. Every refusal calls callback.onResult with code 1 and a
     * not-supported message.
     */
    public final void pay(AdEvent adEvent, PaymentOrder order, PayCallback callback) {
        String str = order.payType;
        switch (str) {
            // The QR code here carries wxPackageValue itself rather than a URL.
            case "WECHAT_NATIVE":
                showQrCode(adEvent, order, order.wxPackageValue, callback);
                return;
            case "ALIPAY_APP":
                PaymentPlugin findPlugin = findPlugin("ALIPAY_APP");
                if (findPlugin == null) {
                    callback.onResult(1, "ALIPAY_APP", "不支持支付宝支付");
                    return;
                }
                HashMap hashMap = new HashMap();
                hashMap.put("ALIPAY_PAYMENT_PARAMS", order.alipayParams);
                findPlugin.pay(adEvent, hashMap, callback);
                return;
            case "ALIPAY_PC":
            case "ALIPAY_WAP":
                // Both web flows encode a launch URL built from the server address and the order
                // id; id 42 gives serverUrl + "/infra/trade/alipay/launch/42".
                showQrCode(adEvent, order, adEvent.app.getServerUrl() + "/infra/trade/alipay/launch/" + order.id, callback);
                return;
            case "GOOGLE_PLAY":
                // Google Play orders are refused here, because payGooglePlay takes the SKU details
                // instead.
                callback.onResult(1, order.payType, "请直接调用payGooglePlay接口");
                return;
            case "WECHAT_APP":
                PaymentPlugin findPlugin2 = findPlugin("WECHAT_APP");
                if (findPlugin2 == null) {
                    callback.onResult(1, "WECHAT_APP", "不支持微信支付");
                    return;
                }
                HashMap hashMap2 = new HashMap();
                hashMap2.put("WEIXIN_MCH_ID", order.wxMchId);
                hashMap2.put("WEIXIN_PREPAY_ID", order.wxPrepayId);
                hashMap2.put("WEIXIN_APP_ID", order.wxAppId);
                hashMap2.put("WEIXIN_NONCE_STR", order.wxNonceStr);
                hashMap2.put("WEIXIN_PACKAGE_VALUE", order.wxPackageValue);
                hashMap2.put("WEIXIN_TIMESTAMP", order.wxTimestamp);
                hashMap2.put("WEIXIN_SIGN", order.wxSign);
                findPlugin2.pay(adEvent, hashMap2, callback);
                return;
            default:
                callback.onResult(1, order.payType, "不支持的支付方式");
                return;
        }
    }

    /**
     * Follows the same lookup and refusal pattern as the plugin cases of pay. The parameter map is
     * built from the SKU, its type and accountId instead of an order.
     */
    public final void payGooglePlay(AdEvent adEvent, String str, String str2, Long accountId, PayCallback callback) {
        PaymentPlugin findPlugin = findPlugin("GOOGLE_PLAY");
        if (findPlugin == null) {
            callback.onResult(1, "GOOGLE_PLAY", "不支持谷歌支付");
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("GOOGLE_SKU", str);
        hashMap.put("GOOGLE_SKU_TYPE", str2);
        hashMap.put("ACCOUNT_ID", accountId);
        findPlugin.pay(adEvent, hashMap, callback);
    }

    /**
     * Empty content is reported as code 2 before any drawing. Otherwise the QR code is rendered
     * and shown with a label chosen from payType.
     */
    public final void showQrCode(AdEvent adEvent, PaymentOrder order, String str, PayCallback callback) {
        if (StringUtils.isEmpty(str)) {
            callback.onResult(2, order.payType, "Create qrcode error");
            return;
        }
        QRCodeWriter qRCodeWriter = new QRCodeWriter();
        HashMap hashMap = new HashMap();
        hashMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hashMap.put(EncodeHintType.MARGIN, 1);
        // The label is the lib_plugins_zfb resource for the three Alipay types, lib_plugins_wx for
        // the two WeChat types, and the literal "APP" otherwise. It fills the lib_plugins_dksmsys
        // format below.
        String string = "ALIPAY_APP".equalsIgnoreCase(order.payType) || "ALIPAY_PC".equalsIgnoreCase(order.payType) || "ALIPAY_WAP".equalsIgnoreCase(order.payType) ? adEvent.getString(R.string.lib_plugins_zfb) : "WECHAT_APP".equalsIgnoreCase(order.payType) || "WECHAT_NATIVE".equalsIgnoreCase(order.payType) ? adEvent.getString(R.string.lib_plugins_wx) : "APP";
        Bitmap bitmap = null;
        try {
            // Encodes as UTF-8 with margin 1 into a 300 by 300 BitMatrix. Any exception is printed
            // and leaves bitmap null, which is then reported as code 2.
            BitMatrix encode = qRCodeWriter.encode(str, BarcodeFormat.QR_CODE, 300, 300, hashMap);
            // 90000 is 300 times 300, one ARGB int per pixel, filled row by row at index y*300+x;
            // the pixel at x=5, y=2 lands at 605.
            int[] pixels = new int[90000];
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    if (encode.get(x, y)) {
                        // -16777216 is opaque black (0xFF000000) for set modules; -1 is opaque
                        // white.
                        pixels[(y * 300) + x] = -16777216;
                    } else {
                        pixels[(y * 300) + x] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, 300, 0, 0, 300, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            callback.onResult(2, order.payType, "Create qrcode error");
        } else {
            adEvent.runOnUi(new QrCodeDialogTask(this, adEvent, bitmap, adEvent.getString(R.string.lib_plugins_dksmsys, string), order, callback));
        }
    }

    /**
     * Uses the same case-insensitive match as findPlugin but answers only whether such a plugin
     * exists.
     */
    public final boolean hasPlugin(String str) {
        ArrayList arrayList = this.plugins;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PaymentPlugin plugin = (PaymentPlugin) arrayList.get(i);
            if (plugin != null && str.equalsIgnoreCase(plugin.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the server for a new, unpaid order of the goods, to be paid with payType (the pay
     * button of the VIP and donation screens). The reply's order goes to callback.
     */
    public static void createOrder(App app, Long accountId, Long goodsId, String payType, String remark, ApiCallback callback) {
        // Unlike queryGoods, the built URL is posted without a check, and the given ApiCallback is
        // used directly rather than wrapped.
        ColorStops colorStops = new ColorStops(3, app, null);
        HashMap hashMap = new HashMap();
        hashMap.put("deviceInfo", colorStops.getDeviceInfo());
        hashMap.put("accountId", accountId);
        hashMap.put("goodsId", goodsId);
        hashMap.put("payType", payType);
        hashMap.put("remark", remark);
        HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/app/order/create"), colorStops.getHeaders(), hashMap, callback);
    }
}
