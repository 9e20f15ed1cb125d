/*
 * Builds the goods rows of a pay screen and must run where views may be touched. run clears the
 * screen's goods group and inflates one row per GoodsInfo, showing its name and, if set, its icon.
 * Each row stores its goods as its tag and has this object as its click listener. Once every row
 * is added, the first one is selected. onClick reads the goods back from the tag and hands the row
 * and the goods to the screen's selectGoods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.ArrayList;

/**
 * Shows the goods the server listed as rows of a pay screen's goods group (kind 5: the VIP
 * screen, kind 6: the donation screen), replacing the earlier rows, and selects the first; a
 * tapped row is selected.
 */
public final class GoodsRunnable implements Runnable, View.OnClickListener {
    public final int kind;
    public final AdEvent activity;
    public final ArrayList items;

    public GoodsRunnable(int kind, AdEvent activity, ArrayList items) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        // Any kind other than 5 is taken as the donation screen, so activity must be the matching
        // screen type or the cast throws.
        ViewGroup group = kind == 5 ? ((UnifyPayVipActivity) activity).goodsGroup : ((UnifyDonateActivity) activity).goodsGroup;
        group.removeAllViews();
        for (Object item : items) {
            GoodsInfo goods = (GoodsInfo) item;
            View row = LayoutInflater.from(activity).inflate(R.layout.lib_plugins_pay_goods_item, group, false);
            ((TextView) row.findViewById(R.id.tv_info)).setText(goods.name);
            if (StringUtils.isNotBlank(goods.icon)) {
                ImageLoader.load((ImageView) row.findViewById(R.id.iv_icon), goods.icon);
            }
            // The tag is how onClick gets the goods back, so rows must keep it.
            row.setTag(goods);
            row.setOnClickListener(this);
            group.addView(row);
        }
        // The first row is selected through onClick, so the screen gets the same call as a tap; an
        // empty list leaves nothing selected.
        if (group.getChildCount() > 0) {
            onClick(group.getChildAt(0));
        }
    }

    @Override
    public void onClick(View row) {
        if (kind == 5) {
            ((UnifyPayVipActivity) activity).selectGoods(row, (GoodsInfo) row.getTag());
        } else {
            ((UnifyDonateActivity) activity).selectGoods(row, (GoodsInfo) row.getTag());
        }
    }
}
