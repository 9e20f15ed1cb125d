/*
 * Click handler for a task record. In share mode it sends the file to the system share sheet,
 * typed by its extension, or opens the in-app share dialog. Otherwise it shows loading and hands
 * the record to TaskRunnable through TaskExecutor. checkAvailable guards both paths and shows a
 * toast when the file cannot be used.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.R;

import java.io.File;
import java.util.Locale;

public final class ShareClickListener implements View.OnClickListener {

    public final BaseActivity context;
    public final TaskRecord item;
    public final boolean isShare;

    public ShareClickListener(BaseActivity context, TaskRecord item, boolean isShare) {
        this.context = context;
        this.item = item;
        this.isShare = isShare;
    }

    @Override
    public void onClick(View v) {
        BaseActivity context = this.context;
        boolean isShare = this.isShare;
        TaskRecord item = this.item;

        if (isShare) {
            if (checkAvailable(item)) return;
            if (checkAvailable(item)) return;

            // The name comes from the local file, else from the output file, else stays empty.
            String name = "";
            if (item != null) {
                if (item.file != null) {
                    name = item.file.getName();
                } else if (item.outputFile != null) {
                    name = item.outputFile.name;
                }
            }

            // The system sheet is used when config disables mini-app sharing, the file is not
            // local, the name is not shareable, or the file is at least 20971520 bytes (20 MiB);
            // otherwise the dialog opens. The size is read only for local files.
            if (((ISApp) context.app).config.getBooleanValue("disable_share_mini_app")
                    || !FileUtils.isLocalFile(item.file)
                    || !FileUtils.isShareable(name)
                    || item.file.length() >= 20971520L
            ) {
                Uri uri;
                // A local file is exposed as a FileProvider content URI using the authority
                // resource; otherwise the output file's own URI is used.
                if (FileUtils.isLocalFile(item.file)) {
                    uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authorities), item.file);
                } else {
                    uri = item.outputFile.uri;
                }

                String ext = FileUtils.getExtension(name);
                if (FileUtils.VIDEO_TYPES.contains(ext)) {
                    ShareUtils.share(context, null, uri, "video/*");
                } else if (FileUtils.AUDIO_TYPES.contains(ext)) {
                    ShareUtils.share(context, null, uri, "audio/*");
                } else if (FileUtils.IMAGE_TYPES.contains(ext)) {
                    ShareUtils.share(context, null, uri, "image/*");
                } else if (StringUtils.isNotBlank(ext)
                        && ext.trim().toLowerCase(Locale.ENGLISH).endsWith(".zip")) {
                    ShareUtils.share(context, null, uri, "application/zip");
                } else {
                    ShareUtils.share(context, null, uri, "*/*");
                }
                context.dismissLoading();
            } else {
                File file = item.file;
                // Every dialog field is cleared before the layout is set, then the three buttons
                // get listeners with option 0, 1 or 2.
                ShareDialog dialog = new ShareDialog(context);
                dialog.shareContent = null;
                dialog.shareFile = null;
                dialog.platformOneView = null;
                dialog.platformTwoView = null;
                dialog.cancelView = null;
                dialog.platformOneEnabled = false;
                dialog.platformTwoEnabled = false;
                dialog.shareHelper = null;
                dialog.activity = context;
                dialog.setContentView(R.layout.dialog_share);
                dialog.platformOneView = dialog.findViewById(R.id.btn_wx);
                dialog.platformTwoView = dialog.findViewById(R.id.btn_qq);
                dialog.cancelView = dialog.findViewById(R.id.btn_share_cancel);
                dialog.platformOneView.setOnClickListener(new ShareOptionClickListener(dialog, 0));
                dialog.platformTwoView.setOnClickListener(new ShareOptionClickListener(dialog, 1));
                dialog.cancelView.setOnClickListener(new ShareOptionClickListener(dialog, 2));
                // Each platform button is visible only when the login manager reports its plugin
                // (1 or 2) as available.
                boolean platformOneEnabled = dialog.platformOneEnabled = AccountLoginManager.getInstance().isPluginAvailable(1);
                dialog.platformOneView.setVisibility(platformOneEnabled ? View.VISIBLE : View.GONE);
                boolean platformTwoEnabled = dialog.platformTwoEnabled = AccountLoginManager.getInstance().isPluginAvailable(2);
                dialog.platformTwoView.setVisibility(platformTwoEnabled ? View.VISIBLE : View.GONE);
                dialog.shareHelper = new ShareHelper((ISApp) context.app);
                dialog.shareFile = file;
                dialog.shareContent = null;
                dialog.show();
            }
        } else {
            if (checkAvailable(item)) return;
            if (checkAvailable(item)) return;

            // Loading is shown before the task is queued.
            context.showLoading();
            TaskExecutor.execute(new TaskRunnable(24, this, item));

        }
    }

    // 文件不可用时提示并返回true
    public final boolean checkAvailable(TaskRecord item) {
        boolean flag = true;
        if (item == null) {
            return flag;
        }
        if (!FileUtils.isLocalFile(item.file)) {
            if (item.outputFile != null && item.outputFile.exists(this.context)) {
                flag = false;
            }
        } else {
            flag = false;
        }
        if (flag) {
            this.context.showToast(R.string.file_not_available);
        }
        return flag;
    }

}
