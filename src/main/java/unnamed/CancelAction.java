package unnamed;

/**
 * The "cancel" entry of a choice dialog: choosing it only closes the dialog.
 */
public final class CancelAction implements Runnable {
    public final int kind;

    public CancelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
