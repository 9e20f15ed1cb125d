package unnamed;

import android.content.DialogInterface;

import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;

/**
 * A dialog button. Kind 1: it only closes the dialog. Kind 2: the account center's "signed in
 * already today" notice; closing it reloads the account, so the header shows today's sign-in.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public DialogAction(int kind) {
        this(kind, null);
    }

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 2) {
            ((UnifyAccountCenterActivity) target).loadAccountInfo();
        }
    }
}
