// Parts of com.garrolix.libs.android.plugins.activity.AdComplaintActivity kept out of the build (see README: "Out of the build").
// The picked screenshots come back from the file library (FileLibraryActivity, not in the build yet).

// --- method ---
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the file picker request; -1 is Activity.RESULT_OK.
        if (requestCode == 1001 && resultCode == -1) {
            for (String path : (List<String>) FileLibraryActivity.readSelectedFiles(data)) {
                // Duplicates and files past the fifth are dropped silently. For example, with 3
                // already chosen and 4 picked, only the first 2 new ones are kept.
                if (selectedFiles.contains(path) || selectedFiles.size() >= 5) {
                    continue;
                }
                selectedFiles.add(path);
                // Each accepted file gets its own background task.
                TaskRunnable2 task = new TaskRunnable2(2, this, path);
                runTask(task);
            }
        }
    }

// --- imports ---
import android.content.Intent;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import java.util.List;
import unnamed.TaskRunnable2;
