/*
 * Records the outcome of one ad load against a shared zzeqb tracker. zza takes the failure path
 * and zzb the success path. Both compute elapsed as the current elapsedRealtime reading minus
 * startTime, then work under the tracker's lock: they may call b, store an AdRecord keyed by the
 * zzfld config in d unless g is set, and end with a call on f. Only zza also maps the Throwable's
 * type to a status number and may call c.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzepj;
import com.google.android.gms.internal.ads.zzeqb;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflg;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzfmy;
import com.google.android.gms.internal.ads.zzfta;
import com.google.android.gms.internal.ads.zzhcv;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdLoadResultHandler implements zzhcv {
    /**
     * Taken at construction; both handlers subtract it from the current elapsedRealtime reading.
     */
    public final long startTime;

    public final zzflg transaction;

    public final zzfld adConfig;

    public final String label;

    public final zzfta reportBuilder;

    public final zzflo requestContext;

    public final zzeqb tracker;

    public AdLoadResultHandler(zzeqb tracker, long startTime, zzflg transaction, zzfld adConfig, String label, zzfta reportBuilder, zzflo requestContext) {
        super();
        this.startTime = startTime;
        this.transaction = transaction;
        this.adConfig = adConfig;
        this.label = label;
        this.reportBuilder = reportBuilder;
        this.requestContext = requestContext;
        // Both handlers lock on the tracker, so a null one is rejected here rather than when a
        // callback arrives.
        Objects.requireNonNull(tracker);
        this.tracker = tracker;
    }

    @Override public void zza(Throwable throwable) {
        // Status number passed to b and stored in the AdRecord: TimeoutException gives 2, zzepj 3,
        // CancellationException 4, zzfmd 5, zzefb 1 or 6, and anything else 6. The checks run in
        // this order, so a throwable matching several types takes the first match.
        final int i;
        Integer errorCode;
        zzeqb tracker = this.tracker;
        long elapsed = tracker.a.elapsedRealtime() - this.startTime;
        if(throwable instanceof TimeoutException) {
            i = 2;
            errorCode = null;
        }
        else if(throwable instanceof zzepj) {
            i = 3;
            errorCode = null;
        }
        else if(throwable instanceof CancellationException) {
            i = 4;
            errorCode = null;
        }
        else if(throwable instanceof zzfmd) {
            i = 5;
            errorCode = null;
        }
        else if(throwable instanceof zzefb) {
            // zzfmy.zza converts the throwable to a zze; a converted zza field of 3 yields status
            // 1, and any other value yields 6.
            i = zzfmy.zza(throwable).zza == 3 ? 1 : 6;
            // errorCode stays null unless the zzcs flag reads true, the throwable is a zzemu, and
            // its zzb() result is non-null.
            if(((Boolean)zzba.zzc().zzd(zzbjg.zzcs)) && (throwable instanceof zzemu)) {
                zze clientError = ((zzemu)throwable).zzb();
                errorCode = clientError == null ? null : clientError.zza;
            }
            else {
                errorCode = null;
            }
        }
        else {
            i = 6;
            errorCode = null;
        }
        // The tracker is the lock, so callbacks from handlers that share this tracker run one at a
        // time.
        synchronized(tracker) {
            if(tracker.e) {
                tracker.b.zza(this.transaction, this.adConfig, i, (throwable instanceof zzemu ? ((zzemu)throwable) : null), elapsed);
            }

            if(((Boolean)zzba.zzc().zzd(zzbjg.zzjK))) {
                zzfta reportBuilder = this.reportBuilder;
                zzflo requestContext = this.requestContext;
                zzfld config = this.adConfig;
                tracker.c.zza(reportBuilder.zza(requestContext, config, config.zzn), config.zzax);
            }

            // When g is set, the record and the f call are skipped, but the b and c calls above
            // have already run.
            if(tracker.g) {
                return;
            }

            zzfld config = this.adConfig;
            // A later failure for the same config replaces any earlier record in d.
            tracker.d.put(config, new AdRecord(this.label, config.zzaf, i, elapsed, errorCode));
            zze error = zzfmy.zza(throwable);
            int code = error.zza;
            // For converted codes 3 or 0 whose cause has a zzc value other than the given string,
            // the error passed to f is rebuilt by wrapping that cause in a zzemu with code 13.
            // Otherwise the converted error goes through unchanged.
            if(code == 3 || code == 0) {
                zze cause = error.zzd;
                if(cause != null && !cause.zzc.equals("com.google.android.gms.ads")) {
                    error = zzfmy.zza(new zzemu(13, error.zzd));
                }
            }

            tracker.f.zze(config, elapsed, error);
        }
    }

    @Override public void zzb(Object object) {
        boolean pending;
        zzeqb tracker = this.tracker;
        long elapsed = tracker.a.elapsedRealtime() - this.startTime;
        synchronized(tracker) {
            if(tracker.e) {
                // A success reports status 0 and no error.
                tracker.b.zza(this.transaction, this.adConfig, 0, null, elapsed);
            }

            if(tracker.g) {
                return;
            }

            zzfld config = this.adConfig;
            // Java monitors are reentrant, so this inner lock on the tracker already held does not
            // block.
            synchronized(tracker) {
                AdRecord record = (AdRecord)tracker.d.get(config);
                pending = record != null && record.status == 8;
            }

            // An existing record for this config with status 8 only gets its latency updated, so
            // its other fields are kept. Otherwise a fresh status-0 record replaces any existing
            // entry.
            if(pending) {
                ((AdRecord)tracker.d.get(config)).latency = elapsed;
            }
            else {
                tracker.d.put(config, new AdRecord(this.label, config.zzaf, 0, elapsed, null));
            }

            tracker.f.zzd(config, elapsed, null);
        }
    }
}
