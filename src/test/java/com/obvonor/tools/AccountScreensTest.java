/*
 * Robolectric tests that drive the account screens and related activities (complaint, feedback
 * page, customer service, push messages, score list) against an ApiServer running in the test.
 * setUp starts the server, builds the app against its URL, resets the login manager and applies
 * the config the server returns for channel 1, then clears any saved account so each test starts
 * signed out. Helpers read the captcha ticket from a captcha page and pass it to the dialog's
 * JavaScript bridge, register accounts directly through the API, open activities, fill fields,
 * wait for alerts and confirm them. Results are checked both on screen and in the state the server
 * records, such as sent codes, accounts, uploaded objects and feedback.
 */
package com.obvonor.tools;

import static com.obvonor.tools.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.common.FileLibraryTest;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
import com.garrolix.libs.android.plugins.activity.AdFeedbackTucaoActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountProfileActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;
import unnamed.AccountLoginManager;
import unnamed.CacheStore;
import unnamed.CaptchaDialog;
import unnamed.CaptchaJsBridge;
import unnamed.FileChooserHelper;
import unnamed.MessageRecordHolder;
import unnamed.ScoreListItem;

/**
 * The account screens (login, register, reset password, profile) against the API server
 * stand-in, with the config the welcome screen would apply.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    ApiServer server;
    ISApp app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        app = AppRun.initApp(server.getUrl(), true);
        AccountLoginManager.instance = null;
        // The config endpoint's data object is applied before any screen opens, so the login
        // options match what the server offers.
        AccountLoginManager.getInstance().applyConfig(app, post("/api/app/config/info", "{\"channelId\":1}").getJSONObject("data"));
        // Passing null clears the saved account, so no test starts signed in.
        AccountLoginManager.updateAccountInfo(app, null);
    }

    @After
    public void tearDown() {
        // The timer is only set once an account ping has started, which happens after a sign-in.
        if (AccountLoginManager.getInstance().timer != null) {
            AccountLoginManager.getInstance().timer.cancel();
        }
        server.stop();
    }

    JSONObject post(String path, String json) throws Exception {
        return AppRun.post(server, path, json);
    }

    /** What the captcha page at url hands to its bridge. */
    static String ticket(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Finds the first single-quoted token that starts with "cap-" followed by word
            // characters; for a page containing 'cap-ab12' the ticket is cap-ab12, and the test
            // fails if there is none.
            Matcher m = Pattern.compile("'(cap-\\w+)'").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return m.group(1);
        }
    }

    /** Does what the captcha page in the showing dialog does when passed. */
    static void passCaptcha() throws Exception {
        // The latest dialog must be the captcha dialog; any other dialog makes the cast fail.
        CaptchaDialog dialog = (CaptchaDialog) ShadowDialog.getLatestDialog();
        // The ticket comes from the page the dialog's web view last loaded, and the bridge call
        // reports success with that ticket.
        String ticket = ticket(shadowOf(dialog.webView).getLastLoadedUrl());
        ((CaptchaJsBridge) shadowOf(dialog.webView).getJavascriptInterface("captchaBridge")).onCaptchaCallback(true, ticket);
    }

    /**
     * Registers an account through the API alone: it gets a register captcha ticket, has an email
     * code sent, reads the code the server recorded for that address, and submits it; a non-zero
     * status fails the test.
     */
    void registerOnServer(String user, String password) throws Exception {
        String ticket = ticket(server.getUrl() + "/captcha/register");
        post("/api/infra/captcha/send", "{\"deviceInfo\":\"t\",\"item\":\"" + user + "\",\"sendCaptchaType\":\"EMAIL\",\"captchaData\":\"" + ticket + "\"}");
        JSONObject code = new JSONObject();
        code.put("captchaData", server.sentCodes.get(user));
        JSONObject body = new JSONObject();
        body.put("username", user);
        body.put("password", password);
        // The emailed code is wrapped as a JSON object, and that object's text becomes the
        // captchaData string.
        body.put("captchaData", code.toJSONString());
        assertEquals(0, post("/api/app/account/register", body.toJSONString()).getIntValue("status"));
    }

    <T extends Activity> T open(Class<T> cls) {
        // Each screen is opened with an explicit intent for its class and taken through setup to
        // the resumed state.
        return Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The message of the showing alert dialog, once one shows. */
    static String awaitAlert() {
        // Polls until the latest dialog is a showing AlertDialog with a message view, since alerts
        // appear only after the server replies.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running queued main-looper tasks lets the effects of the click happen before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void signInAnonymously() {
        UnifyLoginActivity login = open(UnifyLoginActivity.class);
        login.agreeCheckBox.setChecked(true);
        login.anonymousLoginButton.performClick();
        confirm();
        await(login::isFinishing);
    }

    @Test
    public void passwordLoginSignsInOrShowsTheServersError() throws Exception {
        registerOnServer("bob@example.com", "secret1");
        UnifyLoginActivity login = open(UnifyLoginActivity.class);
        type(login, R.id.et_account_id, "bob@example.com");
        type(login, R.id.et_pwd, "wrong12");
        login.pwdLoginButton.performClick();
        // Nothing starts before the terms are agreed to.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CaptchaDialog);
        login.agreeCheckBox.setChecked(true);
        login.pwdLoginButton.performClick();
        // The captcha passes, but the server rejects the wrong password and the screen shows its
        // error.
        passCaptcha();
        assertEquals("登录失败: 账号或密码错误", awaitAlert());
        assertNull(app.userInfo);

        type(login, R.id.et_pwd, "secret1");
        login.pwdLoginButton.performClick();
        passCaptcha();
        await(login::isFinishing);
        // After the good password the signed-in name and the cached username are both the email
        // address.
        assertEquals("bob@example.com", app.userInfo.name);
        assertEquals("bob@example.com", CacheStore.getInstance(app).getString("PLG_CACHE_USERNAME", null));
    }

    @Test
    public void registerSendsCodeCountsDownAndCreatesTheAccount() throws Exception {
        UnifyRegisterActivity register = open(UnifyRegisterActivity.class);
        assertTrue(register.emailRadio.isChecked());
        register.agreeCheckBox.setChecked(true);
        // An address without an "@" reaches the server, whose format error shows as a toast.
        type(register, R.id.et_account_id, "not-a-mail");
        register.sendCodeButton.performClick();
        passCaptcha();
        await(() -> "发送验证码失败(邮箱地址格式错误)".equals(ShadowToast.getTextOfLatestToast()));

        type(register, R.id.et_account_id, "ann@example.com");
        register.sendCodeButton.performClick();
        passCaptcha();
        // Once the code is sent the button is disabled and counts down from 59s; after 60 seconds
        // of looper time it is enabled again with its original label.
        await(() -> !register.sendCodeButton.isEnabled());
        assertEquals("59s", register.sendCodeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(register.sendCodeButton.isEnabled());
        assertEquals("获取验证码", register.sendCodeButton.getText().toString());

        type(register, R.id.et_pwd, "secret1");
        // A leading "x" makes the code wrong, so the server's code error is shown first.
        type(register, R.id.et_captcha, "x" + server.sentCodes.get("ann@example.com"));
        register.registerButton.performClick();
        assertEquals("账号注册失败: 验证码错误", awaitAlert());
        type(register, R.id.et_captcha, server.sentCodes.get("ann@example.com"));
        register.registerButton.performClick();
        assertEquals("账号注册成功，现在可以登录了。", awaitAlert());
        assertTrue(server.accountByUsername.containsKey("ann@example.com"));
    }

    @Test
    public void resetPasswordWithCodeSetsTheNewPassword() throws Exception {
        registerOnServer("cat@example.com", "secret1");
        UnifyResetPwdActivity reset = open(UnifyResetPwdActivity.class);
        type(reset, R.id.et_account_id, "cat@example.com");
        reset.sendCodeButton.performClick();
        passCaptcha();
        // One code a minute: the one sent for the registration is too recent.
        await(() -> "发送验证码失败(操作太频繁)".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the recorded send times lifts the server's one-code-a-minute limit for this
        // address.
        server.sentTimes.clear();
        reset.sendCodeButton.performClick();
        passCaptcha();
        await(() -> !reset.sendCodeButton.isEnabled());
        type(reset, R.id.et_pwd, "secret2");
        type(reset, R.id.et_captcha, server.sentCodes.get("cat@example.com"));
        // The reset screen's submit button is also called registerButton.
        reset.registerButton.performClick();
        assertEquals("密码已重置，请使用新密码登录。", awaitAlert());
        // The new password is checked by logging in directly through the API with a fresh login
        // captcha ticket.
        String login = "{\"username\":\"cat@example.com\",\"password\":\"secret2\",\"captchaData\":\"" + ticket(server.getUrl() + "/captcha/login") + "\"}";
        assertEquals(0, post("/api/app/account/login/pwd2", login).getIntValue("status"));
    }

    @Test
    public void profileLogsOutAndDeletesTheAccount() throws Exception {
        signInAnonymously();
        UnifyAccountProfileActivity profile = open(UnifyAccountProfileActivity.class);
        // The profile screen shows the signed-in account's id.
        assertEquals("" + app.userInfo.id, ((TextView) profile.findViewById(R.id.tv_val_id)).getText().toString());
        profile.logoutButton.performClick();
        confirm();
        // Logout signs out, closes the profile and leaves 0 as the cached account id.
        assertNull(app.userInfo);
        assertTrue(profile.isFinishing());
        assertEquals(0L, CacheStore.getInstance(app).getLong("PLG_CACHE_ACCOUNT_ID", -1L));

        // A second anonymous sign-in gives the account whose deletion is tested; its id is kept to
        // query the server afterwards.
        signInAnonymously();
        long id = app.userInfo.id;
        UnifyAccountProfileActivity again = open(UnifyAccountProfileActivity.class);
        again.deleteButton.performClick();
        confirm();
        await(again::isFinishing);
        assertNull(app.userInfo);
        // After deletion the server answers NO_ACCOUNT for that id.
        assertEquals(ApiServer.NO_ACCOUNT, post("/api/app/account/info", "{\"accountId\":" + id + "}").getIntValue("status"));
    }

    @Test
    public void complaintUploadsTheScreenshotsPickedInTheFileLibrary() throws Exception {
        // Without a signed-in user the complaint screen closes at once and starts the login
        // screen.
        AdComplaintActivity guest = open(AdComplaintActivity.class);
        assertTrue(guest.isFinishing());
        assertEquals(UnifyLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        signInAnonymously();
        AdComplaintActivity complaint = open(AdComplaintActivity.class);
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            // Files written into the complaint's save path are what the file library lists.
            Files.write(new File(complaint.savePath, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        // The "+ screenshot" button opens the file library; three are picked there.
        complaint.addImageView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(complaint).getNextStartedActivityForResult();
        // The library is started for a result with request code 1001, and its intent is reused to
        // build the library screen.
        assertEquals(1001, pick.requestCode);
        AdFileLibraryActivity library = Robolectric.buildActivity(AdFileLibraryActivity.class, pick.intent).setup().get();
        // The library loads its grid asynchronously, so this waits for at least the three files.
        FileLibraryTest.waitUntil(() -> library.gridAdapter.getItemCount() >= 3);
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            FileLibraryTest.tapRow(library, name, 0);
        }
        shadowOf(library).clickMenuItem(R.id.menu_done);
        FileLibraryTest.waitUntil(library::isFinishing);
        // The library's result code and intent are handed back to the complaint as the result of
        // that request.
        shadowOf(complaint).receiveResult(pick.intent, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        // The container holds four views once the three picks are shown; index 1 is b.png, so
        // thumbnails follow pick order.
        await(() -> complaint.imageContainer.getChildCount() == 4);
        // A tap on a thumbnail (b.png) takes that screenshot out again.
        complaint.imageContainer.getChildAt(1).performClick();
        assertEquals(3, complaint.imageContainer.getChildCount());

        type(complaint, R.id.acet_detail, "spam ads");
        type(complaint, R.id.acet_contact, "me@example.com");
        complaint.submitView.performClick();
        assertEquals("投诉已提交，我们会在7个工作日内处理。", awaitAlert());
        // Only a.png and c.png remain, so two objects are uploaded; their key order is not fixed,
        // so either joined order passes.
        assertEquals(2, server.cosObjects.size());
        StringBuilder shots = new StringBuilder();
        for (String object : server.cosObjects.keySet()) {
            shots.append(new String(server.cosObjects.get(object), StandardCharsets.UTF_8));
        }
        assertTrue(shots.toString(), shots.toString().equals("a.pngc.png") || shots.toString().equals("c.pnga.png"));
        JSONObject sent = server.feedbacks.get(0);
        String content = sent.getString("content");
        for (String object : server.cosObjects.keySet()) {
            // Each uploaded object's URL appears in the feedback content, followed by CRLF.
            assertTrue(content, content.contains(server.getUrl() + "/cos/" + object + "\r\n"));
        }
        assertTrue(content, content.startsWith("举报原因：违法违规内容\r\n详细描述：spam ads\r\n相关截图:\r\n"));
        assertEquals("me@example.com", sent.getString("contact"));
        // Confirming the success alert closes the complaint screen.
        confirm();
        assertTrue(complaint.isFinishing());
    }

    @Test
    public void feedbackPageGetsThePickedFileOnce() {
        Intent intent = new Intent(app, AdFeedbackTucaoActivity.class).putExtra("KEY_URL", server.getUrl() + "/feedback");
        AdFeedbackTucaoActivity page = Robolectric.buildActivity(AdFeedbackTucaoActivity.class, intent).setup().get();
        // answers can hold two callback results and count records how many arrived; the test
        // expects exactly one.
        Uri[][] answers = new Uri[2][];
        int[] count = {0};
        // The chooser is opened with a callback that stores each Uri array it receives; the
        // chooser params are null.
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> answers[count[0]++] = uris, null);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        // The picked file comes back under FileChooserHelper's request code with a content Uri as
        // the data.
        page.onActivityResult(FileChooserHelper.REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/1")));
        assertEquals(1, count[0]);
        assertEquals("content://docs/1", answers[0][0].toString());
    }

    @Test
    public void kefuOpensTheChatWithAKeptIdOrCopiesTheMailAddress() {
        app.config.put("xgm_kefu_ad", JSON.parseObject("{\"title\":\"chat\",\"url\":\"https://kefu.example/c?a={appId}&c={chatId}\"}"));
        app.config.put("kefu_email", "help@example.com");
        UnifyKefuActivity kefu = open(UnifyKefuActivity.class);
        String[] urls = new String[2];
        // Choosing the first option twice shows that the chat URL is built the same way each time.
        for (int i = 0; i < 2; i++) {
            kefu.moreButton.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            // Starting the chat screen may happen after the click returns, so this waits for it.
            await(() -> shadowOf(kefu).peekNextStartedActivity() != null);
            urls[i] = shadowOf(kefu).getNextStartedActivity().getStringExtra("KEY_URL");
        }
        String chatId = CacheStore.getInstance(app).getString("KEFU_CHAT_ID", null);
        // In the expected URL, {appId} is replaced by 1 and {chatId} by the id kept under
        // KEFU_CHAT_ID.
        assertEquals("https://kefu.example/c?a=1&c=" + chatId, urls[0]);
        // The second time the kept id is used.
        assertEquals(urls[0], urls[1]);

        kefu.moreButton.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The last option copies the support mail address to the clipboard.
        choices.performItemClick(null, choices.getCount() - 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("help@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pushMessagesListWithAdRowsMarkReadAndDelete() {
        // Four unread messages with rising msg_time, so m4 is the newest.
        for (int i = 1; i <= 4; i++) {
            app.pluginDb.execSQL("insert into t_message(msg_id,title,content,is_read,msg_time) values(?,?,?,?,?)",
                    new Object[]{"m" + i, "title " + i, "text " + i, 0, 1700000000000L + i});
        }
        UnifyPushMessageActivity screen = open(UnifyPushMessageActivity.class);
        // Five rows: four messages plus one ad row after the third message, which is why index 3
        // has itemType 1.
        await(() -> screen.messageAdapter.getCount() == 5);
        // Newest first, an ad row after every third message.
        assertEquals("title 4", ((MessageRecordHolder) screen.messageAdapter.getItem(0)).title);
        assertEquals(1, ((MessageRecordHolder) screen.messageAdapter.getItem(3)).itemType);
        // The app's unread count follows the four unread rows.
        await(() -> app.unreadCount == 4);

        shadowOf(screen).clickMenuItem(R.id.action_mark_all_readed);
        // Marking all read refreshes the list with the same five rows, now read.
        await(() -> screen.messageAdapter.getCount() == 5 && ((MessageRecordHolder) screen.messageAdapter.getItem(0)).isRead);
        await(() -> app.unreadCount == 0);

        // A long press on the first row (m4) opens a menu whose first choice deletes it from the
        // list and from t_message.
        screen.listView.getOnItemLongClickListener().onItemLongClick(screen.listView, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(4, screen.messageAdapter.getCount());
        Cursor rows = app.pluginDb.rawQuery("select count(id) from t_message where msg_id=?", new Object[]{"m4"});
        rows.moveToNext();
        assertEquals(0, rows.getInt(0));
        rows.close();
    }

    @Test
    public void scoreListPagesThroughSignInAndRedeemedPoints() throws Exception {
        signInAnonymously();
        String account = "{\"accountId\":" + app.userInfo.id;
        // The first sign-in of the day succeeds; a second is refused with SIGNED_IN_TODAY.
        assertEquals(0, post("/api/app/account/signin", account + "}").getIntValue("status"));
        assertEquals(ApiServer.SIGNED_IN_TODAY, post("/api/app/account/signin", account + "}").getIntValue("status"));
        // Twenty-four codes worth one point each are redeemed, giving 25 score records with the
        // sign-in; redeeming C0 again yields REDEEMED_BY_OTHER.
        for (int i = 0; i < 24; i++) {
            server.redeemCodes.put("C" + i, JSON.parseObject("{\"code\":\"C" + i + "\",\"channelId\":\"1\",\"earnScore\":1}"));
            assertEquals(0, post("/api/app/account/redeem", account + ",\"code\":\"C" + i + "\"}").getIntValue("status"));
        }
        assertEquals(ApiServer.REDEEMED_BY_OTHER, post("/api/app/account/redeem", account + ",\"code\":\"C0\"}").getIntValue("status"));

        UnifyScoreListActivity list = open(UnifyScoreListActivity.class);
        // 20 records of the first page, an ad row after every sixth, and the "more" row.
        await(() -> list.adapter.getCount() == 24);
        ScoreListItem newest = (ScoreListItem) list.adapter.getItem(0);
        assertEquals("兑换码 C23", newest.info);
        assertEquals(1, ((ScoreListItem) list.adapter.getItem(6)).itemType);
        assertEquals(2, ((ScoreListItem) list.adapter.getItem(23)).itemType);

        // Tapping the "more" row loads the remaining five records, and the sign-in, the oldest
        // record, ends up last at index 28.
        list.listView.performItemClick(null, 23, 0);
        await(() -> list.adapter.getCount() == 29);
        ScoreListItem oldest = (ScoreListItem) list.adapter.getItem(28);
        assertEquals("每日签到", oldest.info);
        assertEquals(ApiServer.SIGN_IN_SCORE, oldest.change);
    }
}
