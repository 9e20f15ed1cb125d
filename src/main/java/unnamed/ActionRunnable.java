/*
 * Dispatches one deferred step when run() is called. The type fixed at construction selects a
 * switch branch, and that branch casts payload to the class it expects. Most branches make one
 * call on the payload and return. A few add null checks, log remote-call failures, lock shared
 * scheduler state or reschedule work. Type 28 can build a type-29 instance and hand it to a
 * scheduler, and any type without its own case falls to the default branch. A payload of the wrong
 * class for its type makes the cast throw ClassCastException.
 */
package unnamed;

import android.media.AudioManager;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfj;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzcdh;
import com.google.android.gms.internal.ads.zzegv;
import com.google.android.gms.internal.ads.zzehc;
import com.google.android.gms.internal.ads.zzeie;
import com.google.android.gms.internal.ads.zzeig;
import com.google.android.gms.internal.ads.zzeil;
import com.google.android.gms.internal.ads.zzem;
import com.google.android.gms.internal.ads.zzeqb;
import com.google.android.gms.internal.ads.zzesx;
import com.google.android.gms.internal.ads.zzeua;
import com.google.android.gms.internal.ads.zzeux;
import com.google.android.gms.internal.ads.zzfgl;
import com.google.android.gms.internal.ads.zzfhq;
import com.google.android.gms.internal.ads.zzfjg;
import com.google.android.gms.internal.ads.zzfkh;
import com.google.android.gms.internal.ads.zzfkq;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.ads.zzfpm;
import com.google.android.gms.internal.ads.zzfwg;
import com.google.android.gms.internal.ads.zzfxe;
import com.google.android.gms.internal.ads.zzfxu;
import com.google.android.gms.internal.ads.zzgae;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred actions; the type selects which one and how the payload is used.
public final class ActionRunnable implements Runnable {
    /**
     * Switch selector for run(): values 0 to 28 have their own case, and every other value, 29
     * included, uses the default branch.
     */
    public final int type;
    /**
     * Argument for the chosen branch; its runtime class must match the cast that branch applies.
     */
    public final Object payload;

    public ActionRunnable(int i, Object obj) {
        this.type = i;
        this.payload = obj;
    }

    /**
     * Builds a type-23 runnable whose payload is source.e, so run() later casts that field to
     * WebView and destroys it.
     */
    public ActionRunnable(zzfxe source) {
        this.type = 23;
        this.payload = source.e;
    }

