package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrolix.libs.android.common.activity.WebViewActivity;

/**
 * The web page screen's client (kind 2): links open inside the page, and the progress bar goes
 * once a page has loaded.
 */
public final class WebViewClientImpl extends WebViewClient {

    public final int kind;
    public final WebViewActivity activity;

    public WebViewClientImpl(int kind, WebViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }
}
