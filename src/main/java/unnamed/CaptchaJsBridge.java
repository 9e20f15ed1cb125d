/*
 * Exposes onCaptchaCallback to page JavaScript. It passes the result to the dialog's pending
 * CallbackTask and then closes the dialog.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class CaptchaJsBridge {

    public final CaptchaDialog dialog;

    public CaptchaJsBridge(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @JavascriptInterface
    public void onCaptchaCallback(boolean success, String result) {
        CallbackTask task = dialog.callback;
        if (task != null) {
            task.handleResult(success, result);
            // Cleared after use, so a repeated call from the page only dismisses the dialog.
            dialog.callback = null;
        }
        dialog.dismiss();
    }
}
