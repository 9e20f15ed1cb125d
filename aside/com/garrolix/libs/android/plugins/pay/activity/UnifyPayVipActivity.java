// Branches of com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity kept out of the build (see README: "Out of the build").

// --- from public final void restorePurchases() (the login screen, UnifyLoginActivity, is not in the build) ---
        if (App.instance.isLogin()) {
            startActivity(new Intent(UnifyPayVipActivity.this, UnifyLoginActivity.class));
            return;
        }

// --- from imports ---
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
