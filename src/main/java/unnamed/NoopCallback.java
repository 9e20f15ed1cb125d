/*
 * Empty implementation of zzhfi; it declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfi;

public final class NoopCallback implements zzhfi {
}
