/*
 * Implements zzggu mostly by forwarding to the zzgmf obtained from the delegate provider; each
 * call fetches its collaborator through zzb() instead of keeping an instance. zzb builds an
 * asynchronous signal future whose shape depends on useLegacyFlow. The legacy path collects from
 * SignalCollector, replaces failures with the LEGACY fallback and applies two SignalTransform
 * steps. The other path uses zzgnz output with the STANDARD fallback, one transform and an
 * ActionRunnable listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzgmf;
import com.google.android.gms.internal.ads.zzgnz;
import com.google.android.gms.internal.ads.zzhcq;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzhdp;
import com.google.android.gms.internal.ads.zzinq;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompositeSignalProvider implements zzggu {
    public final zzinq signalsProvider;
    public final zzinq delegate;
    public final zzinq asyncSignals;
    public final boolean useLegacyFlow;
    public final long timeoutMillis;

    public CompositeSignalProvider(zzinq signalsSource, zzinq delegateSource, zzinq asyncSignalsSource, boolean legacyFlow, long timeoutMs) {
        signalsProvider = signalsSource;
        delegate = delegateSource;
        asyncSignals = asyncSignalsSource;
        useLegacyFlow = legacyFlow;
        timeoutMillis = timeoutMs;
    }

    @Override
    public final String zza() {
        return ((zzgmf) this.delegate.zzb()).zza();
    }

    @Override
    public final ListenableFuture zzb() {
        if (this.useLegacyFlow) {
            // Failures of any Throwable type are replaced through the fallback before transforms 1
            // and 2 run in order. All stages use the same zzhdp executor.
            return (zzhcq) zzhcy.zzj((zzhcq) zzhcy.zzj((zzhcq) zzhcy.zzg(zzhcq.zzw(((SignalCollector) this.signalsProvider.zzb()).collect()),
                    Throwable.class, FallbackHandlers.LEGACY, zzhdp.zza()), new SignalTransform(this, 1), zzhdp.zza()), new SignalTransform(this, 2), zzhdp.zza());
        }
        ListenableFuture future = (zzhcq) zzhcy.zzj((zzhcq) zzhcy.zzg(zzhcq.zzw(((zzgnz) this.asyncSignals.zzb()).zza()),
                Throwable.class, FallbackHandlers.STANDARD, zzhdp.zza()), new SignalTransform(this, 0), zzhdp.zza());
        // The listener is attached after the future is built, so it runs once the transformed
        // result completes.
        future.addListener(new ActionRunnable(28, this), zzhdp.zza());
        return future;
    }

    @Override
    public final ListenableFuture zzc(Context context) {
        return ((zzgmf) this.delegate.zzb()).zzc(context);
    }

    @Override
    public final ListenableFuture zzd(Context context, String text, View view, Activity activity) {
        // The text argument is replaced with null before forwarding.
        return ((zzgmf) this.delegate.zzb()).zzd(context, null, view, activity);
    }

    @Override
    public final ListenableFuture zze(Context context, String text, View view, Activity activity) {
        // The activity argument is replaced with null, while the text is forwarded.
        return ((zzgmf) this.delegate.zzb()).zze(context, text, view, null);
    }

    @Override
    public final void zzf(InputEvent inputEvent) {
        ((zzgmf) this.delegate.zzb()).zzf(inputEvent);
    }

    @Override
    public final int zzg() {
        return ((zzgmf) this.delegate.zzb()).zzg();
    }
}
