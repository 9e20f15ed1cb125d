/*
 * Bundles many small callbacks into one class: an int kind chosen at construction plus two untyped
 * slots, first and second, which each interface method casts to whatever its case expects. Success
 * and failure arrive through zzb(Object) and zza(Throwable); for kinds 2, 3, 7 and the default
 * case both halves act on the same object, so a request is settled the same way whichever way it
 * ends. Several methods ignore kind and assume one fixed slot layout. A slot holding the wrong
 * type shows up only as a ClassCastException when the method runs, so each kind must be paired
 * with the constructor that fills its slots.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.MediaCodec;
import android.net.Network;
import android.os.BaseBundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbjw;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzcbm;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcfw;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzckh;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzcun;
import com.google.android.gms.internal.ads.zzcyl;
import com.google.android.gms.internal.ads.zzcza;
import com.google.android.gms.internal.ads.zzdck;
import com.google.android.gms.internal.ads.zzdge;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdrm;
import com.google.android.gms.internal.ads.zzdso;
import com.google.android.gms.internal.ads.zzdtl;
import com.google.android.gms.internal.ads.zzdzs;
import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzeig;
import com.google.android.gms.internal.ads.zzeih;
import com.google.android.gms.internal.ads.zzejg;
import com.google.android.gms.internal.ads.zzepl;
import com.google.android.gms.internal.ads.zzeqc;
import com.google.android.gms.internal.ads.zzerz;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzfpo;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfqc;
import com.google.android.gms.internal.ads.zzfqj;
import com.google.android.gms.internal.ads.zzgba;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhfd;
import com.google.android.gms.internal.ads.zzhnh;
import com.google.android.gms.internal.ads.zzhnr;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzioe;
import com.google.android.gms.internal.ads.zzje;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class ViewEventHandler implements zzhr, zzeig, zzhcv, zzbmi, zzcni, zzfpo, RemoteCall, zzdjm, zzgba, CallbackListener, zzeb, OnTokenCanceledListener {

    /**
     * Public and mutable: zzb(Context) overwrites it, so in a builder chain the context must be
     * set before zza() reads it.
     */
    public Object second;
    public Object first;
    // selects which behaviour the shared callback methods perform
    public final int kind;

    private void ignoreFailure(Throwable th) {
    }

    /**
     * Failure half of the callback. Kinds 5 and 7 break rather than return, which has the same
     * effect because nothing follows the switch; kind 5 does nothing on failure.
     */
    @Override
    public final void zza(Throwable th) {
        switch (this.kind) {
            case 2: {
                // Built the same way as on success, but with null where the delivered string would
                // go, and handed on with null instead of loader.o.
                List list = ((zzcun) this.second).h.zzb(((zzcun) this.second).f, ((zzcun) this.second).g, false, (String) this.first, null, ((zzcun) this.second).a(), ((zzcun) this.second).p, ((zzcun) this.second).t);
                ((zzcun) this.second).i.zza(list, null);
                return;
            }
            case 3: {
                zzcza task = (zzcza) this.second;
                // getClass() acts as a null check before the task is captured by the runnable.
                task.getClass();
                // The runnable is queued on zzcgj.zzf before the wrapped callback is told, so it
                // is scheduled even if that callback throws.
                zzcgj.zzf.execute(new TaskRunnable(16, task));
                ((zzhcv) this.first).zza(th);
                return;
            }
            case 5:
                break;
            case 7:
                // The Throwable is converted by zzba.zza before it is sent; a RemoteException is
                // only logged, not rethrown.
                try {
                    ((zzcbm) this.second).zzf(zzba.zza(th));
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                }
                break;
            default: {
                zzepl queue = (zzepl) this.second;
                // Locks the same object as the success path, so removing this request and
                // dispatching the next happen as one step against concurrent completions.
                synchronized (queue) {
                    zzfld request = (zzfld) this.first;
                    queue.j.c(request);
                    zzfld next = queue.j.a();
                    // If the failed request has zzav set, every item that queue.j.a() yields is
                    // passed to queue.a until it returns null; otherwise at most one is.
                    if (request.zzav) {
                        while (next != null) {
                            queue.a(next);
                            next = queue.j.a();
                        }
                    } else if (next != null) {
                        queue.a(next);
                    }
                }
                return;
            }
        }
    }

    /**
     * Delivers the stored event to the listener passed in. Kinds 11 and 16 use their own listener
     * methods; every other kind treats first as the event time and second as the format for zzp.
     */
    @Override
    public final void zza_3(Object obj) {
        switch (this.kind) {
            case 11: {
                zzfpp pair = (zzfpp) this.first;
                ((zzfqj) obj).zzdN((zzfqc) pair.zza(), pair.zzb(), (Throwable) this.second);
                return;
            }
            case 16:
                ((zznt) obj).zzdh((zznr) this.first, (zzje) this.second);
                return;
            default: {
                zznt listener = (zznt) obj;
                zznr eventTime = (zznr) this.first;
                zzbv format = (zzbv) this.second;
                listener.zzp(eventTime, format);
                return;
            }
        }
    }

    /**
     * Success half of the callback, paired case by case with zza(Throwable).
     */
    @Override
    public final void zzb(Object obj) {
        switch (this.kind) {
            case 2: {
                String str = (String) this.first;
                String str2 = (String) obj;
                zzcun loader = (zzcun) this.second;
                List items = loader.a();
                zzdck callbacks = loader.p;
                zzcfw settings = loader.t;
                // Same call as in the failure path, but the delivered string goes in as the fifth
                // argument and loader.o is forwarded to loader.i.zza.
                List list = loader.h.zzb(loader.f, loader.g, false, str, str2, items, callbacks, settings);
                zzdge delegate = loader.o;
                loader.i.zza(list, delegate);
                return;
            }
            case 3: {
                zzcza task = (zzcza) this.second;
                zzcyl result = (zzcyl) obj;
                task.getClass();
                zzcgj.zzf.execute(new TaskRunnable(16, task));
                ((zzhcv) this.first).zzb(result);
                return;
            }
            case 5: {
                final String str3 = ((zzdzs) this.first).zza();
                // The name from the stored zzdzs is passed to d.zzf together with the time this
                // result arrived.
                final long currentTimeMillis = zzt.zzk().currentTimeMillis();
                ((zzdtl) this.second).d.zzf(str3, currentTimeMillis);
                return;
            }
            case 7: {
                zzcbm callback = (zzcbm) this.second;
                zzcbv request = (zzcbv) this.first;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    // zzcS chooses zzg (descriptor plus request) over zze (descriptor only); zzcT
                    // is checked only when zzcS is on and adds a start timestamp to the request's
                    // bundle.
                    if ((Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().zzd(zzbjg.zzcS)) {
                        if ((Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().zzd(zzbjg.zzcT)) {
                            BaseBundle extras = request.zzm;
                            // A null bundle skips only the timestamp; the call to zzg still goes
                            // ahead.
                            if (extras != null) {
                                extras.putLong(zzdzs.BINDER_CALL_START.zza(), zzt.zzk().currentTimeMillis());
                            }
                        }
                        callback.zzg(descriptor, request);
                    } else {
                        callback.zze(descriptor);
                    }
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                }
                return;
            }
            default: {
                zzepl queue = (zzepl) this.second;
                zzeqc response = (zzeqc) obj;
                // Same lock as the failure path: the response is recorded against this request
                // with queue.j.b, then at most one next item is dispatched.
                synchronized (queue) {
                    queue.j.b(response, (zzfld) this.first);
                    zzfld next = queue.j.a();
                    if (next != null) {
                        queue.a(next);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final URLConnection zza_7() throws IOException {
        // Ignores kind and is valid only when first holds a Network and second a URL.
        return ((Network) this.first).openConnection((URL) this.second);
    }

    @Override
    public final void zza_5() {
        switch (this.kind) {
            case 4: {
                List list = zzdrm.zza;
                zzdso view = (zzdso) this.first;
                Map map = view.zzi();
                // A null map means no click is forwarded.
                if (map != null) {
                    int size = list.size();
                    // a click is forwarded once any of the listed assets is present
                    for (int i = 0; i < size; i++) {
                        if (map.get((String) list.get(i)) != null) {
                            // Returns on the first match, so onClick fires at most once per call
                            // however many listed keys are present.
                            view.onClick((ViewGroup) this.second);
                            return;
                        }
                    }
                }
                return;
            }
            case 9: {
                zzerz holder = (zzerz) this.first;
                zzbjw config = (zzbjw) this.second;
                holder.c.zze(config);
                return;
            }
            default:
                zzhnr.zza().zzb().zza((zzhfd) this.first, (zzhnh) this.second, "keyset_handle", "get_key");
                return;
        }
    }

    /**
     * Ignores kind and settles the zzcgo in the second slot: success may record a timing and then
     * resolves with null, and failure rejects with a message carrying the code, description and
     * URL.
     */
    @Override
    public final void zza(boolean z, int i, String str, String str2) {
        zzcgo result = (zzcgo) this.second;
        if (z) {
            // The timing is recorded only when zzcV is on, and first is read only in that case.
            if ((Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().zzd(zzbjg.zzcV)) {
                zzeae tracker = (zzeae) this.first;
                MapUtil.recordTiming(zzdzs.RENDERING_WEBVIEW_LOAD_HTML_END.zza(), tracker);
            }
            result.zzc(null);
            return;
        }
        // The 55 covers the first two fixed texts (40 and 15 characters) and the 15 the last one;
        // for code -2, description "x" and URL "u" this gives 2 + 55 + 1 + 15 + 1 = 74.
        // String.valueOf counts a null as 4 characters, the length of "null".
        int length = String.valueOf(i).length() + 55 + String.valueOf(str).length() + 15 + String.valueOf(str2).length();
        String message = StringUtil.appendAndBuild(new StringBuilder(length).append("Ad Web View failed to load. Error code: ").append(i).append(", Description: ").append(str), ", Failing URL: ", str2);
        result.zzd(new Exception(message));
    }

    /**
     * Each call asks the zzhr in the second slot for a fresh source and wraps it with a new
     * RequestInfoHolder and the request's fields q, r and d.
     */
    @Override
    public zzhs zza_6() {
        zzcku request = (zzcku) this.first;
        zzhs source = ((zzhr) this.second).zza_6();
        RequestInfoHolder requestInfoHolder = new RequestInfoHolder(request);
        String str = request.q;
        int i = request.r;
        Context context = request.d;
        return new zzckh(context, source, str, i, request, requestInfoHolder);
    }

    @Override
    public final void zzb(MotionEvent motionEvent) {
        ((zzdso) this.first).onTouch(null, motionEvent);
    }

    @Override
    public final JSONObject zzc() {
        zzdso view = (zzdso) this.first;
        return view.zzn();
    }

    @Override
    public final JSONObject zzd() {
        zzdso view = (zzdso) this.first;
        return view.zzo();
    }

    /**
     * Stores the context and returns this so the builder chain can continue; zza() then passes it
     * to zzioe.zzc with Context.class before building.
     */
    @Override
    public final zzeig zzb(Context context) {
        this.second = context;
        return this;
    }

    @Override
    public final zzeih zza() {
        // Reads the slot set by zzb(Context), so zzb(Context) must be called first.
        zzioe.zzc(((Context) this.second), Context.class);
        return new ComponentBuilder3((ModuleHolder) this.first);
    }

    /**
     * The client and completion source are supplied by the caller, the transition request and
     * pending intent come from the slots, and completion is bridged through TaskCompletionAdapter.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        zzaz client = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        client.zzr((ActivityTransitionRequest) this.first, (PendingIntent) this.second, new TaskCompletionAdapter(taskCompletionSource));
    }

    @Override
    public final void onCanceled() {
        ((FusedLocationProviderClient) this.first).removeLocationUpdates((LocationCallbackAdapter) this.second);
    }

    /**
     * Kind 15; none of the switches in this class has a case for 15, so every switching method
     * takes its default branch.
     */
    public ViewEventHandler(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 15;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public ViewEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // same as the three-argument form, with the two objects given in reverse order
    public ViewEventHandler(int kind, Object second, Object first, boolean idk) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 leaves second null until zzb(Context) fills it.
     */
    public ViewEventHandler(ModuleHolder first) {
        this.kind = 1;
        this.first = first;
    }

    /**
     * Kind 14 leaves both slots null.
     */
    public ViewEventHandler() {
        this.kind = 14;
    }

    /**
     * Callback first and task second, as cases 3 of zza and zzb cast them; a null task fails here
     * rather than when the result arrives.
     */
    public ViewEventHandler(zzcza task, zzhcv callback) {
        this.kind = 3;
        this.first = callback;
        Objects.requireNonNull(task);
        this.second = task;
    }

    /**
     * Kind 7: request first and callback second, as case 7 of zza and zzb reads them.
     */
    public ViewEventHandler(zzejg owner, zzcbv request, zzcbm callback) {
        this.kind = 7;
        this.first = request;
        this.second = callback;
    }

}
