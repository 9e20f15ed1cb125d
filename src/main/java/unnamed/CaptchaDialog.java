package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The captcha page in a WebView dialog (AccountLoginManager.showCaptchaDialog). The page reports
 * through the "captchaBridge" object to callback; cancelling the dialog reports a failure.
 */
public final class CaptchaDialog extends Dialog {
    public ProgressBar progressBar;
    public WebView webView;
    public WebSettings settings;
    public CallbackTask callback;

    public CaptchaDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
