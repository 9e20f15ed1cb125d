/*
 * Holds one zzekd, created at class load and shared through the static INSTANCE field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzekd;

public abstract class SharedInstances {
    public static final zzekd INSTANCE = new zzekd();
}
