package unnamed;

import android.view.View;

import com.obvonor.tools.ISApp;

import java.io.File;

/**
 * Type 0 opens the profile file, type 1 shares it, and any other type closes the panel. Both file
 * actions require login first.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final ProfileView owner;

    public ClickHandler(ProfileView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileView panel = this.owner;
        switch (type) {
            case 0: {
                BaseActivity activity = panel.activity;
                // When login is needed this click only starts login; the file is neither opened
                // nor loaded.
                if (((ISApp) activity.app).needsLogin()) {
                    AccountLoginManager.getInstance().getClass();
                    AccountLoginManager.startUnifyLogin(activity);
                } else if (StringUtils.hasText(panel.filePath)) {
                    panel.openFile(panel.filePath);
                } else {
                    // No file path yet, so targetFile is loaded in the background. ProfileCallback
                    // gets 1 on the open path and 0 on the share path.
                    activity.showToast(2131953308);
                    ProfileLoader loader = panel.loader;
                    File targetFile = panel.targetFile;
                    ProfileCallback callback = new ProfileCallback(panel, 1);
                    loader.getClass();
                    BackgroundTasks.run(new TaskRunnable(7, loader, targetFile, callback));
                }
                break;
            }
            case 1: {
                BaseActivity activity = panel.activity;
                if (((ISApp) activity.app).needsLogin()) {
                    AccountLoginManager.getInstance().getClass();
                    AccountLoginManager.startUnifyLogin(activity);
                } else if (StringUtils.hasText(panel.filePath)) {
                    panel.shareFile(panel.filePath);
                } else {
                    activity.showToast(2131953308);
                    ProfileLoader loader = panel.loader;
                    File targetFile = panel.targetFile;
                    ProfileCallback callback = new ProfileCallback(panel, 0);
                    loader.getClass();
                    BackgroundTasks.run(new TaskRunnable(7, loader, targetFile, callback));
                }
                break;
            }
            default:
                panel.close();
        }
    }
}
