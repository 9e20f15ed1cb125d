/*
 * Runs one of two jobs on a UnifyDonateActivity, picked by the action code fixed at construction.
 */
package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;

import java.util.Date;

public final class DonateRunnable implements Runnable {

    public final int action;

    public final UnifyDonateActivity activity;

    public DonateRunnable(UnifyDonateActivity unifyDonateActivity, int i) {
        this.action = i;
        this.activity = unifyDonateActivity;
    }

    @Override
    public final void run() {
        // Action 0 may show a tip dialog. Every other code, negatives included, falls to default
        // and presets the amount. The time test compares zero-padded HHmm text, so string order
        // matches clock order: "0459" is below "0500" and shows the dialog, while "1200" is above
        // it and returns.
        switch (this.action) {
            case 0:
                int i = UnifyDonateActivity.defaultFlag;
                // only before 05:00 local time
                if (StringUtils.formatDate("HHmm", new Date()).compareTo("0500") < 0) {
                    int i2 = R.id.view_content_root;
                    UnifyDonateActivity unifyDonateActivity = this.activity;
                    View findViewById = unifyDonateActivity.findViewById(i2);
                    int i3 = R.string.lib_plugins_syyqts;
                    int i4 = R.string.lib_plugins_hd;
                    DialogAction dialogAction = new DialogAction(1);
                    String string = unifyDonateActivity.getString(i3);
                    String string2 = unifyDonateActivity.getString(i4);
                    // The dialog task is handed to runOnUi rather than shown here. It is anchored
                    // on view_content_root and given the two resource strings and DialogAction(1).
                    unifyDonateActivity.runOnUi(new TipDialogTask(unifyDonateActivity, findViewById, string, string2, dialogAction, 0));
                    return;
                }
                return;
            default:
                // Fills the money field with "1".
                this.activity.moneyInput.setText("1");
                return;
        }
    }
}
