/*
 * Answers two unrelated callbacks: a download-confirmation request from the ad SDK and an
 * address-data load from the wheel picker. Download confirmation checks whether the stored context
 * is the App subclass with its flag on; if so it builds a full-screen DownloadConfirmDialog that
 * holds the SDK callback and URL, otherwise it confirms at once. Address loading hands the parser
 * and receiver to a BackgroundTask on a fresh single-thread executor and returns without waiting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.garrolix.libs.android.plugins.ad.gdt.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * One object serves several callback interfaces; what each callback does depends on the type fixed
 * at construction.
 */
// Interfaces of the roles kept aside: MetadataLoader, zzgvc, zzdjm, zzhcv.
public final class AdManager2 implements DownloadConfirmListener, AddressLoader {
    public final int type;
    /**
     * Set only by the two-argument constructor. The one-argument constructor leaves it null, which
     * makes the instanceof test fail, so downloads are then confirmed without any dialog.
     */
    public Context appContext;

    // Shows the confirm dialog only when the application enables it; otherwise confirms at once.
    @Override
    public void onDownloadConfirm(Activity activity, int i, String str, DownloadConfirmCallBack downloadConfirmCallBack) {
        boolean showDialog = false;
        if (this.appContext instanceof App) {
            showDialog = ((App) this.appContext).downloadConfirmEnabled;
        }
        if (showDialog) {
            DownloadConfirmDialog dialog = new DownloadConfirmDialog(activity, R.style.GdtDownloadConfirmDialogFullScreen);
            dialog.contentLoaded = false;
            dialog.callback = downloadConfirmCallBack;
            dialog.url = str;
            // Orientation is read once here, with 1 meaning portrait and 2 meaning landscape per
            // Configuration. Any other value keeps the layout's own background.
            dialog.orientation = activity.getResources().getConfiguration().orientation;
            // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
            // setContentView, so this call cannot move below it.
            dialog.requestWindowFeature(1);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.lib_plugins_gdt_download_confirm_dialog);
            View findViewById = dialog.findViewById(R.id.download_confirm_root);
            if (dialog.orientation == 1) {
                findViewById.setBackgroundResource(R.drawable.lib_plugins_gdt_download_confirm_background_portrait);
            } else if (dialog.orientation == 2) {
                findViewById.setBackgroundResource(R.drawable.lib_plugins_gdt_download_confirm_background_landscape);
            }
            dialog.closeButton = (ImageView) dialog.findViewById(R.id.download_confirm_close);
            // The dialog is the click listener for close, reload and confirm alike, so it has to
            // tell the three apart itself.
            dialog.closeButton.setOnClickListener(dialog);
            dialog.reloadButton = (Button) dialog.findViewById(R.id.download_confirm_reload_button);
            dialog.reloadButton.setOnClickListener(dialog);
            dialog.confirmButton = (Button) dialog.findViewById(R.id.download_confirm_confirm);
            dialog.confirmButton.setOnClickListener(dialog);
            dialog.progressBar = (ProgressBar) dialog.findViewById(R.id.download_confirm_progress_bar);
            dialog.contentLayout = (ViewGroup) dialog.findViewById(R.id.download_confirm_content);
            ViewGroup viewGroup = (FrameLayout) dialog.findViewById(R.id.download_confirm_holder);
            // The web view is created in code with the activity as its context and then placed in
            // the holder frame. DialogWebViewClient is built with kind 1 and given the dialog.
            dialog.webView = new WebView(activity);
            dialog.webView.getSettings().setJavaScriptEnabled(true);
            dialog.webView.setWebViewClient(new DialogWebViewClient(1, dialog));
            viewGroup.addView(dialog.webView);
            dialog.show();
            // Returning here leaves the callback with the dialog, so it is not confirmed on this
            // path.
            return;
        }
        downloadConfirmCallBack.onConfirm();
    }

    @Override
    public void loadJson(AddressReceiver addressReceiver, AddressParser addressParser) {
        // Each call makes its own single-thread executor. Calling shutdown right after execute
        // still lets the queued task run, and the thread ends once it finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BackgroundTask(0, this, addressParser, addressReceiver));
        executor.shutdown();
    }

    public AdManager2(Context context, int i) {
        // Chains to the one-argument constructor, so type is assigned before the context.
        this(i);
        this.appContext = context;
    }

    public AdManager2(int i) {
        this.type = i;
    }
}
