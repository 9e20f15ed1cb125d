/*
 * Value key made of an id and an event type. equals accepts any zzebp whose zza() and zzb() match,
 * so it works across implementations of that type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzebp;

public final class OnDeviceStorageKey extends zzebp {
    public final long id;
    public final int eventType;

    public OnDeviceStorageKey(int eventType, long id) {
        this.id = id;
        this.eventType = eventType;
    }

    @Override
    public final long zza() {
        return id;
    }

    @Override
    public final int zzb() {
        return eventType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof zzebp) {
            zzebp other = (zzebp) o;
            if (id == other.zza() && eventType == other.zzb()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the long id into an int by XORing its halves, XORs that with 1000003, multiplies
        // by 1000003 with int wraparound, then XORs in the event type.
        return eventType ^ ((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        long id = this.id;
        int eventType = this.eventType;
        // Capacity: 34 covers "OnDeviceStorageKey{id=" (22) plus ", eventType=" (12), and 1 covers
        // the closing brace.
        StringBuilder sb = new StringBuilder(String.valueOf(id).length()
                + 34
                + String.valueOf(eventType).length()
                + 1
        );
        sb.append("OnDeviceStorageKey{id=");
        sb.append(id);
        sb.append(", eventType=");
        sb.append(eventType);
        sb.append("}");
        return sb.toString();
    }
}
