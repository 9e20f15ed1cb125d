/*
 * Shows a web page in a WebView with JavaScript and DOM storage enabled. The URL and an optional
 * title come from the KEY_URL and KEY_TITLE extras, which start() puts into the intent. The back
 * action walks back through the WebView's history before closing the screen. A missing or empty
 * URL shows a toast and closes.
 */
package com.garrolix.libs.android.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.garrolix.libs.android.common.R;

import unnamed.ActivityHost;
import unnamed.StringUtils;
import unnamed.WebChromeClientImpl;
import unnamed.WebViewClientImpl;

public class WebViewActivity extends ActivityHost {
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Starting an activity from a non-Activity context, such as an application or service,
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", title);
        context.startActivity(intent);
    }

    public String pageTitle = null;
    public ProgressBar progressBar = null;
    public WebView webView = null;
    public ViewGroup adLayout = null;

    @Override
    public void onBackAction() {
        // Goes back one page while history exists; only on the first page does the back action
        // close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_common_activity_webview);
        initToolbar();

        adLayout = findViewById(R.id.ll_ad);
        progressBar = findViewById(R.id.pb_progress);

        webView = findViewById(R.id.webView);
        String url = getIntent().getStringExtra("KEY_URL");
        pageTitle = getIntent().getStringExtra("KEY_TITLE");
        // With no title extra, the toolbar keeps whatever title it already had.
        if (StringUtils.isNotEmpty(pageTitle)) {
            setTitle(pageTitle);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With multiple windows off, links that ask for a new window load in this same WebView.
        webView.getSettings().setSupportMultipleWindows(false);
        webView.setWebViewClient(new WebViewClientImpl(2, this));
        webView.setWebChromeClient(new WebChromeClientImpl(this, 2));
        if (StringUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        } else {
            showToast(R.string.lib_common_cscw);
            finish();
        }
        // The bar is made visible after loadUrl is called, including in the branch that finishes
        // the screen.
        progressBar.setVisibility(View.VISIBLE);
    }
}
