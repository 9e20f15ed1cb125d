/*
 * Holds one shared zzdyr instance, created when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdyr;

public abstract class ConstantsHolder {
    public static final zzdyr instance = new zzdyr();
}
