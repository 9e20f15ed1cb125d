// Branches of unnamed/AccountLoginManager kept out of the build (see README: "Out of the build").
// startUnifyLogin opens the login screen (UnifyLoginActivity), which is not in the build yet.

// --- imports ---
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;

// --- method (after isVip) ---
    public static void startUnifyLogin(Activity activity) {
        Intent intent = new Intent(activity, UnifyLoginActivity.class);
        // 0x04000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing login screen in the task is
        // reused and activities above it are finished.
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }
