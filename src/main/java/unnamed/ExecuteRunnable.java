/*
 * Runs in two stages: kind 0 submits a kind-1 copy to target.c, and any other kind calls
 * target.a() directly on the current thread.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdyf;

public final class ExecuteRunnable implements Runnable {

    public final int kind;

    public final zzdyf target;

    public ExecuteRunnable(zzdyf target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> target.c.execute(new ExecuteRunnable(target, 1));
            case 1 -> target.a();
            default -> target.a();
        }
    }

}
