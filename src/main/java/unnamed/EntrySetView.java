/*
 * Entry-set view backed by a MapSource, holding the entry array and a fixed count that size
 * reports without consulting the map. Iteration, array copying and the zza_3 iterator all go
 * through the list from zze(), each iterator starting at index 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzgxw;
import com.google.android.gms.internal.ads.zzhaa;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends zzgxw {
    public final transient MapSource map;
    public final transient int count;
    public final transient Object[] entries;

    public EntrySetView(MapSource map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Membership needs a non-null value equal to the map's value for the key; an entry
            // with a null value, or any non-Entry object, gives false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final int e(Object[] target, int offset) {
        return zze().e(target, offset);
    }

    @Override
    public final zzgxm g() {
        return new EntryListIterator(this);
    }

    @Override
    public final Iterator iterator() {
        return zze().listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final zzhaa zza_3() {
        return zze().listIterator(0);
    }
}
