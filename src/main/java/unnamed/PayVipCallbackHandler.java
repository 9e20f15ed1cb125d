/*
 * Receives callbacks for the VIP purchase screen, with page choosing how onCompleted reads its
 * data. notifyItems shows the goods list on the UI thread, or closes the screen with a toast when
 * there is nothing to show. onCompleted either starts payment for a created order, updates the
 * screen for a chosen pay channel, or schedules an account-info refresh.
 */
package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.ArrayList;

public final class PayVipCallbackHandler implements CompletionCallback, ItemsListener {

    /**
     * 0 - 创建订单
     * 1 - 支付渠道
     * 其他 - 账号信息
     */
    public final int page;

    public final UnifyPayVipActivity activity;

    public PayVipCallbackHandler(UnifyPayVipActivity activity, int page) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    public void notifyItems(ArrayList items, boolean isVipGoods) {
        // A null or empty list, or goods that are not VIP goods, closes the activity.
        if (isVipGoods && items != null && items.size() > 0) {
            activity.runOnUi(new GoodsRunnable(5, activity, items));
        } else {
            activity.showToast(R.string.lib_plugins_zwxfxm);
            activity.finish();
        }
    }

    @Override
    public void onCompleted(Object data, boolean success) {
        switch (page) {
            case 0:
                PaymentOrder payOrder = (PaymentOrder) data;
                if (success) {
                    activity.showLoading(R.string.lib_plugins_fqzf);
                    // The loading message stays up while the payment manager runs; the result goes
                    // to a ColorStops callback built with this order.
                    PaymentManager.getInstance().pay(activity, payOrder,
                            new ColorStops(17, activity, payOrder, false));
                } else {
                    activity.hideLoading();
                    activity.showToast(R.string.lib_plugins_zfsb);
                }
                break;
            case 1:
                String payChannelId = (String) data;
                // Compared case-insensitively; the restore-purchases view shows only for
                // GOOGLE_PLAY and is hidden for any other channel, including null.
                activity.restorePurchasesView.setVisibility("GOOGLE_PLAY".equalsIgnoreCase(payChannelId) ? View.VISIBLE : View.GONE);
                GoodsInfo goodsItem = activity.selectedGoods;
                View selectedView = activity.selectedView;
                // Re-applies the current selection only when both the goods and their view are
                // set.
                if (goodsItem != null && selectedView != null) {
                    activity.selectGoods(selectedView, goodsItem);
                }
                break;
            default:
                UserInfo userInfo = (UserInfo) data;
                activity.runOnUi(new ActionRunnable2(5, activity));
                break;
        }
    }

}
