/*
 * Handles the two buttons of the complaint screen. Kind 0 opens the file library for image files,
 * limited to the screenshot slots still free. Kind 1 checks the reason and details fields, builds
 * the complaint text with CRLF line ends, and hands the chosen files to activity.uploadImages. The
 * CallbackTask it passes carries that text and the contact.
 */
package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * The complaint screen's buttons, by kind: 0 adds screenshots (the file library), 1 sends the
 * complaint: reason, details and the reported account as text, the screenshots uploaded first
 * (their addresses are added by CallbackTask.onCompleted), with the contact.
 */
public final class ClickListener implements View.OnClickListener {
    public final AdComplaintActivity activity;
    public final int kind;

    public ClickListener(AdComplaintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The library may return at most 5 minus the files already chosen: with 2 chosen,
                // 3 more can be picked.
                AdFileLibraryActivity.openFileLibrary(activity, activity.savePath,
                        new String[]{"jpg", "jpeg", "png", "webp", "gif", "bmp"}, 5 - activity.selectedFiles.size(), 1001);
                return;
            }
            case 1: {
                // The spinner's choice is the default reason; String.valueOf yields "null" when
                // nothing is selected.
                String reason = String.valueOf(activity.reasonSpinner.getSelectedItem());
                // When the free-text reason box is shown, its trimmed text replaces the spinner
                // choice and must not be empty.
                if (activity.reasonEdit.getVisibility() == View.VISIBLE) {
                    reason = activity.reasonEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(reason)) {
                        // The empty field is marked and a toast shown, and the method returns
                        // before anything is uploaded.
                        MpegTables.highlight(activity.reasonEdit);
                        activity.showToast(R.string.lib_plugins_qsrjbyy);
                        return;
                    }
                }
                String detail = activity.detailEdit.getText().toString().trim();
                if (StringUtils.isEmpty(detail)) {
                    MpegTables.highlight(activity.detailEdit);
                    activity.showToast(R.string.lib_plugins_qmsxxqk);
                    return;
                }
                // The account id is optional; its line is added only when the trimmed text is not
                // empty.
                String accountId = activity.accountIdEdit.getText().toString().trim();
                StringBuilder content = new StringBuilder();
                // Each line is a label string, then the value, then CRLF.
                content.append(activity.getString(R.string.lib_plugins_jbyy)).append(reason).append("\r\n");
                content.append(activity.getString(R.string.lib_plugins_xxms)).append(detail).append("\r\n");
                if (StringUtils.isNotEmpty(accountId)) {
                    content.append(activity.getString(R.string.lib_plugins_bjbzh)).append(accountId).append("\r\n");
                }
                String contact = activity.contactEdit.getText().toString().trim();
                activity.showProgressDialog(R.string.lib_plugins_zzsc);
                // The TreeSet is a sorted copy of the selection without duplicates, so the upload
                // does not work on the screen's live list.
                activity.uploadImages(new TreeSet(activity.selectedFiles), new ArrayList(), new CallbackTask(1, activity, content, contact));
                return;
            }
        }
    }
}
