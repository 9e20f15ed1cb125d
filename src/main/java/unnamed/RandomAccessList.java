/*
 * Abstract list base that adds the RandomAccess marker and passes false to the MutableListBase
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends MutableListBase implements RandomAccess {
    protected RandomAccessList() {
        super(false);
    }
}
