/*
 * Drives the account center screen against a local API server. The tests open the center from the
 * main menu as a guest, sign in an anonymous account to check daily sign-in, redeem codes and the
 * rewarded-ad offer, and exchange points or cash in the score mall and its cart. Accounts are
 * created by posting to the server directly and then passed to
 * AccountLoginManager.updateAccountInfo, so each screen opens with a signed-in user already set.
 * Points, stock and orders are checked afterwards through the server's own endpoints. tearDown
 * cancels the login manager's timer and nulls the static AdManager instance.
 */
package com.obvonor.tools;

import static com.obvonor.tools.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallCartActivity;
import com.obvonor.tools.activity.ISAboutUsActivity;
import com.obvonor.tools.activity.ISAccountCenterActivity;
import com.obvonor.tools.activity.ISOtherSettingActivity;
import com.obvonor.tools.activity.ISRecordActivity;
import com.obvonor.tools.activity.ImageScalerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;
import unnamed.AccountLoginManager;
import unnamed.AdManager;
import unnamed.CacheStore;
import unnamed.PaymentManager;

/**
 * The account center (ISAccountCenterActivity over UnifyAccountCenterActivity), opened from the
 * main screen's menu, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCenterTest {

    ISApp app;
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        app = AppRun.initApp(server.getUrl(), true);
    }

    @After
    public void tearDown() {
        // The timer is only cancelled when the login manager has created one.
        if (AccountLoginManager.getInstance().timer != null) {
            AccountLoginManager.getInstance().timer.cancel();
        }
        // Nulls the static instance, so the reward config loaded in one test does not remain in
        // it.
        AdManager.INSTANCE = null;
        server.stop();
    }

    static View row(ISAccountCenterActivity center, String title) {
        // Only the recycler's attached children are searched, so a row must be laid out to be
        // found; the match is on the exact tv_title text.
        for (int i = 0; i < center.menuRecycler.getChildCount(); i++) {
            View row = center.menuRecycler.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The screen a row opens. */
    static String opens(ISAccountCenterActivity center, String title) {
        // Consumes the next started intent from the shadow's queue, so each call sees only the
        // screen its own click opened.
        row(center, title).performClick();
        return shadowOf(center).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainMenuOpensTheGuestCenterWhoseItemsOpenTheAppScreens() throws Exception {
        ImageScalerActivity main = Robolectric.buildActivity(ImageScalerActivity.class, new Intent(app, ImageScalerActivity.class)).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_account_center);
        ISAccountCenterActivity center = (ISAccountCenterActivity) AppRun.start(shadowOf(main).getNextStartedActivity());

        List<String> texts = AppRun.texts(center);
        // A guest sees the placeholder account id, the login button, the sign-in button and an
        // unknown points change.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("账号ID:   - - - -", "登录", "签到", "积分变化：+?")));
        // The app's records and history files lead, its settings, feedback and about close the list;
        // the library's entries (a guest's, before the server's config turns the menu on) stand between.
        assertEquals(9, center.menuAdapter.getItemCount());
        // 9 rows in all: 2 app entries first, 4 library entries, then 3 app entries.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("充值和消费记录", "历史文件", "我的积分", "账号信息",
                "举报和投诉", "兑换码", "设置", "帮助与反馈", "关于我们")));
        // App entries show their pictures, library entries their icon-font glyphs.
        assertEquals(View.VISIBLE, row(center, "设置").findViewById(R.id.iv_icon).getVisibility());
        assertEquals(View.GONE, row(center, "设置").findViewById(R.id.itv_icon).getVisibility());
        // Library rows draw their icon as a text glyph in itv_icon.
        assertEquals("◆", ((TextView) row(center, "我的积分").findViewById(R.id.itv_icon)).getText().toString());

        assertEquals(ISOtherSettingActivity.class.getName(), opens(center, "设置"));
        assertEquals(ISAboutUsActivity.class.getName(), opens(center, "关于我们"));
        assertEquals(ISRecordActivity.class.getName(), opens(center, "充值和消费记录"));

        // The message button (an action view) opens the push messages; its dot shows unread ones.
        assertEquals(View.GONE, center.pushMessageActionView.findViewById(R.id.tv_dot).getVisibility());
        // The dot changes only after an explicit updateMailDot call following the new unreadCount.
        app.unreadCount = 2;
        center.updateMailDot();
        assertEquals(View.VISIBLE, center.pushMessageActionView.findViewById(R.id.tv_dot).getVisibility());
        center.pushMessageActionView.performClick();
        assertEquals(UnifyPushMessageActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInHeaderShowsThePointsThatSignInAndRedeemCodeAdd() throws Exception {
        // An anonymous login with a fixed device id returns the account JSON, which
        // updateAccountInfo makes the app's signed-in user.
        JSONObject account = post("/api/app/account/login/anonymous", "{\"deviceInfo\":{\"deviceId\":\"center\"}}").getJSONObject("data");
        AccountLoginManager.updateAccountInfo(app, account);
        long id = account.getLongValue("id");
        ISAccountCenterActivity center = Robolectric.buildActivity(ISAccountCenterActivity.class).setup().get();
        assertEquals("账号ID:   " + id, center.accountIdView.getText().toString());
        assertEquals("0", center.pointsView.getText().toString());
        // The login button is hidden once an account is set.
        assertEquals(View.GONE, center.loginButton.getVisibility());

        // The daily sign-in: the server adds the points, the header shows them and the button is spent.
        center.addScoreButton.performClick();
        // The server adds 10 points for the sign-in, and the button turns into the spent label
        // after it replies.
        await(() -> "已签到".equals(center.addScoreButton.getText().toString()));
        assertEquals("10", center.pointsView.getText().toString());
        assertFalse(center.addScoreButton.isEnabled());
        // The next day the sign-in is offered again, and the button takes it.
        app.userInfo.signedIn = false;
        center.updateUserInfo();
        assertTrue(center.addScoreButton.isEnabled());
        app.userInfo.signedIn = true;
        center.updateUserInfo();
        // The server itself holds the 10 points, not only the header.
        assertEquals(10, post("/api/app/account/info", "{\"accountId\":" + id + "}").getJSONObject("data").getIntValue("score"));

        // A redeem code from its input dialog; the same code a second time is refused.
        for (String expected : new String[]{"恭喜您兑换成功\n会员积分增加100", "已被他人兑换"}) {
            // The same code is entered twice: the first time adds 100 points, the second time is
            // refused as already used.
            row(center, "兑换码").performClick();
            AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
            // The input has no id here; the dialog's EditText is found by walking its decor view.
            editText(input.getWindow().getDecorView()).setText("SCALER100");
            input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            await(() -> AppRun.texts(center).contains(expected));
            ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();
        }
        // 10 from the sign-in plus 100 from the code gives 110.
        await(() -> "110".equals(center.pointsView.getText().toString()));

        // Signed in today with reward ads on, the button offers a rewarded video; none is filled.
        app.menuSupport = true;
        AdManager.getInstance().loadConfig(app, JSON.parseObject("{\"admob_reward_keys\":\"k@1\"}"));
        center.updateUserInfo();
        assertEquals("看广告", center.addScoreButton.getText().toString());
        center.addScoreButton.performClick();
        await(() -> "广告加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An anonymous account of the server, signed in on the app, with the given points from redeem codes. */
    long signIn(String device, boolean redeem) throws Exception {
        // The redeem goes straight to the server; the account JSON handed to the app was fetched
        // before it.
        JSONObject account = post("/api/app/account/login/anonymous", "{\"deviceInfo\":{\"deviceId\":\"" + device + "\"}}").getJSONObject("data");
        long id = account.getLongValue("id");
        if (redeem) {
            post("/api/app/account/redeem", "{\"accountId\":" + id + ",\"code\":\"SCALER100\"}");
        }
        AccountLoginManager.updateAccountInfo(app, account);
        return id;
    }

    int points(long id) throws Exception {
        // Reads the account's score from the server rather than from the screen.
        return post("/api/app/account/info", "{\"accountId\":" + id + "}").getJSONObject("data").getIntValue("score");
    }

    static void fillDelivery(UnifyScoreMallCartActivity cart) {
        // Fills the three delivery fields the pay button checks; the region is left empty.
        cart.nameInput.setText("张三");
        cart.cellInput.setText("13800000000");
        cart.addressInput.setText("人民路1号");
    }

    @Test
    public void giftRowOpensTheMallWhoseGoodIsExchangedForPoints() throws Exception {
        // Signed in with 100 points from the redeem code.
        long id = signIn("mall", true);
        app.menuSupport = true;
        // menuSupport and score_mall_enable are set before the center is built, so the gift row is
        // there when it is looked up.
        app.config.put("score_mall_enable", true);
        // Initializes the payment plugins with a config that enables one pay channel.
        PaymentManager.getInstance().initPlugins(app, JSON.parseObject("{\"can_ali_pay\":true}"));
        ISAccountCenterActivity center = Robolectric.buildActivity(ISAccountCenterActivity.class).setup().get();

        row(center, "礼品兑换").performClick();
        UnifyScoreMallActivity mall = (UnifyScoreMallActivity) AppRun.start(shadowOf(center).getNextStartedActivity());
        await(() -> mall.goodsList.getChildCount() == 2);
        assertTrue(AppRun.texts(mall).containsAll(java.util.Arrays.asList("定制马克杯", "帆布袋", "抵扣100积分")));

        mall.goodsList.getChildAt(0).performClick();
        UnifyScoreMallCartActivity cart = (UnifyScoreMallCartActivity) AppRun.start(shadowOf(mall).getNextStartedActivity());
        await(() -> "定制马克杯".equals(cart.titleView.getText().toString()));
        assertEquals("库存充足", cart.inventoryView.getText().toString());
        fillDelivery(cart);
        cart.payButton.performClick();
        // A successful exchange shows the success toast and finishes the cart.
        await(() -> "恭喜您兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cart.isFinishing());
        // The server took the mug's 100 points and one from its stock; the delivery is kept for next time.
        assertEquals(0, points(id));
        assertEquals(19, post("/api/app/goods/detail", "{\"id\":301}").getJSONObject("data").getIntValue("inventory"));
        // The delivery name is cached under CACHE_DELIVER_NAME for the next order.
        assertEquals("张三", CacheStore.getInstance(app).getString("CACHE_DELIVER_NAME", null));
    }

    @Test
    public void cartAsksForDeliveryAndPointsAndLeavesCashOrdersUnpaid() throws Exception {
        long id = signIn("cart", false);
        PaymentManager.getInstance().initPlugins(app, JSON.parseObject("{\"can_ali_pay\":true}"));
        // The cart opens directly on good 302 through the KGI extra, without going through the
        // mall.
        UnifyScoreMallCartActivity cart = Robolectric.buildActivity(UnifyScoreMallCartActivity.class,
                new Intent(app, UnifyScoreMallCartActivity.class).putExtra("KGI", 302L)).setup().get();
        await(() -> "帆布袋".equals(cart.titleView.getText().toString()));
        // Good 302 has only one item in stock, which the cart shows as low stock.
        assertEquals("库存不足", cart.inventoryView.getText().toString());

        // The region picker is handed an empty list (the encoded region asset is not supplied).
        cart.regionView.performClick();
        ListView provinces = ((AddressPicker) ShadowDialog.getLatestDialog()).n.getFirstWheelView();
        // The wheel's adapter is set asynchronously, hence the await before counting it.
        await(() -> provinces.getAdapter() != null);
        assertEquals(0, provinces.getAdapter().getCount());
        ShadowDialog.getLatestDialog().dismiss();

        cart.payButton.performClick();
        // Paying with the delivery fields empty is refused with a toast.
        assertEquals("请填写收货信息", ShadowToast.getTextOfLatestToast());
        fillDelivery(cart);
        cart.payButton.performClick();
        // With 0 points the exchange is refused, and the server's score stays at 0.
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, points(id));

        // Bought with cash, the order is made and handed to Alipay, which never pays here.
        cart.findViewById(R.id.rb_purchase).performClick();
        // Choosing the purchase button clears isExchange, so the next pay makes a cash order.
        assertFalse(cart.isExchange);
        cart.payButton.performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject order = post("/api/app/order/recent", "{\"appId\":0,\"accountId\":" + id + "}").getJSONArray("data").getJSONObject(0);
        // The newest order exists on the server with status NOT_PAY.
        assertEquals("NOT_PAY", order.getString("status"));
        // The stock of 302 is still 1, so the unpaid order has not taken any.
        assertEquals(1, post("/api/app/goods/detail", "{\"id\":302}").getJSONObject("data").getIntValue("inventory"));
    }

    static EditText editText(View view) {
        // A depth-first search returning the first EditText under the view, or null when there is
        // none; for a view that is not a ViewGroup the loop stops at once.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    JSONObject post(String path, String body) throws Exception {
        // Posts the JSON body to the given server path through AppRun and returns the parsed
        // response.
        return AppRun.post(server, path, body);
    }
}
