/*
 * Exercises the VIP, order, donate and WeChat pay callback screens against a local ApiServer.
 * setUp starts the server and initialises the app against it. It also resets the PaymentManager
 * singleton with only Alipay enabled and signs in through the server's anonymous login, keeping
 * the account id. Screens are built with Robolectric, their asynchronous results are awaited
 * through AppRun.await, and the orders created are read back from the server's recent-orders
 * endpoint. tearDown cancels the login manager's timer and stops the server.
 */
package com.obvonor.tools;

import static com.obvonor.tools.AppRun.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;
import com.obvonor.tools.activity.ImageScalerActivity;
import com.obvonor.tools.imagescaler.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import apiserver.ApiServer;
import unnamed.AccountLoginManager;
import unnamed.AdEvent;
import unnamed.PayCallback;
import unnamed.PaymentManager;
import unnamed.PaymentPlugin;

@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    ISApp app;
    ApiServer server;
    /**
     * Id of the anonymous account, sent in order bodies and order queries.
     */
    long accountId;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        app = AppRun.initApp(server.getUrl(), true);
        // Clearing the singleton makes getInstance build a new manager, so plug-ins from an
        // earlier test do not carry over.
        PaymentManager.instance = null;
        // Only can_ali_pay is set here; the Google Play test calls initPlugins again with its own
        // flag.
        PaymentManager.getInstance().initPlugins(app, JSON.parseObject("{\"can_ali_pay\":true}"));
        // A signed-in user, from the server's anonymous login.
        JSONObject account = post("/api/app/account/login/anonymous", "{\"deviceInfo\":{\"deviceId\":\"pay\"}}").getJSONObject("data");
        AccountLoginManager.updateAccountInfo(app, account);
        accountId = account.getLongValue("id");
    }

    @After
    public void tearDown() {
        // The timer may be null, so it is cancelled only when one exists.
        if (AccountLoginManager.getInstance().timer != null) {
            AccountLoginManager.getInstance().timer.cancel();
        }
        server.stop();
    }

    @Test
    public void mainMenuOpensVipWhoseAlipayOrderEndsUnpaid() throws Exception {
        ImageScalerActivity main = Robolectric.buildActivity(ImageScalerActivity.class, new Intent(app, ImageScalerActivity.class)).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_purchase);
        // AppRun.start builds the activity named by the intent the menu item started.
        UnifyPayVipActivity vip = (UnifyPayVipActivity) AppRun.start(shadowOf(main).getNextStartedActivity());
        // The goods load asynchronously from the server; two items are expected.
        await(() -> vip.goodsGroup.getChildCount() == 2);
        List<String> texts = AppRun.texts(vip);
        assertTrue(texts.toString(), texts.contains("VIP 1个月") && texts.contains("￥12.00") && texts.contains("支付宝"));

        // 12000 cents at 80%: 96.00, the full price struck through.
        vip.goodsGroup.getChildAt(1).performClick();
        // The same 9600 reappears as the order price in the server record below.
        assertEquals("￥96.00", vip.moneyView.getText().toString());
        assertEquals("￥120.00", vip.originMoneyView.getText().toString());

        // The config asks for the VIP agreement to be ticked first.
        vip.payButton.performClick();
        // Paying unticked only shows the agreement toast and makes no order, as the single order
        // below confirms.
        await(() -> vip.getString(R.string.lib_plugins_qydbtyhyfwxy).equals(ShadowToast.getTextOfLatestToast()));
        vip.agreementCheckBox.setChecked(true);
        vip.payButton.performClick();
        // The payment ends with the 支付失败 toast, but the order already exists on the server by
        // then.
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray orders = post("/api/app/order/recent", "{\"appId\":0,\"accountId\":" + accountId + "}").getJSONArray("data");
        assertEquals(1, orders.size());
        JSONObject order = orders.getJSONObject(0);
        // Goods 102, price 9600 and payType ALIPAY_APP, with status NOT_PAY: the second item was
        // ordered and left unpaid.
        assertEquals("102 9600 ALIPAY_APP NOT_PAY", order.get("goodsId") + " " + order.get("price") + " " + order.get("payType") + " " + order.get("status"));
        assertFalse(app.userInfo.vip);
        // Only Google Play purchases can be restored.
        shadowOf(vip).clickMenuItem(R.id.action_restore_purchase);
        await(() -> "没有可恢复的购买".equals(ShadowToast.getTextOfLatestToast()));

        // The order check asks again a second later, then says the order is unpaid.
        vip.checkPayResult(order.getLong("id"), accountId, 1);
        await(() -> {
            // Each poll advances the main looper by 50 ms, so the recheck posted about a second
            // later runs within the await.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return AppRun.texts(vip).contains("订单未支付");
        });
        // Once the unpaid result shows, the progress dialog is either gone or was never created.
        assertFalse(vip.progressDialog != null && vip.progressDialog.isShowing());
    }

    @Test
    public void googlePlayIsListedAndEndsNotReadyOnTheBillingStandIn() throws Exception {
        // After this call both Alipay and Google Play are listed, as the check below shows.
        PaymentManager.getInstance().initPlugins(app, JSON.parseObject("{\"can_google_pay\":true}"));
        UnifyPayVipActivity vip = Robolectric.buildActivity(UnifyPayVipActivity.class).setup().get();
        await(() -> vip.goodsGroup.getChildCount() == 2);
        assertTrue(AppRun.texts(vip).toString(), AppRun.texts(vip).containsAll(java.util.Arrays.asList("支付宝", "Google Play")));
        // The Google Play option is found by its view tag; selecting it shows the restore
        // purchases link.
        vip.paymentsLayout.findViewWithTag("GOOGLE_PLAY").performClick();
        assertEquals(View.VISIBLE, vip.restorePurchasesView.getVisibility());
        // The store price is asked for; the stand-in store has none, so the placeholder stays.
        vip.goodsGroup.getChildAt(0).performClick();
        // Lets the price request finish before the money view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("----", vip.moneyView.getText().toString());

        // Billing is unavailable, so the plug-in refuses the payment as not ready; no order is made.
        vip.agreementCheckBox.setChecked(true);
        vip.payButton.performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike the Alipay path, no order reaches the server.
        assertEquals(0, post("/api/app/order/recent", "{\"appId\":0,\"accountId\":" + accountId + "}").getJSONArray("data").size());
        String[] result = new String[1];
        // A direct call exposes the code, pay type and message that the screen only shows as a
        // toast.
        PaymentManager.getInstance().payGooglePlay(vip, "vip_1_month", "INAPP", accountId, new PayCallback() {
            public void onResult(int code, String payType, String message) {
                result[0] = code + " " + payType + " " + message;
            }

            public void onSuccess(String payType, HashMap values) {
            }
        });
        // Code 2, pay type GOOGLE_PLAY and message "not init".
        assertEquals("2 GOOGLE_PLAY not init", result[0]);

        vip.restorePurchasesView.performClick();
        // Restoring also fails, with the 尚未准备好 toast.
        await(() -> "尚未准备好".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guestIsSentToLoginAndHelpLinksOpenCustomerService() {
        // Null signs the user out; restore and pay then open the login screen, while the two help
        // links open customer service.
        AccountLoginManager.updateAccountInfo(app, null);
        UnifyPayVipActivity vip = Robolectric.buildActivity(UnifyPayVipActivity.class).setup().get();
        shadowOf(vip).clickMenuItem(R.id.action_restore_purchase);
        assertStarted(vip, UnifyLoginActivity.class);
        vip.payButton.performClick();
        assertStarted(vip, UnifyLoginActivity.class);
        vip.customerServiceView.performClick();
        assertStarted(vip, UnifyKefuActivity.class);
        vip.paymentErrorView.performClick();
        assertStarted(vip, UnifyKefuActivity.class);

        // The donate screen, where the config asks for a login first, gives way to the login screen.
        app.config.put("donate_after_login", true);
        UnifyDonateActivity donate = Robolectric.buildActivity(UnifyDonateActivity.class).setup().get();
        assertStarted(donate, UnifyLoginActivity.class);
        // The donate screen finishes itself after handing over to login.
        assertTrue(donate.isFinishing());
    }

    /**
     * Takes the next started intent from the queue, so consecutive calls check successive starts
     * in order.
     */
    static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersScreenListsTheUsersOrdersWithAnAdRowAfterFour() throws Exception {
        for (int i = 0; i < 5; i++) {
            // Five orders are made straight on the server, the first for goods 201 and the other
            // four for 101.
            post("/api/app/order/create", "{\"accountId\":" + accountId + ",\"goodsId\":" + (i == 0 ? 201 : 101) + ",\"payType\":\"ALIPAY_APP\",\"remark\":\"hi\"}");
        }
        UnifyOrderActivity activity = Robolectric.buildActivity(UnifyOrderActivity.class).setup().get();
        // Six items: five orders plus one ad row.
        await(() -> activity.adapter.getCount() == 6);
        // View type 1 at index 4 puts the ad row after the first four orders.
        assertEquals(1, activity.adapter.getItemViewType(4));
        assertFalse(activity.refreshLayout.isRefreshing());
        // An explicit layout gives the list a size, so its rows are created and their texts can be
        // collected.
        activity.orderList.layout(0, 0, 1080, 4000);
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.toString(), texts.contains("VIP 1个月") && texts.contains("￥12.00") && texts.contains("未支付"));

        // Without a signed-in user the screen closes.
        AccountLoginManager.updateAccountInfo(app, null);
        // Signed out, a new orders screen finishes at once and shows the 请先登录账号 toast.
        assertTrue(Robolectric.buildActivity(UnifyOrderActivity.class).setup().get().isFinishing());
        assertEquals("请先登录账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void donateListsAmountsAndPaysAnOrderWithTheMessage() throws Exception {
        UnifyDonateActivity activity = Robolectric.buildActivity(UnifyDonateActivity.class).setup().get();
        await(() -> activity.goodsGroup.getChildCount() == 2);
        assertTrue(AppRun.texts(activity).containsAll(java.util.Arrays.asList("一杯咖啡", "一顿午餐", "￥10.00")));
        activity.goodsGroup.getChildAt(1).performClick();
        // The second amount fills the input with ￥30.00, which becomes price 3000 in the order
        // below.
        assertEquals("￥30.00", activity.moneyInput.getText().toString());

        ((EditText) activity.findViewById(R.id.et_msg)).setText("加油");
        // The typed message is sent with the order and comes back as its remark.
        activity.payButton.performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject order = post("/api/app/order/recent", "{\"appId\":0,\"accountId\":" + accountId + "}").getJSONArray("data").getJSONObject(0);
        // Goods 202, price 3000 and remark 加油, with status NOT_PAY.
        assertEquals("202 3000 加油 NOT_PAY", order.get("goodsId") + " " + order.get("price") + " " + order.get("remark") + " " + order.get("status"));
    }

    @Test
    public void wechatPayCallbackHandsTheIntentToEachPlugin() {
        HashMap<String, Intent> seen = new HashMap<>();
        // Appended plug-in named WECHAT_APP that records the intent it is handed; its other
        // methods do nothing.
        PaymentManager.getInstance().plugins.add(new PaymentPlugin() {
            public String getName() {
                return "WECHAT_APP";
            }

            public void init(android.content.Context context, HashMap params) {
            }

            public void pay(AdEvent adEvent, HashMap params, PayCallback callback) {
            }

            public void handleIntent(Intent intent) {
                seen.put(getName(), intent);
            }
        });
        // The errcode extra of -2 is expected to reach the plug-in unchanged.
        Intent intent = new Intent(app, WXPayEntryActivity.class).putExtra("_wxapi_baseresp_errcode", -2);
        Activity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertEquals(-2, seen.get("WECHAT_APP").getIntExtra("_wxapi_baseresp_errcode", 0));
        // The callback screen finishes after passing the intent on.
        assertTrue(activity.isFinishing());
    }


    /**
     * Posts body to path on this test's server through AppRun.post and returns the reply.
     */
    JSONObject post(String path, String body) throws Exception {
        return AppRun.post(server, path, body);
    }
}
