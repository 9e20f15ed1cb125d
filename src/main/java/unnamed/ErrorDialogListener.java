package unnamed;

import android.content.DialogInterface;

import com.obvonor.tools.activity.ISWelcomeActivity;

/**
 * The button of the welcome screen's error dialog: the app can't go on, so the screen closes.
 */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ISWelcomeActivity activity;

    public ErrorDialogListener(int kind, ISWelcomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
