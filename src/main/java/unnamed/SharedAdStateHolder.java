/*
 * Holds a single zzcxn instance, created at class load and shared statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcxn;

public abstract class SharedAdStateHolder {
    public static final zzcxn sharedState = new zzcxn();
}
