/*
 * An immutable collection of exactly one element: size is 1, contains, hashCode and toString use
 * the element, and both iterator methods return a new SingletonIterator.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdw;
import com.google.android.gms.internal.consent_sdk.zzeb;

import java.util.Iterator;

public final class SingletonImmutableList extends zzdw {
    public final transient Object element;

    public SingletonImmutableList(Object element) {
        this.element = element;
    }

    /**
     * Writes the element into slot 0, so the array must have at least one slot.
     */
    public final void a(Object[] array) {
        array[0] = this.element;
    }

    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    public final int hashCode() {
        return this.element.hashCode();
    }

    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    public final int size() {
        return 1;
    }

    public final String toString() {
        // For example, element "a" gives "[a]".
        return StringUtil.concat("[", this.element.toString(), "]");
    }

    public final zzeb zzd_3() {
        return new SingletonIterator(this.element);
    }
}
