/*
 * Holds one zzdxn instance, created when the class loads and shared statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;

public abstract class SharedInstanceHolder2 {
    public static final zzdxn instance = new zzdxn();
}
