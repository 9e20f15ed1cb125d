package unnamed;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

/**
 * Base of the app's tool screens (settings, records): the welcome screen's base plus the back
 * arrow in the action bar and the two-button confirm dialog.
 */
public abstract class BaseActivity extends AdEvent {

    /**
     * Shows the back arrow in the action bar; it goes back like the Back key.
     */
    public void setupToolbar() {
        initToolbar();
    }

    /**
     * A dialog that closes only through its two buttons.
     */
    public void showConfirmDialog(int titleId, int messageId, int positiveId, DialogInterface.OnClickListener positiveListener,
                                  int negativeId, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this)
                .setTitle(titleId)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(positiveId, positiveListener)
                .setNegativeButton(negativeId, negativeListener)
                .show();
    }

    /**
     * Shows the banner ad in the screen's ad container, a second after the screen resumes (the
     * records screen calls the same step showBannerAd).
     */
    public void updateView(ViewGroup container) {
        showBannerAd(container);
    }

    /**
     * Called after a record's preview has been opened; screens that count previews override it.
     */
    public void onPreviewOpened() {
    }
}
