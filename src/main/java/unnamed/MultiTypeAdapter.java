package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows take the layout registered for their item's type. kind picks what
 * the items are and how a row is filled: 0 the recommended apps (AppInfo).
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
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
