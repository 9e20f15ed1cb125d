/*
 * Runnable with two unrelated jobs, and the constructor used fixes which one runs. Mode 0 runs an
 * H5 payment for a URL on the PayTask and hands the result to the H5PayCallback. Mode 1 looks up a
 * metrics object for a context and, when one exists, passes it to the player if enabled and hands
 * its zzb() value to the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzqf;
import com.google.android.gms.internal.ads.zzqj;

public final class PayRunnable implements Runnable {

    public final int mode;
    /**
     * Field roles depend on mode: in mode 0, task, payload and callback hold the PayTask, URL and
     * H5PayCallback; in mode 1 they hold the listener, Context and player.
     */
    public final Object task;

    public final Object payload;
    public final boolean enabled;

    public final Object callback;

    public PayRunnable(PayTask task, String url, boolean z, H5PayCallback callback) {
        this.mode = 0;
        this.task = task;
        this.payload = url;
        this.enabled = z;
        this.callback = callback;
    }

    public PayRunnable(Context context, boolean z, Constants2 player, zzqj listener) {
        this.mode = 1;
        this.payload = context;
        this.enabled = z;
        this.callback = player;
        this.task = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                var payTask = (PayTask) task;
                Activity activity = PayTask.a(payTask);
                var url = (String) payload;
                var record = new ActivityRecord(
                        activity, url, "payInterceptorWithUrl");
                PayResult result = payTask.h5Pay(record, url, enabled);
                String resultStatus = result.status;
                ((H5PayCallback) callback).onPayResult(result);
            }
            default -> {
                zzqf metrics = zzqf.zza((Context) payload);
                if (metrics == null) {
                    // With no metrics object, neither player nor listener is called; only a log
                    // line is written.
                    zzeh.zzc("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    if (enabled) {
                        ((Constants2) callback).zzD(metrics);
                    }
                    ((zzqj) task).zzb(metrics.zzb());
                }
            }
        }
    }

}
