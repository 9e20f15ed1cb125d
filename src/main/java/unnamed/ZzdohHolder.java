/*
 * Holds one shared zzdoh instance, created when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdoh;

public abstract class ZzdohHolder {
    public static final zzdoh instance = new zzdoh();

}
