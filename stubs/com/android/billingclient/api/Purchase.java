// Stand-in for Play Billing's Purchase (com.android.billingclient), which is not served here: a
// purchase as the store describes it (its JSON). The stand-in store has none to hand out.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase's JSON, purchaseState among its fields. */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
