/*
 * Handles ad gmsg events, whose parameters are a string-keyed map, in one of three modes chosen by
 * the constructor. Each constructor fixes kind and fills four generic Object fields whose roles
 * depend on kind. Kind 0 passes the "u" URL to a handler while the weakly held owner is alive.
 * Kind 1 forwards to a wrapped handler while its weak referent lives, and otherwise calls zze on
 * the registry with the name and this handler. Kind 2 reads "u" as a click URL and attaches a
 * FutureCallbackHandler.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcub;
import com.google.android.gms.internal.ads.zzdlw;
import com.google.android.gms.internal.ads.zzdpl;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzfte;
import com.google.android.gms.internal.ads.zzhcy;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsClickMessageHandler implements zzbqh {
    /**
     * zza casts first, second, third and ref by this value, so the field roles must match the
     * constructor that set it.
     */
    public final int kind;
    public final Object ref;
    public final Object first;
    public final Object second;
    public final Object third;

    public GmsClickMessageHandler(zzdpl owner, zzfte urlHandler, zzv clientInfo, zzfrg reporter) {
        this.kind = 0;
        // Held weakly, so this handler does not keep the owner reachable.
        this.ref = new WeakReference(owner);
        this.first = urlHandler;
        this.second = clientInfo;
        this.third = reporter;
    }

    public final void zza(Object target, Map params) {
        int kind = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        Object refArg = this.ref;
        switch (kind) {
            case 0:
                zzdpl owner = (zzdpl) ((WeakReference) refArg).get();
                String url = (String) params.get("u");
                // A collected owner or an empty or absent "u" drops the message without effect.
                if (owner != null && !TextUtils.isEmpty(url)) {
                    ((zzfte) firstArg).zzb(url, (zzv) secondArg, (zzfrg) thirdArg, owner.L);
                    return;
                }
                return;
            case 1:
                Object referent = ((WeakReference) refArg).get();
                if (referent == null) {
                    ((zzdvv) thirdArg).zze((String) firstArg, this);
                    return;
                } else {
                    ((zzbqh) secondArg).zza(referent, params);
                    return;
                }
            default:
                zzclm adView = (zzclm) target;
                // This runs before the URL check, so it happens even when "u" is missing.
                zzbqg.zzc(params, (zzdlw) refArg);
                String clickUrl = (String) params.get("u");
                if (clickUrl == null) {
                    int logLevel = zze.zza;
                    zzo.zzi("URL missing from click GMSG.");
                    return;
                }
                // The callback, tag 27, receives the ad view and the stored event, handler and
                // store objects.
                zzhcy.zzr(zzbqg.zza(adView, clickUrl), new FutureCallbackHandler(27, adView, (zzcub) secondArg, (zzfte) firstArg, (zzele) thirdArg, false), zzcgj.zza);
                return;
        }
    }

    public GmsClickMessageHandler(zzele store, zzfte urlHandler, zzcub adEvent, zzdlw delegate) {
        this.kind = 2;
        this.ref = delegate;
        this.second = adEvent;
        this.first = urlHandler;
        this.third = store;
    }

    public GmsClickMessageHandler(zzdvv registry, WeakReference weakReference, String name, zzbqh gmsgHandler) {
        this.kind = 1;
        this.third = registry;
        this.ref = weakReference;
        this.first = name;
        this.second = gmsgHandler;
    }
}
