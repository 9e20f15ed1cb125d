/*
 * Holds a single zzdix instance created when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdix;

public abstract class SharedInstanceHolder3 {
    public static final zzdix INSTANCE = new zzdix();
}
