package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrolix.libs.android.common.activity.WebViewActivity;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

/**
 * The links and buttons of the VIP screen. 0: user agreement, 1: VIP member agreement (local
 * config vip_agreement_url), 2: restore purchases, 3 (customer service) and 4 (payment problems):
 * the customer-service screen, 5: VIP privileges page, 6: pay.
 */
public final class VipClickListener implements View.OnClickListener {
    public final UnifyPayVipActivity activity;
    public final int kind;

    public VipClickListener(UnifyPayVipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        App app = activity.app;
        switch (kind) {
            case 0:
                WebViewActivity.start(activity, app.getUserAgreementUrl(), activity.getString(R.string.lib_plugins_yhfwxy));
                return;
            case 1:
                WebViewActivity.start(activity, app.config.getString("vip_agreement_url"), activity.getString(R.string.lib_plugins_hyfwxy));
                return;
            case 2:
                activity.restorePurchases();
                return;
            case 3:
            case 4:
                activity.startActivity(new Intent(activity, UnifyKefuActivity.class));
                return;
            case 5:
                WebViewActivity.start(activity, app.vipPrivilegesUrl, activity.getString(R.string.lib_plugins_hyqy));
                return;
            case 6:
                pay(app);
                return;
            default:
                return;
        }
    }

    /**
     * Needs a signed-in user (a guest goes to the login screen),
     * the agreement ticked where shown, goods and a pay method. Google Play pays the goods' store
     * product; other methods pay an order the server creates (PayVipCallbackHandler 0).
     */
    public void pay(App app) {
        UserInfo userInfo = app.userInfo;
        GoodsInfo goods = activity.selectedGoods;
        String payMethod = activity.paymentsLayout.getPayMethod();
        if (userInfo == null) {
            AccountLoginManager.startUnifyLogin(activity);
        } else if (activity.vipAgreementEnabled && !activity.agreementCheckBox.isChecked()) {
            activity.showToast(R.string.lib_plugins_qydbtyhyfwxy);
        } else if (goods == null) {
            activity.showToast(R.string.lib_plugins_qxzsp);
        } else if (StringUtils.isEmpty(payMethod)) {
            activity.showToast(R.string.lib_plugins_zbzczzzffs);
        } else if ("GOOGLE_PLAY".equalsIgnoreCase(payMethod)) {
            activity.showLoading(R.string.lib_plugins_fqzf);
            PaymentManager.getInstance().payGooglePlay(activity, goods.googleProductId, "INAPP", userInfo.id, new VipPayCallback(activity, 0));
        } else {
            activity.showLoading(R.string.lib_plugins_zzcjdd);
            PaymentManager.createOrder(app, userInfo.id, goods.id, payMethod, null, new ApiCallback(14, new PayVipCallbackHandler(activity, 0)));
        }
    }
}
