package unnamed;

import android.content.DialogInterface;

/**
 * What cancelling a dialog does, by kind. Kind 2: the captcha dialog was cancelled, so its
 * callback gets a failure (once).
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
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
        }
    }
}
