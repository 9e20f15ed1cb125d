/*
 * Runs one contact-support action on a UnifyKefuActivity, picked by mode: show a banner ad, get a
 * chat id and report through CallbackAdapter, open a chat app or a configured link, or contact by
 * email. The activity's app config supplies the addresses, ids and ad settings, and string
 * resources fill in when a config value is empty. Mode 4 and the branch that composes a mail
 * finish the activity after trying, while the other modes and the no-mail-app path leave it open.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;

import java.util.HashMap;

public final class KefuRunnable implements Runnable {
    public final UnifyKefuActivity activity;
    public final int mode;

    public KefuRunnable(UnifyKefuActivity unifyKefuActivity, int i) {
        this.mode = i;
        this.activity = unifyKefuActivity;
    }

    @Override
    public final void run() {
        UnifyKefuActivity unifyKefuActivity = this.activity;
        // Shared empty string, used as the default user id, account id, mail subject and order id,
        // and as the mail body when message is null.
        String str = "";
        switch (this.mode) {
            case 0:
                unifyKefuActivity.showBannerAd(unifyKefuActivity.adLayout);
                return;
            case 1:
                unifyKefuActivity.showLoading();
                App app = unifyKefuActivity.app;
                CallbackAdapter callbackAdapter = new CallbackAdapter(1, unifyKefuActivity);
                // Mode 1 needs an xgm_kefu_ad entry with a non-empty url; otherwise the adapter
                // gets code 100010 with false and no request is made.
                if (app.config.containsKey("xgm_kefu_ad")) {
                    ChatIdTask chatIdTask;
                    ScoreAdInfo scoreAdInfo = new ScoreAdInfo(app.config.getJSONObject("xgm_kefu_ad"));
                    if (StringUtils.isNotEmpty(scoreAdInfo.url)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // The app id is the channel id run through HashUtils.describeWithSuffix
                        // with an empty suffix.
                        String appId = HashUtils.describeWithSuffix(app.channelId, "", stringBuilder);
                        // A user id is sent only when no login is needed; otherwise it is the
                        // empty string.
                        String userId = !app.needLogin() ? app.userInfo.id + str : str;
                        AccountLoginManager accountLoginManager = AccountLoginManager.getInstance();
                        chatIdTask = new ChatIdTask(app, scoreAdInfo, appId, userId, callbackAdapter);
                        accountLoginManager.getClass();
                        // A chat id already cached under KEFU_CHAT_ID is resolved at once,
                        // skipping the network request.
                        String chatId = CacheStore.getInstance(app).getString("KEFU_CHAT_ID", null);
                        if (StringUtils.isNotEmpty(chatId)) {
                            chatIdTask.resolve(chatId, true);
                        } else {
                            // no cached chat id yet, ask the server for a fresh one
                            StringResultCallback resultCallback = new StringResultCallback(11, chatIdTask, app);
                            // ColorStops supplies the device info and headers for this request,
                            // and ApiCallback gets it together with a StringResultCallback built
                            // around chatIdTask.
                            ColorStops request = new ColorStops(3, app, null);
                            HashMap params = new HashMap<>();
                            params.put("deviceInfo", request.getDeviceInfo());
                            params.put("decimal", Boolean.TRUE);
                            HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/infra/sfid/random"), request.getHeaders(), params, new ApiCallback(request, resultCallback, 3));
                        }
                    } else {
                        callbackAdapter.onCompleted(Integer.valueOf(100010), false);
                    }
                } else {
                    callbackAdapter.onCompleted(Integer.valueOf(100010), false);
                }
                return;
            case 2:
                unifyKefuActivity.startWeixinKefu();
                return;
            case 3:
                // Mode 3 opens the link stored under yyb_wx_kefu_url and leaves the activity open.
                DeviceUtils.openUri(unifyKefuActivity, Uri.parse(unifyKefuActivity.app.config.getString("yyb_wx_kefu_url")));
                return;
            case 4:
                // The chat id comes from kefu_qq_id, falling back to a string resource when the
                // config value is empty.
                String qqId = unifyKefuActivity.app.config.getString("kefu_qq_id");
                if (StringUtils.isEmpty(qqId)) {
                    qqId = unifyKefuActivity.getString(R.string.lib_plugins_qq);
                }

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqId));
                // If no app handles the chat URI, the failure is ignored and the activity still
                // finishes.
                try {
                    unifyKefuActivity.startActivity(intent);
                } catch (Exception ignored) {
                }
                unifyKefuActivity.finish();
                return;
            default:
                String message;
                MessageItem messageItem;
                UnifyKefuActivity kefuActivity = this.activity;
                UserInfo userInfo = kefuActivity.app.userInfo;
                // With no user info, the account id placeholder is filled with the empty string.
                String accountId = userInfo != null ? userInfo.id.toString() : str;
                String email = kefuActivity.app.config.getString("kefu_email");
                if (StringUtils.isEmpty(email)) {
                    email = kefuActivity.getString(R.string.lib_plugins_email);
                }

                // Without a mail app the address is copied to the clipboard and shown in a
                // message instead of a mail being composed, and the activity stays open.
                if (!DeviceUtils.hasMailApp()) {
                    Clipboard.copyText(kefuActivity.getApplicationContext(), email);
                    String content = email + "\r\n" + kefuActivity.getString(R.string.lib_plugins_fzcg);
                    message = kefuActivity.getString(com.garrolix.libs.android.common.R.string.ion_ios_checkmark_circle_outline);
                    messageItem = new MessageItem(kefuActivity, message, content, 1, 0);
                    kefuActivity.showMessage(messageItem);
                } else {
                    // The body template gets the account id and an empty order id substituted for
                    // its placeholders.
                    message = kefuActivity.getString(R.string.lib_plugins_email_content_payfail).replace("[accountId]", accountId).replace("[orderId]", str);
                    try {
                        Uri parse = Uri.parse("mailto:" + email);
                        Intent mailIntent = new Intent("android.intent.action.SENDTO", parse);
                        mailIntent.putExtra("android.intent.extra.SUBJECT", str);
                        if (message != null) {
                            str = message;
                        }

                        mailIntent.putExtra("android.intent.extra.TEXT", str);
                        mailIntent.addFlags(268435456);
                        kefuActivity.startActivity(mailIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        kefuActivity.showToast(R.string.wfdkyxapp);
                    }
                    kefuActivity.finish();
                }
                return;
        }
    }
}
