/*
 * Generic RecyclerView adapter that maps each item's getItemType to a layout registered with
 * registerLayout and inflates it into a CommonRecycleViewHolder. Binding is handed to the
 * subclass's bindItem along with that type. A type must be registered before its views are
 * created, because an unregistered type makes SparseIntArray.get return 0, which is not a valid
 * layout id.
 */
package com.garrolix.libs.android.common.adapter;

import unnamed.FileItemType;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecycleViewAdapter<T extends FileItemType> extends RecyclerView.Adapter<CommonRecycleViewHolder> {

    private List<T> items;

    private SparseIntArray layoutIds;

    public CommonRecycleViewAdapter() {
        layoutIds = new SparseIntArray();
        items = new ArrayList<>();
    }

    public List<T> getItems() {
        return items;
    }

    public abstract void bindItem(CommonRecycleViewHolder holder, T data, int position, int type);

    @Override
    public void onBindViewHolder(CommonRecycleViewHolder holder, int position) {
        T data = items.get(position);
        // The type passed on is read from the item again, so it matches getItemViewType for the
        // same position.
        bindItem(holder, data, position, data.getItemType());
    }

    @Override
    public CommonRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = layoutIds.get(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        CommonRecycleViewHolder holder = new CommonRecycleViewHolder(itemView);
        holder.setViewType(viewType);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List items) {
        // The list reference is stored as given and nothing is notified here, so the view
        // refreshes only after the caller notifies the adapter.
        this.items = items;
    }

    public void registerLayout(int type, int layoutId) {
        layoutIds.put(type, layoutId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getItemType();
    }

}
