/*
 * Handles dialog clicks for three screens, with type choosing the action and which giving the
 * dialog's button or item index. Type 3 deletes a task record on the record screen, type 1 passes
 * a string to the welcome screen, and every other type deletes a push message. Each branch casts
 * target and payload to the types it needs, so the constructor arguments must match the chosen
 * type.
 */
package unnamed;

import android.content.DialogInterface;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.activity.ISRecordActivity;
import com.obvonor.tools.activity.ISWelcomeActivity;
import com.obvonor.tools.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class ClickAction implements DialogInterface.OnClickListener {
    // Selects which dialog action onClick runs
    public final int type;
    /**
     * Must be the activity class that the branch for type casts it to, and payload must be the
     * matching record type.
     */
    public final ActivityHost target;
    public final Object payload;

    public ClickAction(ActivityHost target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.type;
        Object payload = this.payload;
        ActivityHost host = this.target;
        switch (action) {
            case 3: {
                ISRecordActivity recordActivity = (ISRecordActivity) host;
                TaskRecord taskRecord = (TaskRecord) payload;
                if (which == 0) {
                    SQLiteDatabase database = ((ISApp) recordActivity.app).taskDb;
                    // A null record or a null id skips the SQL delete, but the list is still
                    // cleared and reloaded and the toast still shows.
                    if (taskRecord != null) {
                        if (taskRecord.id != null) {
                            database.execSQL("delete from t_task where id =?", new Object[]{taskRecord.id});
                        }
                    }
                    // The file is only deleted when the record has one and FileUtils.exists
                    // reports it present.
                    File item = taskRecord != null ? taskRecord.file : null;
                    if (item != null && FileUtils.exists(item)) {
                        item.delete();
                    }
                    RecordPresenter presenter = recordActivity.recordPresenter;
                    presenter.records.clear();
                    // The in-memory list is emptied before task 20 is queued on TaskExecutor for
                    // the presenter, so no stale rows stay in it while that task runs.
                    TaskExecutor.execute(new RunnableTask(20, presenter));
                    recordActivity.showToast(R.string.is_record_deleted);
                    return;
                } else if (which != 1) {
                    return;
                } else {
                    SQLiteDatabase database = ((ISApp) recordActivity.app).taskDb;
                    if (taskRecord != null) {
                        if (taskRecord.id != null) {
                            database.execSQL("delete from t_task where id =?", new Object[]{taskRecord.id});
                        }
                    }
                    RecordPresenter presenter = recordActivity.recordPresenter;
                    presenter.records.clear();
                    TaskExecutor.execute(new RunnableTask(20, presenter));
                    recordActivity.showToast(R.string.is_record_deleted);
                    return;
                }
            }
            case 1: {
                ISWelcomeActivity activity = (ISWelcomeActivity) host;
                String str = (String) payload;
                activity.handleSelection(str);
                return;
            }
            // Covers every type other than 3 and 1, including 0.
            default: {
                UnifyPushMessageActivity pushMessageActivity = (UnifyPushMessageActivity) host;
                MessageRecordHolder messageRecord = (MessageRecordHolder) payload;
                // Only index 0 deletes. Other buttons leave the message in place.
                if (which != 0) {
                    return;
                }
                MessageStore messageDb = App.instance.messageStore;
                // Ids of 0 or less skip the SQL delete. The message is still removed from the
                // list, and the adapter and badge are still refreshed.
                if (messageRecord.id > 0) {
                    SQLiteDatabase database = (SQLiteDatabase) messageDb.database;
                    Long id = Long.valueOf(messageRecord.id);
                    database.execSQL("delete from t_message where id=?", new Object[]{id});
                }
                pushMessageActivity.messages.remove(messageRecord);
                pushMessageActivity.messageAdapter.notifyDataSetChanged();
                // The app-wide badge is refreshed after the list changes, through the App
                // singleton rather than the activity.
                App.instance.refreshBadge();
                return;
            }
        }
    }
}
