/*
 * Serves one cart activity as three kinds of callback: a payment result handler, an address picker
 * listener and a completion handler for loaded goods. The payment and completion paths first hide
 * the activity's loading indicator. Each then either shows an error toast or hands follow-up work
 * to the activity's UI thread through a task object. Address picks are saved in CacheStore under
 * three keys and mirrored into the region text view.
 */
package unnamed;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallCartActivity;

public final class AddressPickerCallback implements CompletionCallback, OnAddressPickedListener {
    public final UnifyScoreMallCartActivity activity;

    public AddressPickerCallback(UnifyScoreMallCartActivity activity) {
        this.activity = activity;
    }

    /**
     * Specific codes are checked before the success flag, so codes 100003 and 100005 each get
     * their own toast even when success is true. Only a successful call with any other code
     * schedules PayResultTask with the cast PaymentOrder.
     */
    public void onPayResult(Object data, int code, boolean success) {
        PaymentOrder payResult = (PaymentOrder) data;
        int DEFAULT_VALUE = UnifyScoreMallCartActivity.DEFAULT_VALUE;
        activity.hideLoading();
        if (code == 100003) {
            activity.showToast(R.string.lib_plugins_jfbz);
        } else if (code == 100005) {
            activity.showToast(R.string.lib_plugins_spkcbz);
        } else if (!success) {
            activity.showToast(R.string.lib_plugins_zfcw);
        } else {
            activity.runOnUi(new PayResultTask(9, this.activity, payResult));
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity proEntity, CityEntity cityEntity, CountyEntity couEntity) {
        int DEFAULT_VALUE = UnifyScoreMallCartActivity.DEFAULT_VALUE;
        // Each of the three names is written through the CacheStore instance for the activity's
        // app, with true as the third argument.
        CacheStore.getInstance(activity.app).put("CACHE_DELIVER_PROVINCE", proEntity.getName(), true);
        CacheStore.getInstance(activity.app).put("CACHE_DELIVER_CITY", cityEntity.getName(), true);
        CacheStore.getInstance(activity.app).put("CACHE_DELIVER_COUNTY", couEntity.getName(), true);
        // The display text joins the three names with slashes, so names A, B and C become "A/B/C".
        activity.regionView.setText(proEntity.getName() + "/" + cityEntity.getName() + "/" + couEntity.getName());
    }

    @Override
    public void onCompleted(Object data, boolean success) {
        GoodsInfo goods = (GoodsInfo) data;
        int DEFAULT_VALUE = UnifyScoreMallCartActivity.DEFAULT_VALUE;
        activity.hideLoading();
        // On failure the activity is finished after the toast, and the return skips storing goods.
        if (!success) {
            activity.showToast(R.string.lib_plugins_spjzsb);
            activity.finish();
            return;
        }
        UnifyScoreMallCartActivity unifyScoreMallCartActivity = this.activity;
        // Goods are stored on the activity before the runnable that receives the activity is
        // queued.
        unifyScoreMallCartActivity.goods = goods;
        unifyScoreMallCartActivity.runOnUi(new ActionRunnable2(9, unifyScoreMallCartActivity));
    }
}
