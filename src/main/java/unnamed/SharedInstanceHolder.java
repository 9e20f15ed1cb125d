/*
 * Holds one zzeab instance, created at class load and shared statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeab;

public abstract class SharedInstanceHolder {
    public static final zzeab instance = new zzeab();
}
