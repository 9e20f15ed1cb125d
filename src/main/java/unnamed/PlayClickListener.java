package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

/**
 * Clicks of a list row's play icon, chosen by kind. Kind 1: the material library's audio or video
 * material (MediaLibraryAdapter, item), played once downloaded.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object item;

    public PlayClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                AdMediaMaterialLibrayActivity.handleItemClick(((MediaLibraryAdapter) target).activity, (MediaItem) item, null);
                return;
            default:
                return;
        }
    }
}
