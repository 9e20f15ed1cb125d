/*
 * Holds one shared zzcta instance, created once when the class loads, as EMPTY.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcta;

public abstract class Constants {
    public static final zzcta EMPTY = new zzcta();
}
