// Branches of com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity kept out of the build (see README: "Out of the build").

// --- from public final void onResume() (the login screen, AccountLoginManager.startUnifyLogin, is not in the build) ---

        if (app.isLogin() && app.config.getBooleanValue("donate_after_login")) {
            AccountLoginManager.getInstance().startUnifyLogin(UnifyDonateActivity.this);
            finish();
        }

