package unnamed;

import com.obvonor.tools.activity.ISWelcomeActivity;

/**
 * Steps of the welcome screen. Kind 0 runs on the UI thread once the app is initialized and goes
 * on to the permission check; kind 1 starts the statistics session.
 */
public final class WelcomeTask implements Runnable {

    public final ISWelcomeActivity activity;
    public final int kind;

    public WelcomeTask(ISWelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.requestStoragePermissions();
        } else {
            StatisticsManager.getInstance().onStart();
        }
    }
}
