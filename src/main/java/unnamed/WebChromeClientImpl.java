package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garrolix.libs.android.common.activity.WebViewActivity;

/**
 * The web page screen's chrome client (kind 2): shows the load progress, and the page's own title
 * when the screen was opened without one.
 */
public final class WebChromeClientImpl extends WebChromeClient {

    public final WebViewActivity activity;
    public final int kind;

    public WebChromeClientImpl(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (StringUtils.isEmpty(activity.pageTitle)) {
            activity.setTitle(title);
        }
    }
}
