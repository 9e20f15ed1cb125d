/*
 * Iterates a Gson LinkedTreeMap. Kind 1 returns field g of each next node, and any other kind
 * returns the inherited iterator's element.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class TreeMapIterator extends LinkedEntryIterator {
    public final int kind;

    public TreeMapIterator(LinkedTreeMap linkedTreeMap, int kind) {
        super(linkedTreeMap);
        this.kind = kind;
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (kind) {
            case 1:
                return nextNode().g;
            default:
                return super.next();
        }
    }
}
