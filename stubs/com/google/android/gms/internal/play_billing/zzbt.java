// Stand-in for the immutable list of Play Billing's internals (play_billing zzbt), which are not
// served here.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzbt {

    /** The empty list. */
    public static List zzk() {
        return Collections.emptyList();
    }

    /** An unmodifiable copy of the items. */
    public static List zzj(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
