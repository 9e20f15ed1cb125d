/*
 * Serves six callback interfaces with one class: the int kind picks each method's branch, and the
 * untyped slots first and second hold whatever that branch casts them to. Constructors fix kind
 * and the slot contents, so calling a method on an instance built for another kind can throw
 * ClassCastException. Kind 8 instead allocates a Point and a ten-long array and fills them from a
 * Projection through addPoints.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zze;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzcbe;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzdsm;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzejg;
import com.google.android.gms.internal.ads.zzeml;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfpz;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzgbp;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhmp;
import com.google.android.gms.internal.ads.zzhrh;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzxy;
import com.google.android.gms.internal.ads.zzxz;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public final class SwitchCallback implements zze, zzhcv, zzcni, zzhrh, zzeb, zzdu {

    public int kind;

    public Object first;

    public Object second;

    /**
     * Only kind 8 allocates here; every other kind leaves both slots null.
     */
    public SwitchCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8 -> {
                this.first = new Point(26);
                this.second = new long[10];
            }
        }
    }

    public SwitchCallback(Projection projection) {
        this(8);
        addPoints(this, projection);
    }

    /**
     * Writes q's x, y and z and the array T, each with zzhmp.e from two projection inputs: X and
     * t, Y and Z, Z and t, then X and Y. The casts need Point's coordinates and projection.t to
     * hold long arrays.
     */
    public static void addPoints(SwitchCallback callback, Projection projection) {
        var r = (Point) projection.point;
        var q = (Point) callback.first;

        var x = (long[]) q.x;
        var y = (long[]) q.y;
        var z = (long[]) q.z;
        var T = (long[]) callback.second;

        var X = (long[]) r.x;
        var Y = (long[]) r.y;
        var Z = (long[]) r.z;
        var t = (long[]) projection.t;

        zzhmp.e(x, X, t);
        zzhmp.e(y, Y, Z);
        zzhmp.e(z, Z, t);
        zzhmp.e(T, X, Y);
    }

    private void consume(Object obj) {
    }

    private void handleError(Throwable throwable) {
    }

    @Override
    public void zza_3(Object obj) {
        switch (kind) {
            case 11 -> {
                ((zznt) obj).zzg((zznr) first, (zzau) second);
            }
            default -> {
                zzxo source = ((zzxy) first).zzb;
                ((zzxz) obj).zzam(0, source, (zzxk) second);
            }
        }
    }

    @Override
    public com.google.android.gms.ads.internal.util.client.zzt zza(String str) {
        switch (kind) {
            case 0 -> {
                new WorkerThread(
                        (zzf) first,
                        (Context) second,
                        str).start();
                return com.google.android.gms.ads.internal.util.client.zzt.SUCCESS;
            }
            default -> {
                zzgbp executor = zzs.zza;
                zzt.zzc();
                zzs.zzO((Context) second, (String) first, str);
                return com.google.android.gms.ads.internal.util.client.zzt.SUCCESS;
            }
        }
    }

    @Override
    public void zza(Throwable throwable) {
        switch (kind) {
            case 1 -> {
                if (((Boolean) zzba.zzc().zzd(zzbjg.zzgy)).booleanValue()) {
                    zzt.zzh().zzi(throwable, "omid native display exp");
                }
            }
            case 3 -> {
            }
            case 4 -> {
                try {
                    ((zzcbn) second).zzf(com.google.android.gms.ads.internal.util.zzba.zza(throwable));
                } catch (RemoteException e) {
                    com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e);
                }
            }
            case 5 -> {
                ((zzfpz) second).f.c.zzc(
                        (zzfpp) first, throwable);
            }
            default -> {
                zzfqw task = (zzfqw) second;
                task.zzj(throwable);
                task.zzd(false);
                ((zzfrg) first).zza(task);
            }
        }
    }

    @Override
    public void zzb(Object obj) {
        switch (kind) {
            case 1 -> {
                var view = first;   // (View)
                var controller = (zzdqm) second;
                controller.g((View) view, (zzeml) obj);
            }
            case 3 -> {
                ((zzclm) obj).zzac((String) first, (zzbqh) second);
            }
            case 4 -> {
                try {
                    ((zzcbn) second).zze((String) obj, (zzcbe) first);
                } catch (RemoteException e) {
                    com.google.android.gms.ads.internal.util.zze.zzb("Service can't call client", e);
                }
            }
            case 5 -> {
                ((zzfpz) second).f.c.zzd((zzfpp) first);
            }
            default -> {
            }
        }
    }

    @Override
    public byte[] zza(byte[] bArr, int i) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        return (bArr.length <= 64) ?
                ((zzhrh) first).zza(bArr, i) :
                ((zzhrh) second).zza(bArr, i);
    }

    @Override
    public void zza(boolean z, int i, String str, String str2) {
        var validator = (zzdsm) this.first;
        Map map = (Map) this.second;
        HashMap message = MapUtil.hashMapOf("messageType", "validatorHtmlLoaded");
        message.put("id", (String) map.get("id"));
        validator.b.zzf("sendMessageToNativeJs", message);
    }

    /**
     * The parameter order puts second before first, and the boolean is not stored; it only selects
     * this overload.
     */
    public SwitchCallback(
            int kind, Object second, Object first, boolean b) {
        this.kind = kind;
        this.first = first;
        this.second = second;

    }

    public SwitchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * host is not kept; the string and handler fill the slots that the kind-3 branches cast.
     */
    public SwitchCallback(zzdvv host, String str, zzbqh handler) {
        kind = 3;
        this.first = str;
        this.second = handler;
    }

    /**
     * owner is not kept; client and request fill the slots as the kind-4 branches cast them.
     */
    public SwitchCallback(zzejg owner, zzcbn client, zzcbe request) {
        kind = 4;
        this.second = client;
        this.first = request;
    }

}
