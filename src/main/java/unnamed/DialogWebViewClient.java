/*
 * Mirrors the WebView's load state onto the dialog: a start clears failed, a main-frame error
 * shows the reload button, and a finish reveals the content only if no such error came since the
 * start.
 */
package unnamed;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client of a download confirmation (kind 1): a loaded page replaces the progress bar, a
 * failed one offers the reload button.
 */
public final class DialogWebViewClient extends WebViewClient {
    public final int kind;
    public final DownloadConfirmDialog dialog;
    /**
     * WebView still calls onPageFinished after a failed load, so this flag keeps an error page
     * hidden.
     */
    public boolean failed;

    public DialogWebViewClient(int kind, DownloadConfirmDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        this.failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource errors are ignored, so one broken image does not fail the page.
        if (request.isForMainFrame()) {
            this.failed = true;
            this.dialog.progressBar.setVisibility(View.GONE);
            this.dialog.reloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.failed) return;
        this.dialog.contentLoaded = true;
        this.dialog.progressBar.setVisibility(View.GONE);
        this.dialog.contentLayout.setVisibility(View.VISIBLE);
    }
}
