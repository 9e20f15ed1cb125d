/*
 * Holds the dialog's views and state, which its WebView client reads and updates: onStart and the
 * reload button both run loadPage, which resets contentLoaded and shows the progress bar until the
 * client reports a finish or an error. The SDK callback hears onConfirm from the confirm button
 * and onCancel from every cancel.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.garrolix.libs.android.plugins.ad.gdt.R;

/**
 * The app's own GDT download confirmation: shows the app's info page (url) and hands the user's
 * answer to the SDK's callback (confirm downloads, close or cancel does not, reload loads the page
 * again).
 */
public class DownloadConfirmDialog extends Dialog implements View.OnClickListener {
    public boolean contentLoaded;
    public DownloadConfirmCallBack callback;
    public String url;
    public int orientation;
    public ImageView closeButton;
    public Button reloadButton;
    public Button confirmButton;
    public ProgressBar progressBar;
    public ViewGroup contentLayout;
    public WebView webView;

    public DownloadConfirmDialog(Context context, int theme) {
        super(context, theme);
        // The back key, an outside touch and the close button all end in cancel(), so each of them
        // reaches onCancel here.
        setOnCancelListener(dialog -> {
            if (this.callback != null) this.callback.onCancel();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadPage();
    }

    /**
     * progressBar, reloadButton and webView must be assigned before the dialog starts, because
     * this runs from onStart and dereferences them at once.
     */
    public void loadPage() {
        this.contentLoaded = false;
        this.progressBar.setVisibility(View.VISIBLE);
        this.reloadButton.setVisibility(View.GONE);
        this.webView.loadUrl(this.url);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.download_confirm_close) {
            cancel();
        } else if (id == R.id.download_confirm_reload_button) {
            loadPage();
        } else if (id == R.id.download_confirm_confirm) {
            if (this.callback != null) this.callback.onConfirm();
            // dismiss() rather than cancel(), so a confirmed download does not also report
            // onCancel.
            dismiss();
        }
    }
}
