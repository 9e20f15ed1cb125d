package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * What cancelling a dialog does, by kind. Kind 2: the captcha dialog was cancelled, so its
 * callback gets a failure (once). Otherwise the dialog was one the screen can't go on without
 * (the update prompt), so the screen closes.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DialogCancelListener(Activity target, int kind) {
        this(kind, target);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 2: {
                CaptchaDialog dialog = (CaptchaDialog) target;
                CallbackTask callback = dialog.callback;
                if (callback != null) {
                    dialog.callback = null;
                    callback.handleResult(false, null);
                }
                return;
            }
            default:
                if (target instanceof Activity) {
                    ((Activity) target).finish();
                }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        onCancel(dialog);
    }
}
