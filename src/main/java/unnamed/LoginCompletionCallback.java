package unnamed;

import java.util.HashMap;

/**
 * Goes on after a login whatever its outcome. Kind 0: the welcome screen's token login, after
 * which the welcome screen hands on to the main screen (or to a shared file).
 */
public final class LoginCompletionCallback implements LoginResultCallback {
    public final Object target;
    public final int kind;

    public LoginCompletionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(int type, HashMap data) {
        proceed();
    }

    @Override
    public final void onFailed(int code, String message) {
        proceed();
    }

    public final void proceed() {
        switch (kind) {
            case 0:
                ((WelcomePresenter) target).activity.handleIntent();
                return;
        }
    }
}
