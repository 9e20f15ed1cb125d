/*
 * Callback contract for an ad's close, ready and shown events.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdEventListener {
    void onAdClosed();

    void onAdReady(zzm params);

    void onAdShown();
}
