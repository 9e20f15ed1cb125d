/*
 * Holds one zzfow instance shared process-wide, created at class initialization.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfow;

public abstract class AdsSupport {
    public static final zzfow sharedInstance = new zzfow();
}
