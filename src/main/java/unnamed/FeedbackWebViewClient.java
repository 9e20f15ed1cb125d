package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The feedback page's client (kind 0, AdFeedbackTucaoActivity): WeChat links open the WeChat app,
 * links of the feedback site (support.qq.com) load in the page, other links are ignored.
 */
public final class FeedbackWebViewClient extends WebViewClient {
    public final int kind;

    public FeedbackWebViewClient(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("weixin://")) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                return true;
            }
            return true;
        }
        if (url.contains("support.qq.com")) {
            view.loadUrl(url);
        }
        return true;
    }
}
