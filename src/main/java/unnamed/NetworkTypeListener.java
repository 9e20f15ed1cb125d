/*
 * Listens for telephony display changes and reports a network code chosen from the override type.
 * Kind 0 reports to NetworkTypeMonitor.updateNetworkType, and any other kind calls a on the zzes
 * target. Both branches apply the same mapping.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import com.google.android.gms.internal.ads.zzes;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final Object target;

    public NetworkTypeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        boolean isNsa;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                // On the platform, override types 3, 4 and 5 are the NR NSA, NR NSA mmWave and NR
                // advanced overrides; these map to 10, while any other, such as 0 for none, maps
                // to 5.
                if (overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) {
                    isNsa = true;
                } else {
                    isNsa = false;
                }
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) target;
                NetworkTypeMonitor.updateNetworkType(monitor, isNsa ? 10 : 5);
                return;
            default:
                int overrideNetworkType2 = telephonyDisplayInfo.getOverrideNetworkType();
                if (overrideNetworkType2 == 3 || overrideNetworkType2 == 4 || overrideNetworkType2 == 5) {
                    isNsa = true;
                } else {
                    isNsa = false;
                }
                zzes listener = (zzes) target;
                listener.a(isNsa ? 10 : 5);
                return;
        }
    }
}
