package unnamed;

import android.view.View;

/**
 * A button of the share dialog: option 0 shares to platform one (WeChat), 1 to platform two (QQ),
 * 2 cancels. The dialog closes in each case.
 */
public class ShareOptionClickListener implements View.OnClickListener {

    public final ShareDialog dialog;
    public final int option;

    public ShareOptionClickListener(ShareDialog dialog, int option) {
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        if (option == 0 || option == 1) {
            dialog.shareHelper.share(dialog.activity, option + 1, dialog.shareFile, dialog.shareContent);
        }
        dialog.dismiss();
    }
}
