package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garrolix.libs.android.plugins.activity.AdFeedbackTucaoActivity;

/**
 * The feedback page's chrome client (kind 0, AdFeedbackTucaoActivity): the page's file input opens
 * the screen's file picker, its title and its closing go to the screen.
 */
public final class FeedbackWebChromeClient extends WebChromeClient {
    public final AdFeedbackTucaoActivity activity;
    public final int kind;

    public FeedbackWebChromeClient(AdFeedbackTucaoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The page waits for exactly one answer on filePathCallback (onFilesSelected gives it).
        activity.filePathCallback = filePathCallback;
        activity.fileChooserHelper.pickFiles(activity, fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE ? 0 : 1);
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.onPageTitle(title);
    }

    @Override
    public void onCloseWindow(WebView window) {
        activity.onClose();
    }
}
