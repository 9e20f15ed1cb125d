package unnamed;

import android.view.View;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;
import com.obvonor.tools.activity.ISOtherSettingActivity;

import java.util.ArrayList;

/**
 * Click handlers of several screens, chosen by kind. Kinds 1 and 3: the clear button of the
 * album picker's and the file library's search. Kind 5: the settings screen's storage row
 * adds up the cache sizes in the background (SettingsTask mode 0) behind the loading dialog.
 */
public final class SearchClearListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SearchClearListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ISOtherSettingActivity activity = (ISOtherSettingActivity) target;
                activity.showLoading();
                TaskExecutor.execute(new SettingsTask(activity, 0));
                return;
            case 1:
                // The album picker's search was cleared: back to the whole default folder.
                AlbumPickerActivity.searchFolder((AlbumPickerActivity) target, "");
                return;
            case 3:
                // The file library's search was cleared: every file again.
                FileLibraryActivity library = (FileLibraryActivity) target;
                library.setFileList(new ArrayList<>(library.fileList));
                return;
            default:
                return;
        }
    }
}
