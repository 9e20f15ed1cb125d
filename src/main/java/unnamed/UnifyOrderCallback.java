/*
 * Connects an order list screen to its data. A pull to refresh calls loadOrders, and notifyItems
 * turns the loaded PaymentOrder list into row items for the activity. A failure shows a toast and
 * closes the screen. UI work is posted through runOnUi as OrderUiTask and ListUpdateTask.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;

import java.util.ArrayList;

public final class UnifyOrderCallback implements SwipeRefreshLayout.OnRefreshListener, ItemsListener {
    public final UnifyOrderActivity activity;

    public UnifyOrderCallback(UnifyOrderActivity unifyOrderActivity) {
        this.activity = unifyOrderActivity;
    }

    @Override
    public void notifyItems(ArrayList sources, boolean success) {
        int count;
        int flag = UnifyOrderActivity.defaultFlag;
        UnifyOrderActivity unifyOrderActivity = this.activity;
        // Posted before the success check, so it also runs when loading failed.
        unifyOrderActivity.runOnUi(new OrderUiTask(unifyOrderActivity, 2));
        unifyOrderActivity.hideLoading();
        // On failure the activity finishes and no list update is posted.
        if (!success) {
            unifyOrderActivity.showToast(R.string.lib_plugins_jzsjsb);
            unifyOrderActivity.finish();
            return;
        }
        // Row itemType is 0 for an order and 1 for a separator.
        ArrayList items = new ArrayList();
        for (int index = 0; index < sources.size(); index++) {
            PaymentOrder source = (PaymentOrder) sources.get(index);
            OrderListItem item = new OrderListItem();
            item.itemType = 0;
            item.id = source.id;
            item.price = source.price;
            item.payTime = source.payTime;
            item.deliveryFee = source.deliveryFee;
            item.integralDeduction = source.integralDeduction;
            item.couponAmount = source.couponAmount;
            item.postCompany = source.postCompany;
            item.trackingNumber = source.trackingNumber;
            item.imageUrl = source.imageUrl;
            String empty = "";
            // Texts the row shows or switches on are never null: a missing one becomes "".
            item.title = source.title == null ? empty : source.title;
            item.payType = source.payType == null ? empty : source.payType;
            item.status = source.status == null ? empty : source.status;
            item.remark = source.remark == null ? empty : source.remark;
            item.province = source.province == null ? empty : source.province;
            item.city = source.city == null ? empty : source.city;
            item.address = source.address == null ? empty : source.address;
            items.add(item);
            // Because count is 1-based, the first separator follows the fourth order. Ten orders
            // give 4, separator, 4, separator, 2, or 12 rows; exactly 8 orders end the list with a
            // separator.
            count = index + 1;
            // a separator entry after every fourth item
            if (count % 4 == 0) {
                OrderListItem separator = new OrderListItem();
                separator.itemType = 1;
                items.add(separator);
            }
        }
        // The whole list is posted in one task; empty sources give an empty list.
        unifyOrderActivity.runOnUi(new ListUpdateTask(4, unifyOrderActivity, items));
    }

    @Override
    public void onRefresh() {
        int flag = UnifyOrderActivity.defaultFlag;
        // Swipe-to-refresh reloads the orders through the activity.
        this.activity.loadOrders();
    }
}
