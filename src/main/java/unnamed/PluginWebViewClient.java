package unnamed;

import android.webkit.WebViewClient;

/**
 * The WebViewClient of the plug-in library's web views, by kind. Kind 1, the captcha page: pages
 * and links open inside the dialog's WebView.
 */
public final class PluginWebViewClient extends WebViewClient {
    public final int kind;

    public PluginWebViewClient(int kind) {
        this.kind = kind;
    }
}
