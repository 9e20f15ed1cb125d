/*
 * Holds a single zzdzc, created once when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzc;

public abstract class AdsHolder {
    public static final zzdzc instance;

    static {
        zzdzc created = new zzdzc();
        instance = created;
    }
}
