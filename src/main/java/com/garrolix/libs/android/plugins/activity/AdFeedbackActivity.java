package com.garrolix.libs.android.plugins.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.FileChooserCallback;
import unnamed.FileChooserHelper;
import unnamed.Logger4;
import unnamed.StringUtils;

/**
 * 反馈页面
 */
public class AdFeedbackActivity extends AdWebViewActivity implements FileChooserCallback
{
    private static final Logger4 log = Logger4.getLogger(AdFeedbackActivity.class);
    // 参数键
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    private static final String KEY_CHANNEL_ID = "KEY_CHANNEL_ID";
    private static final String KEY_NICK_NAME = "KEY_NICK_NAME";
    private static final String KEY_AVATAR = "KEY_AVATAR";
    private static final String KEY_CONTACT = "KEY_CONTACT";

    /**
     * Callback from the latest onShowFileChooser call, replaced on each request; it stays null
     * until the page first asks for a file.
     */
    private ValueCallback<Uri[]> fileChooserCallback = null;
    private FileChooserHelper filePicker = new FileChooserHelper();

    /**
     * Called from onCreate before postUrl, so these clients and settings already apply to the
     * first page load.
     */
    private void setupWebView()
    {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // A null URL is left to the WebView's default handling.
                if (url == null)
                {
                    return false;
                }

                try
                {
                    if (url.startsWith("weixin://"))
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    }
                }
                catch (Exception e)
                {
                    return true;
                }

                // 只在页面内加载 support.qq.com 的链接，其他链接忽略
                if (url.contains("support.qq.com"))
                {
                    // Loaded explicitly so support.qq.com pages stay inside this WebView.
                    view.loadUrl(url);
                    return true;
                }

                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
            {
                // Returning true obliges this activity to call onReceiveValue later, so the
                // callback is kept for onFilesSelected.
                fileChooserCallback = filePathCallback;
                AdFeedbackActivity.this.openFileChooser();
                return true;
            }
        });
    }

    public static void start(Context context, String url, String title, String channelId)
    {
        // The four profile and contact extras are null, so onCreate leaves nickname, avatar and
        // openid out of the body.
        startWithExtras(context, url, title, channelId, null, null, null, null);
    }

    public static void startWithExtras(Context context, String url, String title, String channelId, String accountId, String nickName, String avatar, String contact)
    {
        Intent intent = new Intent(context, AdFeedbackActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ACCOUNT_ID, accountId);
        intent.putExtra(KEY_NICK_NAME, nickName);
        intent.putExtra(KEY_AVATAR, avatar);
        intent.putExtra(KEY_CHANNEL_ID, channelId);
        intent.putExtra(KEY_CONTACT, contact);
        context.startActivity(intent);
    }

    private void openFileChooser()
    {
        // Request code 1 goes to the helper; results return through onActivityResult and then
        // onFilesSelected.
        filePicker.pickFiles(this, 1);
    }

    private static String encodeFormValue(String value)
    {
        try
        {
            // Form encoding, for example "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // UTF-8 is a charset every Java platform must support, so this raw-value fallback is
            // not expected to run.
            return value;
        }
    }

    public void deliverFileChooserResult(List items)
    {
        Uri[] uris = null;

        try
        {
            // A null or empty list leaves uris null, which tells the WebView the choice was
            // cancelled.
            if (items != null && items.size() > 0)
            {
                uris = new Uri[items.size()];
                for (int i = 0; i < items.size(); i++)
                {
                    uris[i] = (Uri) items.get(i);
                }
            }
            fileChooserCallback.onReceiveValue(uris);
            log.debug("onReceiveValue");
        }
        catch (Exception e)
        {
            // Exceptions here are only printed, not rethrown to the helper.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackAction()
    {
        finish();
    }

    /**
     * Path and title callbacks have no effect in this activity.
     */
    public void onPathSelected(String path)
    {

    }

    @Override
    public void onPageTitle(String title)
    {

    }

    @Override
    public void onClose()
    {
        finish();
    }

    @Override
    public void onFilesSelected(List items, boolean complete)
    {
        if (complete)
        {
            deliverFileChooserResult(items);
        }
        else
        {
            // An unfinished selection answers with null, so the page's file input is released and
            // can ask again.
            fileChooserCallback.onReceiveValue(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        // The helper sees the result first; only results it does not handle reach the superclass.
        if (!filePicker.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back steps through the page history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra(KEY_URL);
        String title = getIntent().getStringExtra(KEY_TITLE);
        String accountId = getIntent().getStringExtra(KEY_ACCOUNT_ID);
        String nickName = getIntent().getStringExtra(KEY_NICK_NAME);
        String avatar = getIntent().getStringExtra(KEY_AVATAR);
        String channelId = getIntent().getStringExtra(KEY_CHANNEL_ID);
        String contact = getIntent().getStringExtra(KEY_CONTACT);

        if (StringUtils.isNotEmpty(title))
        {
            setTitle(title);
        }

        // Set before the WebView can raise a chooser, so picker results reach onFilesSelected.
        filePicker.listener = this;
        setupWebView();

        // Optional fields are added only when non-empty, each followed by "&"; for example
        // nickname "Tom" and accountId "42" give "nickname=Tom&openid=42&".
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(nickName))
        {
            sb.append("nickname=").append(encodeFormValue(nickName)).append("&");
        }

        if (StringUtils.isNotEmpty(avatar))
        {
            sb.append("avatar=").append(encodeFormValue(avatar)).append("&");
        }

        if (StringUtils.isNotEmpty(accountId))
        {
            sb.append("openid=").append(encodeFormValue(accountId)).append("&");
        }

        // channelId and contact go into one JSON object with the package name, which is then
        // URL-encoded as a single customInfo value.
        JSONObject customInfo = new JSONObject();
        customInfo.put("pkgName", getPackageName());
        customInfo.put("channelId", channelId);
        customInfo.put("contact", contact);
        String customInfoStr = customInfo.toJSONString();

        // System values are appended as they are, not URL-encoded; customInfo is URL-encoded. For example, brand "Xiaomi" and model
        // "M2" give clientInfo=Xiaomi-M2. The body always ends with a trailing "&".
        sb.append("clientVersion=").append(DeviceUtils.getVersionName(this)).append("&")
                .append("os=").append("android").append("&")
                .append("osVersion=").append("Android-").append(Build.VERSION.RELEASE).append("&")
                .append("clientInfo=").append(Build.BRAND).append("-").append(Build.MODEL).append("&")
                .append("customInfo=").append(encodeFormValue(customInfoStr)).append("&");

        // The body is turned into bytes with StringUtils.CHARSET; the encoded values above are
        // already UTF-8 percent escapes.
        byte[] postData = sb.toString().getBytes(StringUtils.CHARSET);

        // Posted rather than loaded, so the form fields reach url as a request body.
        webView.postUrl(url, postData);
    }
}
