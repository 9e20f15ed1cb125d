package unnamed;

import android.content.DialogInterface;

import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;

import java.util.HashMap;

/**
 * A confirm dialog's positive button, by kind. Kind 5: the login screen's anonymous login was
 * confirmed, so the screen posts it (login type 9), one request.
 */
public final class IndexedCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 5: {
                UnifyLoginActivity activity = (UnifyLoginActivity) target;
                activity.onSuccess(9, new HashMap());
                return;
            }
        }
    }
}
