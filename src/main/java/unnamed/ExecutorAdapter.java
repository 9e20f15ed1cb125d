/*
 * Adapts an Executor to zzaco: execute runs each task on the wrapped executor, and zza passes that
 * same executor to the delegate's zza_3.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaco;
import com.google.android.gms.internal.ads.zzdu;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements zzaco {
    public final Executor executor;
    public final zzdu delegate;

    public ExecutorAdapter(Executor executor, zzdu delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable r) {
        executor.execute(r);
    }

    @Override
    public final void zza() {
        delegate.zza_3(executor);
    }
}
