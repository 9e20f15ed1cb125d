/*
 * Backs a RecyclerView list of option labels in which the row at selectedIndex is marked selected
 * and shows its check view. Each bound row gets an OptionClickListener built from this adapter and
 * that row's position. Rows are inflated from the media3 sub-settings list item layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaybackOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OptionHost host;

    public final String[] labels;
    public final float[] values;

    /**
     * Starts at 0, so the first row shows as selected until this changes.
     */
    public int selectedIndex;

    public PlaybackOptionAdapter(OptionHost host, String labels[], float values[]) {
        this.host = host;
        this.labels = labels;
        this.values = values;
    }

    @Override public int getItemCount() {
        return labels.length;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OptionViewHolder holder1 = (OptionViewHolder) holder;
        if (position < labels.length) holder1.textView.setText(labels[position]);

        if (position == selectedIndex) {
            holder1.itemView.setSelected(true);
            holder1.checkView.setVisibility(View.VISIBLE);
        } else {
            holder1.itemView.setSelected(false);
            // INVISIBLE rather than GONE keeps the check view's space, so labels stay aligned
            // across rows.
            holder1.checkView.setVisibility(View.INVISIBLE);
        }

        holder1.itemView.setOnClickListener(new OptionClickListener(this, position));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final View v = LayoutInflater.from(host.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        final OptionViewHolder holder = new OptionViewHolder(v);
        return holder;
    }
}
