// Branches of unnamed/DonatePaymentCallback kept out of the build (see README: "Out of the build").

// --- from public final void onSuccess(String channel ---
            default:
                unifyDonateActivity.hideLoading();
                unifyDonateActivity.showDialog(R$string.lib_plugins_gxzzbt, R$string.lib_plugins_gxzznr, R$string.lib_plugins_hd, new DialogClickAction(3, this));
                return;
