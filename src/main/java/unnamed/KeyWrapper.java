/*
 * Wraps a key so hash-based collections compare wrappers by the key alone; the zzr state and the
 * sent and closed flags play no part in equality. Each wrapper gets its own new zzr. Equality also
 * requires the exact KeyWrapper class, not a subclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzr;

public final class KeyWrapper {
    public final Object key;
    public zzr state;
    public boolean sent;
    public boolean closed;

    public KeyWrapper(final Object key) {
        this.key = key;
        this.state = new zzr();
    }

    
    @Override
    public final boolean equals(Object objectToTest) {
        // self check
        if (this == objectToTest)
            return true;
        // null check
        if (objectToTest == null)
            return false;
        // type check and cast
        if (KeyWrapper.class != objectToTest.getClass())
            return false;
        Object object2 = (KeyWrapper) objectToTest;
        // field comparison
        return key.equals(((KeyWrapper) object2).key);
    }
    
    @Override
    public final int hashCode() {
        // A null key makes both equals and hashCode throw NullPointerException.
        return key.hashCode();
    }
}
