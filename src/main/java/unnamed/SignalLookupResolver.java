/*
 * Resolves a named zzemq for a given format, checking primarySignals first whatever the format.
 * Format 1 delegates to the zzcyo taken from delegateProvider, but only when config.zzd() is not
 * null. Format 4 looks in templateSignals and then in secondarySignals. Any other format yields
 * null. Results not found directly in primarySignals go through a zzcyt helper before they are
 * returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcyo;
import com.google.android.gms.internal.ads.zzcyt;
import com.google.android.gms.internal.ads.zzdrb;
import com.google.android.gms.internal.ads.zzemq;
import com.google.android.gms.internal.ads.zzeow;
import com.google.android.gms.internal.ads.zziol;

import java.util.Map;

public final class SignalLookupResolver implements zzcyo {
    public final Map primarySignals;
    public final Map secondarySignals;
    public final Map templateSignals;
    public final zzdrb config;
    public final zziol delegateProvider;

    public SignalLookupResolver(
        Map primary,
        Map secondarySignals,
        Map templateSignals,
        zziol delegateProvider,
        zzdrb config
    ) {
        this.primarySignals = primary;
        this.secondarySignals = secondarySignals;
        this.templateSignals = templateSignals;
        this.delegateProvider = delegateProvider;
        this.config = config;
    }

    @Override
    public final zzemq zza(int format, String name) {
        // A hit in primarySignals is returned unwrapped, unlike results from the other paths.
        zzemq signal = (zzemq) this.primarySignals.get(name);
        if (signal != null) {
            return signal;
        }

        zzemq resolved;
        if (format == 1) {
            // A null zzd ends the lookup before the delegate provider is used.
            if (this.config.zzd() == null) {
                return null;
            }
            resolved = ((zzcyo) this.delegateProvider.zzb()).zza(format, name);
            if (resolved == null) {
                return null;
            }
        } else {
            if (format != 4) {
                return null;
            }
            zzeow templateSignal = (zzeow) this.templateSignals.get(name);
            // A template entry wins over a secondary entry with the same name, and it is wrapped
            // with zzcyt.zza rather than zzb.
            if (templateSignal != null) {
                return zzcyt.zza(templateSignal);
            }
            resolved = (zzemq) this.secondarySignals.get(name);
            if (resolved == null) {
                return null;
            }
        }
        // Both the delegate's result and a secondary-map hit are wrapped by zzcyt.zzb here.
        return zzcyt.zzb(resolved);
    }
}
