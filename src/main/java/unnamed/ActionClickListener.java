/*
 * Handles clicks on an order row's buttons, and kind chooses the action. arg holds that action's
 * data: an OrderListItem for kind 15 and a url string for kind 16.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;

/**
 * The buttons of an order row. Kind 15: copy the tracking number; kind 16: open the tracking
 * page (arg is its url).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final UnifyOrderActivity activity;
    public final Object arg;

    public ActionClickListener(int kind, UnifyOrderActivity activity, Object arg) {
        this.kind = kind;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The "trackingNumber" label only describes the clip; the copied text is the
                // item's tracking number, and a confirmation toast follows.
                clipboard.setPrimaryClip(ClipData.newPlainText("trackingNumber", ((OrderListItem) arg).trackingNumber));
                activity.showToast(R.string.lib_plugins_yfzdjtb);
                return;
            case 16:
                // arg must be a String here, or the cast throws.
                DeviceUtils.openUri(activity, Uri.parse((String) arg));
                return;
            // Any other kind ignores the click.
            default:
                return;
        }
    }
}
