/*
 * Opens a feedback web page in the ad-enabled WebView screen and posts user and device details to
 * it as form data. onCreate reads the URL, title, account and contact values from the intent,
 * turns on JavaScript and DOM storage, and sends a single POST body. File uploads from the page go
 * through fileChooserHelper. Activity results reach the helper first, and it reports back through
 * onFilesSelected, which answers the pending filePathCallback. Back presses step through the page
 * history before leaving the screen.
 */
package com.garrolix.libs.android.plugins.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import unnamed.DeviceUtils;
import unnamed.FeedbackWebChromeClient;
import unnamed.FeedbackWebViewClient;
import unnamed.FileChooserCallback;
import unnamed.FileChooserHelper;
import unnamed.HashUtils;
import unnamed.Logger4;
import unnamed.StringUtils;
import unnamed.UrlBuilder;

public class AdFeedbackTucaoActivity extends AdWebViewActivity implements FileChooserCallback {
    public static final Logger4 logger = Logger4.getLogger(AdFeedbackTucaoActivity.class);

    /**
     * Pending WebView file-chooser callback; onFilesSelected answers it with the chosen URIs or
     * with null.
     */
    public ValueCallback filePathCallback = null;
    public final FileChooserHelper fileChooserHelper = new FileChooserHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra("KEY_URL");
        String[] titleHolder = new String[1];
        String pureTitle = titleHolder[0] = getIntent().getStringExtra("KEY_TITLE");
        String accountId = getIntent().getStringExtra("KEY_ACCOUNT_ID");
        String nickName = getIntent().getStringExtra("KEY_NICK_NAME");
        String avatar = getIntent().getStringExtra("KEY_AVATAR");
        String channelId = getIntent().getStringExtra("KEY_CHANNEL_ID");
        String contact = getIntent().getStringExtra("KEY_CONTACT");
        if (StringUtils.isNotEmpty(pureTitle)) {
            setTitle(pureTitle);
        }

        // Registering this activity as the listener routes the helper's results into
        // onFilesSelected.
        fileChooserHelper.listener = this;
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setSupportMultipleWindows(false);
        this.webView.setWebViewClient(new FeedbackWebViewClient(0));
        this.webView.setWebChromeClient(new FeedbackWebChromeClient(this, 0));

        // Form data posted to the feedback page
        StringBuilder urlParams = new StringBuilder();
        // The nickname, avatar and openid fields are added only when present, each followed by "&"
        // so that the clientVersion field, which is always sent, can follow directly.
        if (StringUtils.isNotEmpty(nickName)) {
            UrlBuilder.appendParam(urlParams, "nickname=", nickName, "&");
        }
        if (StringUtils.isNotEmpty(avatar)) {
            UrlBuilder.appendParam(urlParams, "avatar=", avatar, "&");
        }
        if (StringUtils.isNotEmpty(accountId)) {
            UrlBuilder.appendParam(urlParams, "openid=", accountId, "&");
        }
        // Package name, channel id and contact are serialized into one JSON string that is sent as
        // the customInfo field.
        JSONObject customInfo = new JSONObject();
        customInfo.put("pkgName", getPackageName());
        customInfo.put("channelId", channelId);
        customInfo.put("contact", contact);

        String extraInfo = customInfo.toJSONString();
        // On a device with release 13 this part reads
        // "clientVersion=<version>&os=android&osVersion=Android-13&clientInfo=<brand>-", and
        // appendPairs then adds the model and the customInfo JSON.
        urlParams.append("clientVersion=".concat(DeviceUtils.getVersionName(this)));
        urlParams.append("&os=android");
        urlParams.append("&osVersion=");
        urlParams.append("Android-");
        urlParams.append(Build.VERSION.RELEASE);
        urlParams.append("&clientInfo=");
        urlParams.append(Build.BRAND);
        urlParams.append("-");
        HashUtils.appendPairs(urlParams, Build.MODEL, "&customInfo=", extraInfo, "&");
        // The built string goes out as bytes in StringUtils.CHARSET as a POST body, not as query
        // parameters.
        this.webView.postUrl(url, urlParams.toString().getBytes(StringUtils.CHARSET));
    }

    @Override
    public final void onBackAction() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackAction();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper reports whether it consumed the result; only results it did not consume reach
        // the superclass.
        if (!this.fileChooserHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onFilesSelected(List list, boolean isSuccess) {
        ValueCallback cb = this.filePathCallback;
        // On success the list is copied into a Uri array; if that conversion throws, the exception
        // is printed and the callback gets no answer.
        if (isSuccess) {
            try {
                cb.onReceiveValue((Uri[]) list.toArray(new Uri[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Passing null tells the WebView that the file request was cancelled.
            cb.onReceiveValue(null);
        }
    }

    @Override
    public final void onPageTitle(String s) {
    }

    @Override
    public final void onClose() {
        finish();
    }
}
