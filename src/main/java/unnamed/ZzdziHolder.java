/*
 * Holds one shared zzdzi instance, created when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzi;

public abstract class ZzdziHolder {
    public static final zzdzi instance = new zzdzi();

}
