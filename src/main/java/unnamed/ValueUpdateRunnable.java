/*
 * Writes value into target.d and, when the stored object changes, passes the old and new objects
 * to target.c.zza. Mode 0 writes only while target.f is zero. Any other mode first decrements
 * target.f and writes only when it reaches zero.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdn;

public final class ValueUpdateRunnable implements Runnable {
    public final zzdn target;
    public final Object value;
    public final int mode;

    public ValueUpdateRunnable(zzdn target, Object value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object value = this.value;
        zzdn target = this.target;
        switch (mode) {
            case 0:
                if (target.f == 0) {
                    Object previous = target.d;
                    target.d = value;
                    if (!previous.equals(value)) {
                        target.c.zza(previous, value);
                    }
                    return;
                }
                return;
            default:
                // For example, with f at 2, two such runs leave f at 1 and then 0, and only the
                // second run writes the value. In both modes, previous.equals requires target.d to
                // be non-null.
                int remaining = target.f - 1;
                target.f = remaining;
                if (remaining == 0) {
                    Object previous = target.d;
                    target.d = value;
                    if (!previous.equals(value)) {
                        target.c.zza(previous, value);
                    }
                    return;
                }
                return;
        }
    }
}
