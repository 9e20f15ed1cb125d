package unnamed;

import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;

/**
 * The registration screen's requests (RegisterPageClickListener); replies go back to activity
 * through ApiCallback kind 16.
 */
public final class RegisterPresenter extends ColorStops {

    public UnifyRegisterActivity activity;

    public RegisterPresenter(int type, App app, UnifyRegisterActivity activity) {
        super(type, app, activity);
        this.activity = activity;
    }
}
