// Stand-in for the failure reasons that Play Billing's internals log (play_billing zzie), which
// are not served here: only the one the Google Play plug-in names.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    MISSING_RESULT_FROM_EXECUTE_ASYNC
}
