/*
 * View holder that caches child views by id in a SparseArray, so each id is normally looked up
 * with findViewById once per holder. Its chainable setters cast the cached view to TextView or
 * ImageView. viewType starts at 1 and the adapter overwrites it when it creates the holder.
 */
package com.garrolix.libs.android.common.adapter;

import unnamed.ImageLoader;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonRecycleViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    private int viewType;

    public CommonRecycleViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<View>();

        viewType = 1;
    }

    public View findView(int id) {
        View v = views.get(id);
        // A missing id is stored as null, and null fails this check, so such an id is searched for
        // again on every call.
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }

    public CommonRecycleViewHolder setText2(int id, String text) {
        ((TextView) findView(id)).setText(text);
        return this;
    }

    public CommonRecycleViewHolder setTextRes(int id, int textId) {
        ((TextView) findView(id)).setText(textId);
        return this;
    }

    public CommonRecycleViewHolder setImageUrl(int id, String url) {
        // Loading from a URL is handed to ImageLoader with the cached ImageView.
        ImageLoader.load((ImageView) findView(id), url);
        return this;
    }

    public CommonRecycleViewHolder setImageRes(int id, int bitmapId) {
        ((ImageView) findView(id)).setImageResource(bitmapId);
        return this;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
