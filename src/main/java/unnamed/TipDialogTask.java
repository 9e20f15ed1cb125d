package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;

/**
 * Shows a tip over a screen's content view (kind 0: the donation screen's late-night tip) with
 * one button, unless the screen is closing or its content is gone.
 */
public final class TipDialogTask implements Runnable {
    public final UnifyDonateActivity activity;
    public final View anchor;
    public final String message;
    public final String button;
    public final DialogAction action;
    public final int kind;

    public TipDialogTask(UnifyDonateActivity activity, View anchor, String message, String button, DialogAction action, int kind) {
        this.activity = activity;
        this.anchor = anchor;
        this.message = message;
        this.button = button;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (anchor != null && !activity.isFinishing()) {
            activity.showAlert(null, message, button, action);
        }
    }
}
