package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;

import java.util.ArrayList;

public final class UnifyOrderCallback implements CompletionCallback2, ItemsListener {
    public final UnifyOrderActivity activity;

    public UnifyOrderCallback(UnifyOrderActivity unifyOrderActivity) {
        this.activity = unifyOrderActivity;
    }

    /**
     * The UI task and progress-dialog dismissal run before success is checked. On failure an error
     * toast is shown and the activity finishes.
     */
    public void notifyItems(ArrayList sources, boolean success) {
        int count;
        int flag = UnifyOrderActivity.defaultFlag;
        UnifyOrderActivity unifyOrderActivity = this.activity;
        unifyOrderActivity.runOnSafeUiThread(new OrderUiTask(unifyOrderActivity, 2));
        unifyOrderActivity.hideProgressDialog();
        if (!success) {
            unifyOrderActivity.showErrorToast(R.string.lib_plugins_jzsjsb);
            unifyOrderActivity.finish();
            return;
        }
        ArrayList items = new ArrayList();
        for (int index = 0; index < sources.size(); index++) {
            ProductInfo source = (ProductInfo) sources.get(index);
            ProductItem item = new ProductItem();
            item.itemType = 0;
            item.a = source.a;
            item.b = source.b;
            item.c = source.c;
            item.d = source.d;
            item.e = source.e;
            item.f = source.f;
            item.g = source.g;
            item.i = source.i;
            item.j = source.j;
            item.k = source.k;
            item.l = source.l;
            String mText = source.m;
            String empty = "";
            if (mText == null) {
                mText = empty;
            }
            item.m = mText;
            String nText = source.n;
            if (nText == null) {
                nText = empty;
            }
            item.n = nText;
            String oText = source.o;
            if (oText == null) {
                oText = empty;
            }
            item.o = oText;
            String pText = source.p;
            if (pText == null) {
                pText = empty;
            }
            item.p = pText;
            item.q = source.q;
            String rText = source.r;
            if (rText == null) {
                rText = empty;
            }
            item.r = rText;
            item.s = source.s;
            item.t = source.t;
            item.u = source.u;
            item.v = source.v;
            item.w = source.w;
            item.x = source.x;
            item.y = source.y;
            item.z = source.z;
            item.A = source.A;
            item.B = source.B;
            item.C = source.C;
            item.D = source.D;
            String eText = source.E;
            if (eText == null) {
                eText = empty;
            }
            item.E = eText;
            item.F = source.F;
            item.G = source.G;
            String hText = source.H;
            if (hText == null) {
                hText = empty;
            }
            item.H = hText;
            String iText = source.I;
            // Reuses empty as the value for I. This is safe because empty is declared fresh each
            // pass and this is its last use.
            if (iText != null) {
                empty = iText;
            }
            item.I = empty;
            items.add(item);
            // For example, 9 sources give 11 entries, with separators after the 4th and 8th items.
            // Exactly 8 sources end with a separator.
            count = index + 1;
            // a separator entry after every fourth item
            if (count % 4 == 0) {
                ProductItem separator = new ProductItem();
                separator.itemType = 1;
                items.add(separator);
            }
        }
        // The built list is handed to the UI thread through ListUpdateTask.
        unifyOrderActivity.runOnSafeUiThread(new ListUpdateTask(4, unifyOrderActivity, items));
    }

    /**
     * A retry just calls loadOrders again.
     */
    public void onRetry() {
        int flag = UnifyOrderActivity.defaultFlag;
        this.activity.loadOrders();
    }
}
