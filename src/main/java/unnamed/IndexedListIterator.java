/*
 * Bidirectional list iterator over a zzdv list, with a cursor between elements that runs from 0 to
 * the size taken at construction. next reads at the cursor and then advances, while previous steps
 * back first and then reads, so next followed by previous returns the same element. Stepping past
 * either end goes to IteratorErrors.noSuchElement.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdj;
import com.google.android.gms.internal.consent_sdk.zzdv;
import com.google.android.gms.internal.consent_sdk.zzec;

public final class IndexedListIterator extends zzec {

    /**
     * Fixed at construction; if the list later changes length, hasNext still compares against the
     * old size.
     */
    public final int size;
    public int index;
    public final zzdv list;

    public IndexedListIterator(zzdv list, int start) {
        int size = list.size();
        zzdj.zzb(start, size, "index");
        this.size = size;
        this.index = start;
        this.list = list;
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int position = this.index;
            this.index = position + 1;
            return elementAt(position);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int position = this.index - 1;
            this.index = position;
            return elementAt(position);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

}
