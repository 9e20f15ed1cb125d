// Stand-in for the argument checks of Play Billing's internals (play_billing zzbg), which are not
// served here.
package com.google.android.gms.internal.play_billing;

public final class zzbg {

    /** The value itself; a null value fails with the message. */
    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
