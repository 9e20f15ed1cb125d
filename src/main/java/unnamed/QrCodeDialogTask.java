package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows an order's payment QR code with the hint which app to scan it with. Closing the dialog
 * leaves the payment open: the callback gets code 5 (still being processed), so the screen checks
 * the order.
 */
public final class QrCodeDialogTask implements Runnable {
    public final PaymentManager manager;
    public final AdEvent adEvent;
    public final Bitmap bitmap;
    public final String message;
    public final PaymentOrder order;
    public final PayCallback callback;

    public QrCodeDialogTask(PaymentManager manager, AdEvent adEvent, Bitmap bitmap, String message, PaymentOrder order, PayCallback callback) {
        this.manager = manager;
        this.adEvent = adEvent;
        this.bitmap = bitmap;
        this.message = message;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (adEvent.isFinishing()) {
            return;
        }
        ImageView imageView = new ImageView(adEvent);
        imageView.setImageBitmap(bitmap);
        new AlertDialog.Builder(adEvent)
                .setMessage(message)
                .setView(imageView)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> callback.onResult(5, order.payType, "paying"))
                .show();
    }
}
