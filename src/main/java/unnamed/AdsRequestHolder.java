/*
 * Holds one zzedy instance, created when the class loads and shared by every user of the class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzedy;

public abstract class AdsRequestHolder {

    public static final zzedy requestHelper = new zzedy();
}
