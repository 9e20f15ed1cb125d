package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancelling a dialog that the screen can't go on without closes the screen.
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
    public void onCancel(DialogInterface dialog) {
        if (target instanceof Activity) {
            ((Activity) target).finish();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        onCancel(dialog);
    }
}
