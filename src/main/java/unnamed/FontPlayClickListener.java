package unnamed;

import android.view.View;
import android.widget.TextView;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

/**
 * Kind 1: the play icon of the material library's font row; once downloaded, the font is set on
 * the row's name (nameView) and previewed.
 */
public final class FontPlayClickListener implements View.OnClickListener {

    public final int kind;
    public final MediaLibraryAdapter adapter;
    public final MediaItem item;
    public final TextView nameView;

    public FontPlayClickListener(int kind, MediaLibraryAdapter adapter, MediaItem item, TextView nameView) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.nameView = nameView;
    }

    @Override
    public void onClick(View view) {
        AdMediaMaterialLibrayActivity.handleItemClick(adapter.activity, item, nameView);
    }
}
