package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

/**
 * Taps on a picked or listed item's view, by kind. Kind 0: a screenshot's thumbnail on the
 * complaint screen (target the screen, arg the file's path): takes the screenshot out of the
 * complaint, so the add button shows again. Kind 1: the material library's audio or video
 * material (target the MediaLibraryAdapter, arg the item), played once downloaded.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final View view;

    public PlayClickListener(int kind, Object target, Object arg) {
        this(kind, target, arg, null);
    }

    public PlayClickListener(int kind, Object target, Object arg, View view) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        switch (kind) {
            case 0: {
                AdComplaintActivity activity = (AdComplaintActivity) target;
                activity.selectedFiles.remove(arg);
                activity.imageContainer.removeView(view);
                activity.addImageView.setVisibility(View.VISIBLE);
                return;
            }
            case 1:
                AdMediaMaterialLibrayActivity.handleItemClick(((MediaLibraryAdapter) target).activity, (MediaItem) arg, null);
                return;
            default:
                return;
        }
    }
}
