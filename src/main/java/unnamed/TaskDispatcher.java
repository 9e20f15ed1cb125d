package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * One class serves many single-method callbacks. Methods that switch on kind choose their
 * behaviour by it, and target is cast to whatever that kind expects. A kind paired with the wrong
 * target type fails with ClassCastException when called. In the build it keeps the file library's
 * photo-picker result (kind 15) and the Google Play purchases listener (kind 17, restore); the
 * other roles stand in aside/.
 */
public final class TaskDispatcher implements ActivityResultCallback, PurchasesListener {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        FileLibraryActivity fileLibraryActivity = (FileLibraryActivity) this.target;
        List list = (List) obj;
        Logger4 logger = FileLibraryActivity.logger;
        // An empty selection shows no progress message and starts no task.
        if (list.isEmpty()) {
            return;
        }
        // LinkedHashSet drops duplicate entries but keeps the selection order.
        LinkedHashSet hashSet = new LinkedHashSet(list);
        fileLibraryActivity.showProgress(fileLibraryActivity.getString(R.string.lib_common_zzdr, ""));
        TaskExecutor.execute(new ImportTask(fileLibraryActivity, hashSet, 0));
    }

    public void onPurchasesUpdated(BillingResponse billingResult, List list) {
        ((GooglePlayPayment) this.target).onPurchasesUpdated(billingResult, list);
    }
}
