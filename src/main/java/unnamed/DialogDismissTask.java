/*
 * zabw callback. Its zaa takes the zap held in the dispatcher's arg, calls set(null) on its d
 * field and then calls c(). Last, it dismisses the dialog if it is still showing.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabw;
import com.google.android.gms.common.api.internal.zap;

public final class DialogDismissTask extends zabw {
    public final DispatchRunnable dispatcher;
    public final Dialog dialog;

    public DialogDismissTask(DispatchRunnable dispatchRunnable, Dialog dialog) {
        super();
        this.dispatcher = dispatchRunnable;
        this.dialog = dialog;
    }

    @Override
    public final void zaa() {
        zap lifecycleHelper = (zap) this.dispatcher.arg;
        lifecycleHelper.d.set(null);
        lifecycleHelper.c();
        Dialog dialog = this.dialog;
        // The isShowing check skips dismissing a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
