package unnamed;

import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

/**
 * The password reset screen's requests (ResetPwdClickListener); replies go back to activity
 * through ApiCallback kind 17.
 */
public final class ResetPwdPresenter extends ColorStops {

    public UnifyResetPwdActivity activity;

    public ResetPwdPresenter(int type, App app, UnifyResetPwdActivity activity) {
        super(type, app, activity);
        this.activity = activity;
    }
}
