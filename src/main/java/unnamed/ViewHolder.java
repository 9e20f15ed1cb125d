/*
 * Caches an inflated item view and the child views found inside it, so list code can reuse both.
 * get either builds a holder and tags the new root with it, or reads the holder back from a
 * recycled view's tag. findView fills a per-holder cache keyed by id, and the two text setters
 * look up their views through it.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewHolder {
    public SparseArray views;
    public View root;

    public static ViewHolder get(ActivityHost activity, View convertView, ViewGroup parent, int layoutId) {
        // A non-null convertView must be a root this method tagged earlier; its parent and
        // layoutId are then ignored, and a view with any other tag fails the cast.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            holder.views = new SparseArray();
            // With attachToRoot false, parent only supplies layout params, and the returned root
            // is not yet added to it.
            holder.root = LayoutInflater.from(activity).inflate(layoutId, parent, false);
            holder.root.setTag(holder);
            return holder;
        } else {
            return (ViewHolder) convertView.getTag();
        }
    }

    // Looks the view up once and caches it by id
    public final View findView(int id) {
        View view = (View) views.get(id);
        // A null lookup result is also stored, and because get then returns null again, an id
        // absent from the layout is searched on every call.
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public final void setTextResource(int resourceId, int stringId) {
        // The id must name a TextView; setText with an int treats stringId as a string resource
        // id.
        TextView tv = (TextView) findView(resourceId);
        tv.setText(stringId);
    }

    public final void setText(int resourceId, String text) {
        TextView tv = (TextView) findView(resourceId);
        tv.setText(text);
    }
}
