package unnamed;

import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * One class serving many roles: `type` selects the role, and `target` holds the object that role
 * works on. Each method casts `target` to the type its role expects, so calling a method meant for
 * another role throws ClassCastException. In the build it keeps the album picker's search
 * listener (type 6); the other roles stand in aside/.
 */
public class TypedHolder implements SearchListener {
    public final int type;
    public final Object target;

    /**
     * Stores `target` unchecked. The caller must pass what that type's methods cast to: a no-arg
     * Constructor for 17, a Type for construct's other types, and a SwitchingDelegate for
     * onPostMessage.
     */
    public TypedHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void showMessage(String str) {
        AlbumPickerActivity activity = (AlbumPickerActivity)target;
        AlbumPickerActivity.searchFolder(activity, str);
    }

    @Override
    public void submitText(String query) {
        AlbumPickerActivity activity = (AlbumPickerActivity)target;

        AlbumPickerActivity.searchFolder(activity, query);
        activity.searchView.clearFocus();
    }
}
