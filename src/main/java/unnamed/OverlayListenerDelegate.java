/*
 * Implements zzr by passing zzdv, zzdV, zzdW and zzh on to the wrapped listener when it is
 * non-null. The other seven callbacks have empty bodies. zzdW and zzh also notify the host
 * afterwards through zzG and zzI, whether or not a listener is present.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzclm;

/**
 * Forwards overlay callbacks to a wrapped {@link zzr} and notifies the host.
 */
public final class OverlayListenerDelegate implements zzr {
    public final zzclm host;
    /**
     * May be null; each forwarding method checks it before calling.
     */
    public final zzr listener;

    public OverlayListenerDelegate(zzclm host, zzr listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void zzdo() {
    }

    @Override
    public final void zzdp() {
    }

    @Override
    public final void zzdq() {
    }

    @Override
    public final void zzdv() {
        if (listener != null) {
            listener.zzdv();
        }
    }

    @Override
    public final void zzdw() {
    }

    @Override
    public final void zzdx() {
    }

    @Override
    public final void zzdy() {
    }

    @Override
    public final void zzdz() {
    }

    @Override
    public final void zzdV() {
        if (listener != null) {
            listener.zzdV();
        }
    }

    @Override
    public final void zzdW(int value) {
        if (listener != null) {
            listener.zzdW(value);
        }

        // Runs after the listener and also when listener is null, so host must be non-null.
        this.host.zzG();
    }

    @Override
    public final void zzh() {
        if (listener != null) {
            listener.zzh();
        }
        // As in zzdW, the host call comes after forwarding and does not depend on listener.
        this.host.zzI();
    }
}
