/*
 * Delivers a JSON payload to a zzclm listener under one of two event names, chosen by which
 * constructor built the task. The (payload, listener) constructor sets mode 0, which logs the call
 * and then sends the payload as AFMA_updateActiveView through zzb. The (listener, payload)
 * constructor sets mode 1, which sends it as onVideoEvent through zzd.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdqm;
import com.google.android.gms.internal.ads.zzgxm;

import org.json.JSONObject;

public final class ViewEventTask implements Runnable {
    public final int mode;
    public final JSONObject payload;
    public final zzclm listener;

    @Override
    public final void run() {
        int mode = this.mode;
        JSONObject payload = this.payload;
        zzclm listener = this.listener;
        switch (mode) {
            case 0: {
                String json = payload.toString();
                int length = json.length();
                // Capacity 31 + length fits the 30-character prefix plus the closing parenthesis,
                // so the builder never has to grow.
                StringBuilder stringBuilder = new StringBuilder(31 + length);
                stringBuilder.append("Calling AFMA_updateActiveView(").append(json).append(")");
                String message = stringBuilder.toString();
                int ignoredValue = zze.zza;
                zzo.zzd(message);
                listener.zzb("AFMA_updateActiveView", payload);
                return;
            }
            default: {
                zzgxm ignored = zzdqm.zzc;
                listener.zzd("onVideoEvent", payload);
            }
        }
    }

    public ViewEventTask(JSONObject payload, zzclm listener) {
        this.mode = 0;
        this.payload = payload;
        this.listener = listener;
    }

    public ViewEventTask(zzclm listener, JSONObject payload) {
        this.mode = 1;
        this.listener = listener;
        this.payload = payload;
    }
}
