/*
 * One listener class serves the profile buttons, switching on the kind given at construction. Only
 * the password reset acts at once; the other buttons open a confirm dialog whose OK listener does
 * the work.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountProfileActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

/**
 * The profile screen's buttons, by kind: 0 reset the login password, 1 log out, 2 delete the
 * account. Logging out and deleting ask first (UnregisterClickListener 0 and 1 do them).
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final UnifyAccountProfileActivity activity;
    public final int kind;

    public ProfileClickListener(UnifyAccountProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The reset screen opens on top, and the profile stays in the back stack.
                activity.startActivity(new Intent(activity, UnifyResetPwdActivity.class));
                return;
            case 1:
                // OK gets UnregisterClickListener kind 0, which does the log-out.
                activity.showConfirmDialog(R.string.ts, R.string.lib_plugins_qdtcdlm, R.string.qd,
                        new UnregisterClickListener(activity, 0), R.string.qx);
                return;
            // Every kind other than 0 or 1 lands here, not just 2, and asks to confirm the
            // deletion through UnregisterClickListener kind 1.
            default:
                activity.showConfirmDialog(R.string.ts, R.string.lib_plugins_zxzhts, R.string.qd,
                        new UnregisterClickListener(activity, 1), R.string.qx);
        }
    }
}
