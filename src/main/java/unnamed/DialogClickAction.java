package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button's action, by kind. Kind 3: the thanks dialog of a Google Play donation
 * (DonatePaymentCallback other than mode 0) closes the donation screen, as the order donation's
 * dialog does.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((DonatePaymentCallback) this.target).activity.finish();
    }
}
