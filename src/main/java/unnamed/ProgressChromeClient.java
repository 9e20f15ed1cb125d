package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows a web view's loading progress, by kind. Kind 1: the captcha dialog's progress bar, hidden
 * once the page has loaded.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final Object target;
    public final int kind;

    public ProgressChromeClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (kind) {
            case 1: {
                CaptchaDialog dialog = (CaptchaDialog) target;
                dialog.progressBar.setProgress(newProgress);
                // 8 is View.GONE, 0 View.VISIBLE.
                dialog.progressBar.setVisibility(newProgress >= 100 ? 8 : 0);
                return;
            }
        }
    }
}
