package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button. Kind 1: it only closes the dialog.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
