package unnamed;

import android.content.DialogInterface;

import com.obvonor.tools.activity.ISWelcomeActivity;

/**
 * Button of the import result dialog (kind 1 imported, 2 failed): either way the app goes on to
 * its main screen.
 */
public final class WelcomeDialogAction implements DialogInterface.OnClickListener {

    public final ISWelcomeActivity activity;
    public final int kind;

    public WelcomeDialogAction(ISWelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.navigateToMain();
    }
}
