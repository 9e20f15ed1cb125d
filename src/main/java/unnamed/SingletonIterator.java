/*
 * Returns its value on the first next; after that, hasNext is false and next calls
 * Checks.noSuchElement.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzeb;

// 只包含一个元素的不可变迭代器
public final class SingletonIterator extends zzeb {
    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return value;
        }
        Checks.noSuchElement();
        return null;
    }
}
