// Branches of com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity kept out of the build (see README: "Out of the build").

// --- from public void onMenuItemClick(AccountMenuItem menuItem) (the score mall, UnifyScoreMallActivity, is not in the build) ---
            case 10:
                Intent intent10 = new Intent(UnifyAccountCenterActivity.this, UnifyScoreMallActivity.class);
                startActivity(intent10);
                break;
