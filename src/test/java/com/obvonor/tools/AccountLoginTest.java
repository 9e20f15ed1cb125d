/*
 * Robolectric tests of the account login manager and the payment manager, run against an ApiServer
 * started for each test. setUp waits for app initialisation, points the cached API URL and
 * app.apiUrl at that server, and clears both singletons so every test builds fresh managers. The
 * tests cover token login through a result callback, the login screen's anonymous flow, Douyin
 * result delivery to a swapped-in plugin, login options switched by config, and payment plugins
 * registered from config flags. tearDown cancels the manager's account-ping timer, if one was
 * started, before stopping the server.
 */
package com.obvonor.tools;

import static com.obvonor.tools.AppRun.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.activity.BaseDouYinEntryActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import apiserver.ApiServer;
import unnamed.AbsentLoginPlugin;
import unnamed.AccountLoginManager;
import unnamed.CacheStore;
import unnamed.LoginResultCallback;
import unnamed.PaymentManager;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    ISApp app;
    ApiServer server;
    AccountLoginManager manager;
    /**
     * Set by tokenLogin's callback to "ok:<type>" or "failed:<code>"; it stays null until the
     * callback runs, which is what tokenLogin waits on.
     */
    String outcome;

    @Before
    public void setUp() throws Exception {
        app = (ISApp) RuntimeEnvironment.getApplication();
        // Initialisation must finish first, so the values set below are not part of the app's
        // starting state.
        ISAppInitTest.awaitInit(app);
        server = ApiServer.start();
        // The server URL goes both into the cache and onto app.apiUrl, so code reading either one
        // reaches this server.
        CacheStore.getInstance(app).put("api_url", server.getUrl(), true);
        app.apiUrl = server.getUrl();
        // Dropping the singletons keeps plugins, flags and timers from one test out of the next;
        // getInstance then builds a new manager.
        AccountLoginManager.instance = null;
        PaymentManager.instance = null;
        manager = AccountLoginManager.getInstance();
    }

    @After
    public void tearDown() {
        // The timer exists only once the account ping has started; cancelling it stops it from
        // firing after the server has stopped.
        if (manager.timer != null) {
            manager.timer.cancel();
        }
        server.stop();
    }

    /** The welcome screen's token login: login type 3 with the saved token. */
    void tokenLogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Login type 3 with an empty extras map; the callback records the result in outcome.
        manager.login(activity, 3, new HashMap<>(), new LoginResultCallback() {
            @Override
            public void onSuccess(int type, HashMap data) {
                outcome = "ok:" + type;
            }

            @Override
            public void onFailed(int code, String message) {
                outcome = "failed:" + code;
            }
        });
        // Login finishes asynchronously, so this polls until either callback has set outcome.
        await(() -> outcome != null);
    }


    JSONObject post(String path, String body) throws Exception {
        return AppRun.post(server, path, body);
    }

    @Test
    public void tokenLoginWithIssuedTokenSignsInAndFetchesAccount() throws Exception {
        // An anonymous login on the server issues an account and a user token, which are then
        // saved locally as a previous session would leave them.
        JSONObject account = post("/api/app/account/login/anonymous", "{\"deviceInfo\":{\"deviceId\":\"d1\"}}").getJSONObject("data");
        String token = account.getJSONObject("user").getString("token");
        AccountLoginManager.saveUserToken(app, token);
        CacheStore.getInstance(app).put("PLG_CACHE_ACCOUNT_ID", account.getLong("id"), true);

        tokenLogin();
        assertEquals("ok:3", outcome);
        assertEquals(account.getLong("id"), app.userInfo.id);
        assertEquals(token, app.userInfo.token);
        assertEquals(account.getJSONObject("user").getString("name"), app.userInfo.name);
        // The account info refresh that follows the login starts the account ping.
        await(() -> manager.timer != null);
    }

    @Test
    public void tokenLoginWithoutOrWithUnknownTokenFailsAndCallsBack() {
        // With no saved account there is no token, and the login fails with code 2; an unknown
        // token fails the same way and leaves no user signed in.
        AccountLoginManager.updateAccountInfo(app, null);
        tokenLogin();
        assertEquals("failed:2", outcome);

        // Reset so the second tokenLogin waits for a fresh callback rather than returning at once.
        outcome = null;
        AccountLoginManager.saveUserToken(app, "0123456789abcdef");
        tokenLogin();
        assertEquals("failed:2", outcome);
        assertNull(app.userInfo);
    }

    @Test
    public void anonymousLoginTapSendsOneLoginRequest() {
        // A fresh empty config, with only anonymous login switched on.
        app.config = new JSONObject();
        manager.applyConfig(app, JSON.parseObject("{\"can_annm_login\":true}"));
        UnifyLoginActivity login = Robolectric.buildActivity(UnifyLoginActivity.class).setup().get();
        login.agreeCheckBox.setChecked(true);
        login.anonymousLoginButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(login::isFinishing);
        // The request log must hold exactly one anonymous-login POST for the single tap and
        // confirmation.
        assertEquals(1, Collections.frequency(server.requests, "POST /api/app/account/login/anonymous"));
        assertTrue(app.userInfo != null);
    }

    /** Douyin's result comes to its entry screen as the launch intent or, later, as a new one. */
    @Test
    public void douyinEntryHandsOnEachDeliveredResult() {
        List<Intent> received = new ArrayList<>();
        // A recording plugin replaces the Douyin one, so each intent the entry screen hands on is
        // captured in order.
        manager.douyinPlugin = new AbsentLoginPlugin("Douyin") {
            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                received.add(data);
                return true;
            }
        };
        Intent launch = new Intent().putExtra("result", 1);
        // create delivers the launch intent and newIntent delivers the second, so received holds
        // two intents and index 1 is the later one.
        Robolectric.buildActivity(BaseDouYinEntryActivity.class, launch).create().newIntent(new Intent().putExtra("result", 2));
        assertEquals(2, received.size());
        assertEquals(2, received.get(1).getIntExtra("result", 0));
    }

    @Test
    public void applyConfigSetsLoginOptionsAndKeepsPlugins() {
        manager.applyConfig(app, JSON.parseObject("{\"can_annm_login\":true,\"can_pwd_login\":true,"
                + "\"can_email_register\":true,\"can_wx_login\":true,\"can_hw_login\":true,\"captcha_bridge_url\":\"http://c/{action}\"}"));
        assertTrue(manager.isPluginAvailable(9));
        assertTrue(manager.isPluginAvailable(6));
        assertTrue(manager.canEmailRegister);
        assertFalse(manager.canPhoneRegister);
        assertEquals("http://c/{action}", manager.captchaBridgeUrl);
        // WeChat needs its app id, which is not supplied; Huawei needs none.
        assertFalse(manager.isPluginAvailable(1));
        assertTrue(manager.isPluginAvailable(10));

        // An empty config turns the switchable options off again, while the plugin that needs no
        // app id stays available.
        manager.applyConfig(app, new JSONObject());
        assertFalse(manager.isPluginAvailable(9));
        assertTrue(manager.isPluginAvailable(10));
    }

    @Test
    public void initPluginsRegistersOnlyTheSwitchedOnPayments() {
        PaymentManager payments = PaymentManager.getInstance();
        // With every payment flag false, no plugin is registered.
        payments.initPlugins(app, JSON.parseObject("{\"can_ali_pay\":false,\"can_wx_pay\":false,\"can_google_pay\":false}"));
        assertTrue(payments.plugins.isEmpty());

        // Alipay takes its app id even when empty; WeChat pay needs one.
        payments.initPlugins(app, JSON.parseObject("{\"can_ali_pay\":true,\"can_wx_pay\":true}"));
        // After a second call with Alipay on, the list holds ALIPAY_APP just once, so repeated
        // initPlugins calls do not stack registrations.
        payments.initPlugins(app, JSON.parseObject("{\"can_ali_pay\":true}"));
        assertEquals("[ALIPAY_APP]", payments.listPluginNames().toString());
    }
}
