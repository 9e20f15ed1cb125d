/*
 * Executor whose dispatch is picked by mode: mode 0 runs tasks inline but hands them to
 * ExecutorPool.DEFAULT once a thread nests too deeply, mode 1 wraps each task and delegates to an
 * ExecutorService, mode 2 runs on the main thread directly or posts to it, and any other mode
 * posts through a main-looper handler. The target field holds the per-mode object, read in mode 0
 * as a ThreadLocal depth counter.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor2 implements Executor {
    public final int mode;
    public Object target;

    public TaskExecutor2(ExecutorService executorService) {
        this.mode = 1;
        this.target = executorService;
    }

    public TaskExecutor2(int m) {
        this.mode = m;
        switch (m) {
            case 2:
                this.target = new zzf(Looper.getMainLooper());
                return;
            case 3:
                this.target = new zza(Looper.getMainLooper());
                return;
            default:

        }
    }

    /**
     * Undoes one increment from execute; removing the entry at zero keeps an idle thread from
     * holding a stale counter.
     */
    public void exitDepth() {
        ThreadLocal threadLocal = (ThreadLocal) this.target;
        Integer count = (Integer) threadLocal.get();
        if (count == null) {
            count = Integer.valueOf(0);
        }

        int i = count.intValue() - 1;
        if (i == 0) {
            threadLocal.remove();
        } else {
            threadLocal.set(i);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        ThreadLocal threadLocal;
        Integer count;
        switch (this.mode) {
            case 0:
                threadLocal = (ThreadLocal) this.target;
                count = (Integer) threadLocal.get();
                if (count == null) {
                    count = Integer.valueOf(0);
                }

                // Depth counts nested execute calls on this thread; e.g. the 16th nested call
                // exceeds 15 and is handed off, which stops the stack from growing without bound.
                int i = count.intValue() + 1;
                threadLocal.set(i);
                try {
                    // run inline until the nesting gets too deep, then hand off
                    if (i <= 15) {
                        runnable.run();
                    } else {
                        ExecutorPool.DEFAULT.executor.execute(runnable);
                    }
                } finally {
                    exitDepth();
                }
                return;
            case 1:
                ((Executor) this.target).execute(new WrappedRunnable(runnable, 0));
                return;
            case 2:
                // On the main thread the task runs at once; from other threads it is posted to the
                // main looper.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        runnable.run();
                        return;
                    } catch (Throwable th) {
                        zzt.zzc();
                        zzs.zzP(zzt.zzh().zzq(), th);
                        throw th;
                    }
                }
                ((zzf) this.target).post(runnable);
                return;
            default:
                ((zza) this.target).post(runnable);
                return;
        }
    }
}
