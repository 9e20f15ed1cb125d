// Branches of unnamed/ClickHandler kept out of the build (see README: "Out of the build").

// --- members of ClickHandler (the profile panel's roles; ProfileView and its loader are not in the repo) ---
    public final ProfileView owner;

    public ClickHandler(ProfileView owner, int type) {
        this.type = type;
        this.owner = owner;
    }


// --- from public final void onClick(View view) ---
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

// --- imports ---
import com.obvonor.tools.ISApp;

import java.io.File;
