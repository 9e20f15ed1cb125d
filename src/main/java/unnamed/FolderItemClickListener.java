package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.garrolix.libs.android.plugins.activity.AdWebViewActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * A tap on a list row, by kind. Kind 0, a folder of the album picker's folder panel: that folder
 * shows and the panel closes. Kind 1, a push message: it is marked read, then its page opens
 * (action_url) or, without one, its text shows in a dialog. Kind 2, the points list: its "more"
 * row loads the next page.
 */
public final class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final Object activity;
    public final int kind;

    public FolderItemClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                AlbumPickerActivity picker = (AlbumPickerActivity) activity;
                picker.showFolder(picker.folderAdapter.folders.get(position));
                picker.hideFolderPanel();
                return;
            }
            case 1: {
                UnifyPushMessageActivity screen = (UnifyPushMessageActivity) activity;
                Object row = parent.getItemAtPosition(position);
                if (!(row instanceof MessageRecordHolder) || ((MessageRecordHolder) row).itemType != 0) {
                    return;
                }
                MessageRecordHolder message = (MessageRecordHolder) row;
                if (!message.isRead) {
                    ((SQLiteDatabase) App.instance.messageStore.database).execSQL("update t_message set is_read=? where id=?", new Object[]{1, message.id});
                    message.isRead = true;
                    screen.messageAdapter.notifyDataSetChanged();
                    App.instance.refreshBadge();
                }
                if (StringUtils.isNotEmpty(message.actionUrl)) {
                    AdWebViewActivity.start(screen, message.actionUrl, message.title);
                } else {
                    screen.showMessageDialog(message.title, message.content, screen.getString(com.garrolix.libs.android.plugins.R.string.qd), null);
                }
                return;
            }
            case 2: {
                Object row = parent.getItemAtPosition(position);
                if (row instanceof ScoreListItem && ((ScoreListItem) row).itemType == 2) {
                    ((UnifyScoreListActivity) activity).loadScores();
                }
                return;
            }
        }
    }
}
