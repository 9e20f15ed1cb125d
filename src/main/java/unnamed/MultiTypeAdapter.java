package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows take the layout registered for their item's type. kind picks what
 * the items are and how a row is filled: 0 the recommended apps (AppInfo), 1 the account center's
 * menu (AccountMenuItem rows, type 1; other items are ad rows, type 5), 2 the score mall's goods
 * (GoodsInfo rows, type 1).
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.Holder> {

    public final Activity activity;
    public final int kind;
    public final SparseIntArray layouts = new SparseIntArray();
    public List items = new ArrayList();

    public MultiTypeAdapter(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void addItemType(int itemType, int layoutId) {
        layouts.put(itemType, layoutId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (kind) {
            case 0:
                return ((AppInfo) items.get(position)).type;
            case 1:
                return items.get(position) instanceof AccountMenuItem ? 1 : 5;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        switch (kind) {
            case 0:
                // An app row shows its name and description; a tap opens its url.
                AppInfo appInfo = (AppInfo) items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(appInfo.name);
                ((TextView) holder.itemView.findViewById(R.id.tv_description)).setText(appInfo.description);
                holder.itemView.setOnClickListener(v -> {
                    if (StringUtils.isNotEmpty(appInfo.url)) {
                        DeviceUtils.openUri(activity, Uri.parse(appInfo.url));
                    }
                });
                break;
            case 1:
                // The icon is an icon-font string (R.string.ion_*) or a picture (R.drawable); a
                // tap goes to the screen's onMenuItemClick.
                if (!(items.get(position) instanceof AccountMenuItem)) {
                    break;
                }
                AccountMenuItem menuItem = (AccountMenuItem) items.get(position);
                boolean picture = "drawable".equals(activity.getResources().getResourceTypeName(menuItem.icon));
                TextView iconText = holder.itemView.findViewById(R.id.itv_icon);
                ImageView iconImage = holder.itemView.findViewById(R.id.iv_icon);
                iconText.setVisibility(picture ? View.GONE : View.VISIBLE);
                iconImage.setVisibility(picture ? View.VISIBLE : View.GONE);
                if (picture) {
                    iconImage.setImageResource(menuItem.icon);
                } else {
                    iconText.setText(menuItem.icon);
                }
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(menuItem.title);
                holder.itemView.setOnClickListener(v -> ((UnifyAccountCenterActivity) activity).onMenuItemClick(menuItem));
                break;
            case 2:
                // A goods row shows its picture, name and points; a tap opens its cart.
                GoodsInfo goods = (GoodsInfo) items.get(position);
                ImageView icon = holder.itemView.findViewById(R.id.iv_icon);
                if (StringUtils.isNotEmpty(goods.icon)) {
                    ImageLoader.load(icon, goods.icon);
                } else {
                    icon.setImageResource(R.mipmap.lib_plugins_icon_goods_gif);
                }
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(goods.name);
                ((TextView) holder.itemView.findViewById(R.id.tv_score)).setText(activity.getString(R.string.lib_plugins_dsjf, goods.score));
                holder.itemView.setOnClickListener(v -> UnifyScoreMallActivity.openCart((UnifyScoreMallActivity) activity, goods));
                break;
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
