/*
 * Callback that receives a raw list of items plus an append flag.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsListener {

    void notifyItems(ArrayList items, boolean append);
}
