/*
 * Sets the account input's hint when the account-type radio choice changes. One listener class
 * serves two screens: kind picks the screen type, and the held activity is cast to it.
 */
package unnamed;

import android.widget.RadioGroup;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

/**
 * The e-mail/phone choice of the registration (kind 1) and password reset (kind 2) screens: the
 * account input's hint follows the checked type.
 */
public final class AccountTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Object activity;
    public final int kind;

    /**
     * activity must be the screen that matches kind, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public AccountTypeChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any kind other than 1 is handled as the reset screen.
        switch (kind) {
            case 1: {
                UnifyRegisterActivity register = (UnifyRegisterActivity) activity;
                // The register screen uses rg_ ids and the reset screen uses rb_ ids, so each
                // branch matches only its own screen's buttons.
                if (checkedId == R.id.rg_email) {
                    register.accountInput.setHint(R.string.lib_plugins_yxdz);
                } else if (checkedId == R.id.rg_phone) {
                    register.accountInput.setHint(R.string.lib_plugins_sjhm);
                }
                // An id that matches neither button leaves the hint as it was.
                return;
            }
            default: {
                UnifyResetPwdActivity reset = (UnifyResetPwdActivity) activity;
                if (checkedId == R.id.rb_email) {
                    reset.accountInput.setHint(R.string.lib_plugins_yxdz);
                } else if (checkedId == R.id.rb_phone) {
                    reset.accountInput.setHint(R.string.lib_plugins_sjhm);
                }
            }
        }
    }
}
