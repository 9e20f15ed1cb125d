// Stand-in for the logger of Play Billing's internals (play_billing zzc), which are not served
// here.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {

    /** A warning under the tag. */
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }
}
