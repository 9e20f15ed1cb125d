package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The button of a result dialog, by kind. Kind 1: the complaint was sent (target the ApiCallback
 * of AdComplaintActivity), its screen closes. Kinds 7 and 8: the account was registered or its
 * password reset; "go to login" opens the login screen in place of target.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                ((Activity) ((ApiCallback) target).target).finish();
                return;
            default:
                Activity activity = (Activity) target;
                AccountLoginManager.startUnifyLogin(activity);
                activity.finish();
        }
    }
}
