/*
 * Two-step runnable: mode 0 re-posts itself as mode 1 through the owner's field c, so the later
 * call to owner.c() runs wherever that executor runs it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcun;

public final class ExecutorRunnable implements Runnable {
    public final zzcun owner;
    public final int mode;

    public ExecutorRunnable(zzcun zzcun, int i) {
        this.mode = i;
        this.owner = zzcun;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.c.execute(new ExecutorRunnable(this.owner, 1));
                return;
            default:
                this.owner.c();
                return;
        }
    }
}
