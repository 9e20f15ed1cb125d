/*
 * Routes each activity lifecycle callback by kind to a private handler. Kind 0 counts started
 * activities on an App and records when the count falls to zero. On the next start after a long
 * enough gap it shows a splash ad over the activity in a full-size container. Kind 1 keeps a weak
 * reference to the last resumed activity on an AppContext. Any other kind matches no case, so
 * every callback does nothing, and most handlers for kinds 0 and 1 are empty as well.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obvonor.tools.activity.ISWelcomeActivity;

import java.lang.ref.WeakReference;

public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    // 0: foreground splash on an App, 1: tracks the resumed activity on an AppContext, otherwise forwards to zzee
    public final int kind;
    /**
     * Cast to App for kind 0 and to AppContext for kind 1; a target of another type throws
     * ClassCastException in the first non-empty handler.
     */
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:
                handleCreated(activity, bundle);
                return;
            case 1:
                handleCreatedLater(activity, bundle);
                return;

        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0:
                handleStarted(activity);
                return;
            case 1:
                handleStartedLater(activity);
                return;

        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0:
                handleResumed(activity);
                return;
            case 1:
                handleResumedLater(activity);
                return;

        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:
                handlePaused(activity);
                return;
            case 1:
                handlePausedLater(activity);
                return;

        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:
                handleStopped(activity);
                return;
            case 1:
                handleStoppedLater(activity);
                return;

        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:
                handleDestroyed(activity);
                return;
            case 1:
                handleDestroyedLater(activity);
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:
                handleStateSaved(activity, bundle);
                return;
            case 1:
                handleSavedLater(activity, bundle);
                return;
        }
    }

    private final void handleCreated(Activity activity, Bundle bundle) {
    }

    // Shows a splash over the activity when the app comes back to the foreground after a long enough pause
    private final void handleStarted(Activity activity) {
        App app = (App) target;
        // A zero count means no activity was started, so this start brings the app to the
        // foreground.
        if (app.activityCount == 0)
            try {
                // Time spent in the background, measured from the stamp handleStopped set when the
                // count last reached zero.
                long duration = System.currentTimeMillis() - app.backgroundTime;
                boolean vip = AccountLoginManager.isVip(app);
                // A missing config or key falls back to 10000 ms. For example, stopping at T and
                // starting at T+12000 gives 12000 >= 10000, so the splash may show.
                long d = app.config == null || !app.config.containsKey("splash_at_foreground_duration") ? 10000 : app.config.getLongValue("splash_at_foreground_duration");
                // VIP users never see it, and neither does the welcome activity or an activity
                // without a window.
                if (!vip && duration >= d)
                    if (app.splashConfig != null
                            && activity != null
                            && !(activity instanceof ISWelcomeActivity)
                            && activity.getWindow() != null
                    ) {
                        boolean splashAtForeground = app.splashConfig.getBooleanValue("splash_at_foreground");
                        View decorView = activity.getWindow().getDecorView();

                        // Only a ViewGroup decor can host the extra container; otherwise nothing
                        // is shown.
                        if (splashAtForeground && decorView instanceof ViewGroup) {
                            FrameLayout container = new FrameLayout(activity);
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                            container.setLayoutParams(lp);
                            ((ViewGroup) decorView).addView(container);
                            AdManager adManager = AdManager.getInstance();
                            // The close listener receives both the decor view and the container
                            // that was added to it.
                            adManager.showSplash(activity, container, new SplashCloseListener((ViewGroup) decorView, container));
                        }
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }

        // Counted outside the try, so a failure while showing the splash still keeps the count in
        // step with handleStopped's decrement.
        app.activityCount++;
    }

    private final void handleResumed(Activity activity) {
    }

    private final void handlePaused(Activity activity) {
    }

    private final void handleStopped(Activity activity) {
        App app = (App) target;
        // Pre-decrement, so the stamp is taken only when the last started activity stops, e.g.
        // when the count goes from 1 to 0.
        if (--app.activityCount == 0)
            app.backgroundTime = System.currentTimeMillis();
    }

    private final void handleStateSaved(Activity activity, Bundle bundle) {
    }

    private final void handleDestroyed(Activity activity) {
    }

    private final void handleCreatedLater(Activity activity, Bundle bundle) {
    }

    private final void handleSavedLater(Activity activity, Bundle bundle) {
    }

    private final void handleStartedLater(Activity activity) {
    }

    private final void handleResumedLater(Activity activity) {
        AppContext app = (AppContext) target;
        // Weak, so holding the last resumed activity doesn't keep it from being garbage collected
        // after it is destroyed.
        app.activityRef = new WeakReference<>(activity);
    }

    private final void handlePausedLater(Activity activity) {
    }

    private final void handleStoppedLater(Activity activity) {
    }

    private final void handleDestroyedLater(Activity activity) {
    }
}
