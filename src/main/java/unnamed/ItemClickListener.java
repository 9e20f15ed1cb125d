package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.util.ArrayList;

/**
 * The file library's item clicks: a tap on the row plays an audio or video file and checks or
 * unchecks any other file; the "more" icon opens the file's menu (open as text, rename, delete).
 * Kind 0: a tap on a material library row checks or unchecks its box (checkBox).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final FileLibraryBinder binder;
    public final BaseListAdapter.ViewHolder holder;
    public final int position;
    public final FileItem file;

    public ItemClickListener(FileLibraryBinder binder, BaseListAdapter.ViewHolder holder, int position, FileItem file) {
        this.binder = binder;
        this.holder = holder;
        this.position = position;
        this.file = file;
    }

    public ItemClickListener(FileLibraryBinder binder, FileItem file) {
        this(binder, null, -1, file);
    }

    public CompoundButton checkBox;

    public ItemClickListener(MediaLibraryAdapter adapter, MediaItem item, CompoundButton checkBox, CheckChangeListener listener, int kind) {
        this(null, null, -1, null);
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        if (checkBox != null) {
            checkBox.toggle();
            return;
        }
        if (holder != null && (file.type() == 3 || file.type() == 4)) {
            binder.activity.playMedia(file);
        } else if (holder != null) {
            ((CheckBox) holder.findViewById(R.id.cb_selected)).toggle();
        } else {
            showFileMenu(binder.activity, file);
        }
    }

    /** Text files can be opened in the text reader; every file can be renamed or deleted. */
    public static void showFileMenu(FileLibraryActivity activity, FileItem file) {
        ArrayList<String> choices = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();
        if (file.file.getName().toLowerCase().endsWith(".txt")) {
            choices.add(activity.getString(R.string.lib_common_dkwj));
            actions.add(() -> activity.canSelect(file));
        }
        choices.add(activity.getString(R.string.lib_common_wjgm));
        actions.add(() -> activity.renameFile(file));
        choices.add(activity.getString(R.string.lib_common_scwj));
        actions.add(() -> activity.showConfirmDialog(R.string.lib_common_ts, R.string.lib_common_qdsczyxm,
                R.string.lib_common_qd, (dialog, which) -> {
                    if (file.file.delete()) {
                        activity.deselectFile(file);
                        activity.onRefresh();
                    }
                }, R.string.lib_common_qx));
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(file.file.getName());
        builder.setItems(choices.toArray(new String[0]), new ChoiceListener(0, actions));
        builder.show();
    }
}
