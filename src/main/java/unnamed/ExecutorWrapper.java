/*
 * Executor that forwards each runnable to zzm on the wrapped zzea. Both kind branches take the
 * same path, so kind does not change what happens.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzea;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {

    public final int kind;
    public final zzea target;

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                this.target.zzm(runnable);
                return;
            default:
                this.target.zzm(runnable);
                return;
        }
    }

    public ExecutorWrapper(zzea handler, int kind) {
        this.kind = kind;
        this.target = handler;
    }
}
