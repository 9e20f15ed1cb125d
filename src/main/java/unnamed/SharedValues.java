/*
 * Holds one shared zzefz instance, created when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefz;

public abstract class SharedValues {
  public static final zzefz SHARED_INSTANCE = new zzefz();
}
