/*
 * Runnable that chooses its work by taskType. Type 20 reads every row of the t_task table, newest
 * success_date first, builds TaskRecord objects and hands the list to the record activity. Type 19
 * calls g() on a PinnedSectionListView. Any other type, including the 24 set by the no-argument
 * constructor, does nothing. payload must match the type: a RecordPresenter for 20, a
 * PinnedSectionListView for 19.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.activity.ISRecordActivity;
import com.obvonor.tools.R;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.garrolix.libs.android.common.storage.StorageFile;
import com.garrolix.libs.android.common.widgets.PinnedSectionListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONObject;

public final class RunnableTask implements Runnable {
    /**
     * Its type depends on taskType; a mismatch causes a ClassCastException in run.
     */
    public Object payload;
    public final int taskType;

    /**
     * Type 24 matches no case in run, so this instance does nothing when run.
     */
    public RunnableTask() { this.taskType = 24; }
    public RunnableTask(int taskType, Object payload) { this.taskType = taskType; this.payload = payload; }

    @Override
    public final void run() {
        switch (taskType) {
            case 20:
                // The presenter supplies both the activity to report to and the app that owns the
                // task database.
                final RecordPresenter tl = (RecordPresenter) this.payload;
                ISRecordActivity isRecordActivity = tl.view;
                ISApp isApp = tl.app;
                SQLiteDatabase db = isApp.taskDb;
                ArrayList<TaskRecord> taskRecords = new ArrayList<>();
                // Descending order puts the most recently completed task first in the list.
                Cursor cursor = db.rawQuery("select * from t_task order by " + "success_date" + " desc", null);
                while (cursor.moveToNext()) {
                    String srcFile = DatabaseWrapper.getString(cursor, "src_file");
                    String targetFile = DatabaseWrapper.getString(cursor, "target_file");
                    TaskRecord taskRecord = new TaskRecord();
                    // Defaults are set first; width and height are overwritten from the row below.
                    taskRecord.width = 0;
                    taskRecord.height = 0;
                    taskRecord.extra = null;
                    taskRecord.status = 0;
                    taskRecord.id = DatabaseWrapper.getInt(cursor, "id");
                    taskRecord.format = DatabaseWrapper.getInt(cursor, "format");
                    // The restrict column is stored in scaleMode.
                    taskRecord.scaleMode = DatabaseWrapper.getInt(cursor, "restrict");
                    taskRecord.width = DatabaseWrapper.getInt(cursor, "width");
                    taskRecord.height = DatabaseWrapper.getInt(cursor, "height");
                    // The column is read as a long and passed to Date(long), which takes
                    // milliseconds since the epoch.
                    taskRecord.createTime = new Date(DatabaseWrapper.getLong(cursor, "success_date"));
                    if (StringUtils.isNotEmpty(srcFile)) {
                        if (srcFile.startsWith("file://")) {
                            srcFile = Uri.parse(srcFile).getPath();
                        }
                        if (srcFile.startsWith("/")) {
                            taskRecord.sourceFile = new StorageFile(new File(srcFile));
                        } else {
                            // Any value not starting with / is parsed as a Uri and resolved
                            // through the app.
                            taskRecord.sourceFile = new StorageFile(isApp, Uri.parse(srcFile));
                        }
                    }
                    if (StringUtils.isNotEmpty(targetFile)) {
                        if (targetFile.startsWith("file://")) {
                            targetFile = Uri.parse(targetFile).getPath();
                        }
                        if (targetFile.startsWith("/")) {
                            // Absolute paths fill file and other values fill outputFile, so a
                            // target fills only one of the two.
                            taskRecord.file = new File(targetFile);
                        } else {
                            taskRecord.outputFile = new StorageFile(isApp, Uri.parse(targetFile));
                        }
                    }
                    taskRecords.add(taskRecord);
                }
                cursor.close();
                // An empty result shows a toast, yet the empty list is still handed to the UI
                // below.
                if (taskRecords.size() <= 0) {
                    isRecordActivity.showToast(R.string.is_record_empty);
                }
                // The list is passed through runOnUi in a type 18 TaskRunnable; the loading
                // indicator is dismissed only after that.
                isRecordActivity.runOnUi(new TaskRunnable(18, isRecordActivity, taskRecords));
                isRecordActivity.dismissLoading();
                break;
            case 19:
                // Calls g() only; the view must have been supplied as payload.
                final PinnedSectionListView psl = (PinnedSectionListView) payload;
                psl.g();
                break;
        }
    }
}
