/*
 * Builder that pairs a fixed AppModule with a zzbs request. It then produces a ComponentBuilder3
 * from the two.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzaz;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zztj;

public final class ComponentBuilder implements zzay {

    public final AppModule module;
    public zzbs request;

    public ComponentBuilder(AppModule module) {
        this.module = module;
    }

    @Override
    public zzay zza(zzbs endpoint) {
        // Each call replaces the stored request and returns this builder for chaining, so only the
        // last request reaches zzb.
        this.request = endpoint;
        return this;
    }

    @Override
    public zzaz zzb() {
        // request is still null here if zza was never called.
        zztj.zzb(this.request, zzbs.class);
        return new ComponentBuilder3(this.module, this.request);
    }
}
