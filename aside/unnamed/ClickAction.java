// Branches of unnamed/ClickAction kept out of the build (see README: "Out of the build").

// --- from public final void onClick ---
            case 0:
                /**
                 * Kind 0 casts host to AdEvent and payload to Runnable. It then passes both to
                 * runTask inside a TaskRunnable2 of kind 1, so the payload runs through that task
                 * instead of being run here.
                 */
                AdEvent callback = (AdEvent) host;
                Runnable postAction = (Runnable) payload;
                callback.runTask(new TaskRunnable2(1, callback, postAction));
                return;
            case 2: {
                // Kind 2 needs payload to be a String array of permission names, and it passes
                // 1001 as the request code.
                PermissionRequestCompat.requestPermissionsCompat(host, (String[]) payload, 1001);
                return;
            }
            case 4: {
                AdEvent kefuActivity = (UnifyKefuActivity) host;
                KefuRunnable kefuRunnable = (KefuRunnable) payload;
                int code = UnifyKefuActivity.defaultCode;
                // The denial flag goes into the app's CacheStore before the payload runs, so it is
                // stored even if run() throws.
                CacheStore.getInstance(kefuActivity.app).put("NOTIFICATION_PERMISSION_DENY", Boolean.TRUE, true);
                kefuRunnable.run();
                return;
            }
            case 5: {
                ISImageScalerActivity scalerActivity = (ISImageScalerActivity) host;
                CacheStore cacheStore = (CacheStore) payload;
                // Kind 5 logs the click, then writes 1 under PLG_TRY_APP_REVIEW_COUNT into the
                // CacheStore passed as payload.
                StatisticsManager.getInstance().trackClickEvent(scalerActivity, "plg_alt_nevl");
                cacheStore.put("PLG_TRY_APP_REVIEW_COUNT", 1, true);
                int code = ISImageScalerActivity.DEFAULT_CODE;
                return;
            }

// --- constructor (type 5) ---
    public ClickAction(ISImageScalerActivity target, CacheStore payload, ReviewPrompt prompt) {
        // Fixing type at 5 sends onClick to the scaler-activity branch, which writes to this
        // payload.
        this.type = 5;
        this.target = target;
        this.payload = payload;
    }


// --- imports ---
import com.obvonor.tools.activity.ISImageScalerActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
