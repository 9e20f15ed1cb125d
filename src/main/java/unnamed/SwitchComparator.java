/*
 * Comparator whose behaviour depends on mode; only mode 17 compares anything, and every other mode
 * treats all pairs as equal.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SwitchComparator implements Comparator {
    public final int mode;

    public SwitchComparator(int m) {
        this.mode = m;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        result = 0;
        switch (this.mode) {
            case 17:
                StorageEntry entry1 = (StorageEntry) obj;
                StorageEntry entry2 = (StorageEntry) obj2;
                // Mode 17 sorts primary StorageEntry items first; two non-primary entries compare
                // as 0.
                return entry1.primary ? -1 : entry2.primary ? 1 : 0;
        }
        return result;
    }
}
