/*
 * Finishes the owner's activity when the dialog is clicked; both branches of the tag switch do the
 * same, so tag does not change the result.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final int tag;

    public final DonatePaymentCallback owner;

    public FinishOnClickListener(DonatePaymentCallback owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (tag) {
            case 0 -> owner.activity.finish();
            default -> owner.activity.finish();
        }
    }

}