    @Override
    public final void run() {
        // Set only in case 20, and only when the scheduler map still held the task's future.
        ScheduledTask removedTask = null;
        switch (this.type) {
            case 0:
                ((zzehc) this.payload).a();
                return;
            case 1:
                zzeie signalTask = (zzeie) this.payload;
                // Takes a builder from signalTask.a, applies signalTask.b to it, then finishes the
                // call chain in one statement.
                zzeig builder = signalTask.a.zzh();
                builder.zzb(signalTask.b);
                builder.zza().zza_5().zza();
                return;
            case 2:
                ((zzeil) this.payload).a();
                return;
            case 3:
                ((zzegv) this.payload).zza();
                return;
            case 4:
                ListenerNotifier notifier = (ListenerNotifier) this.payload;
                // get() may return null, and then the case returns without notifying anyone.
                zzem listener = (zzem) notifier.listenerRef.get();
                if (listener != null) {
                    listener.zza(notifier.source.zzc());
                    return;
                }
                return;
            case 5:
                ((zzeqb) this.payload).zzb();
                return;
            case 6:
                ((zzeux) ((ArgsHolder) this.payload).target).d.zzd().zzg();
                return;
            case 7:
                ((zzm) this.payload).m();
                return;
            case 8:
                ((zzesx) this.payload).zzb();
                return;
            case 9:
                // The failure listener may be absent; a RemoteException from notifying it is
                // logged instead of rethrown, so run() does not fail here.
                zzbh failureListener = ((AdLoadFailureTask) this.payload).source.b;
                if (failureListener != null) {
                    try {
                        failureListener.zzb(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzj("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 10:
                // A flag read through zzba.zzc() chooses which reporting call gets the error and
                // which label it carries.
                boolean booleanValue = ((Boolean) zzba.zzc().zzd(zzbjg.zzmb)).booleanValue();
                Throwable error = (Throwable) this.payload;
                if (booleanValue) {
                    zzt.zzh().zzj(error, "TopicsSignalUnsampled.fetchTopicsSignal");
                    return;
                } else {
                    zzt.zzh().zzi(error, "TopicsSignal.fetchTopicsSignal");
                    return;
                }
            case 11:
                zzfh clientHolder = (zzfh) this.payload;
                zzbh clientListener = clientHolder.b;
                if (clientListener != null) {
                    try {
                        clientListener.zzb(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzj("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 12:
                ((zzfgl) this.payload).d.zzdJ(zzfmy.zzd(6, null, null));
                return;
            case 13:
                ((zzfhq) this.payload).d.zzdJ(zzfmy.zzd(6, null, null));
                return;
            case 14:
                ((zzeua) this.payload).zzg();
                return;
            case 15:
                zzfj completeHolder = (zzfj) this.payload;
                zzbso completeListener = completeHolder.b;
                if (completeListener != null) {
                    try {
                        // Completion is reported with an empty list.
                        completeListener.zza(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        zzo.zzj("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            case 16:
                ((zzfjg) this.payload).d.zzdJ(zzfmy.zzd(6, null, null));
                return;
            case 17:
                ((zzfkh) this.payload).zzg();
                return;
            case 18:
                ((zzfkq) this.payload).d.zzdJ(zzfmy.zzd(6, null, null));
                return;
            case 19:
                zzcdh adCallback = (zzcdh) this.payload;
                // Unlike cases 9 and 11, the payload itself is the callback and is null-checked
                // directly.
                if (adCallback != null) {
                    try {
                        adCallback.zzf(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzl("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            case 20:
                // The task runs only if its future is still a key in scheduler.d. The removal
                // happens under the scheduler's lock, so a later removal of the same future
                // returns null. The runnable is then executed on scheduler.c outside the lock.
                ScheduledTask task = (ScheduledTask) this.payload;
                zzfpm scheduler = task.scheduler;
                synchronized (scheduler) {
                    ScheduledFuture future = task.future;
                    if (future != null) {
                        removedTask = (ScheduledTask) scheduler.d.remove(future);
                    }
                }
                if (removedTask != null) {
                    task.scheduler.c.execute(task.runnable);
                    return;
                }
                return;
            case 21:
                // Each pending future that is not yet done is cancelled without interrupting,
                // dropped from the map, and resubmitted through zzb with the time left until its
                // deadline, clamped at zero. For example, deadline 5000 at time 4200 gives 800 ms,
                // while time 5300 gives -300, which becomes 0.
                zzfpm pendingScheduler = (zzfpm) this.payload;
                synchronized (pendingScheduler) {
                    HashMap tasks = pendingScheduler.d;
                    // The loop walks a copy of the keys because it removes entries from tasks.
                    ArrayList futures = new ArrayList(tasks.keySet());
                    int size = futures.size();
                    for (int i = 0; i < size; i++) {
                        ScheduledFuture pendingFuture = (ScheduledFuture) futures.get(i);
                        ScheduledTask pending = (ScheduledTask) tasks.get(pendingFuture);
                        if (pending != null && pendingFuture != null && !pendingFuture.isDone()) {
                            pendingFuture.cancel(false);
                            tasks.remove(pendingFuture);
                            long currentTimeMillis = zzt.zzk().currentTimeMillis();
                            long remaining = pending.deadline - currentTimeMillis;
                            pendingScheduler.zzb(pending.runnable, Math.max(0L, remaining), TimeUnit.MILLISECONDS);
                        }
                    }
                }
                return;
            case 22:
                zzfwg volumeMonitor = (zzfwg) this.payload;
                AtomicBoolean updatePending = volumeMonitor.e;
                AudioManager audioManager = volumeMonitor.c;
                // Stream 3 is AudioManager.STREAM_MUSIC.
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                float volume = 0.0f;
                // The volume becomes a fraction of the maximum. For example, 6 of 15 gives 0.4. A
                // maximum or current value of 0 leaves 0.0, which also avoids dividing by zero.
                if (streamMaxVolume > 0 && streamVolume > 0) {
                    volume = (float) streamVolume / streamMaxVolume;
                    if (volume > 1.0f) {
                        volume = 1.0f;
                    }
                }
                updatePending.set(false);
                Float boxedVolume = Float.valueOf(volume);
                // getAndSet stores the new value and returns the old one, so VolumeChangedTask is
                // posted only when the reading changed.
                if (((Float) volumeMonitor.d.getAndSet(boxedVolume)).floatValue() != volume) {
                    volumeMonitor.a.post(new VolumeChangedTask(this, volume));
                    return;
                }
                return;
            case 23:
                ((WebView) this.payload).destroy();
                return;
            case 24:
                ((zzfxu) this.payload).e.zzc();
                return;
            case 25:
                ((TaskCompletionSource) this.payload).setResult(zzgae.zzc());
                return;
            case 26:
                CancelListenerHolder holder = (CancelListenerHolder) this.payload;
                // The listener is read and invoked while holding holder.lock, so onCanceled runs
                // inside that lock.
                synchronized (holder.lock) {
                    OnCanceledListener cancelListener = (OnCanceledListener) holder.listener;
                    if (cancelListener != null) {
                        cancelListener.onCanceled();
                    }
                }
                return;
            case 27:
                ((HttpURLConnection) this.payload).disconnect();
                return;
            case 28:
                CompositeSignalProvider compositeSignalProvider = (CompositeSignalProvider) this.payload;
                // A timeout of zero or less collects at once. Otherwise a type-29 runnable
                // wrapping the collector goes to collector.scheduler with timeoutMillis and later
                // reaches the default branch.
                SignalCollector collector = (SignalCollector) compositeSignalProvider.signalsProvider.zzb();
                long timeoutMillis = compositeSignalProvider.timeoutMillis;
                if (timeoutMillis <= 0) {
                    collector.collect();
                    return;
                }
                collector.scheduler.zza(new ActionRunnable(29, collector), timeoutMillis);
                return;
            // Reached by type 29 and by any other type without its own case.
            default:
                ((SignalCollector) this.payload).collect();
                return;
        }
    }
}
