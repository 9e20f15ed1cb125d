package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Collection helpers of the ad manager: a new config map and a random pick from a list.
 */
public final class CollectionUtil {

    /**
     * The logger is the caller's; the map starts empty.
     */
    public static Map newMap(Logger4 logger) {
        return new HashMap();
    }

    /**
     * Each element is equally likely, so an element listed three times is picked three times as
     * often. The list must not be empty.
     */
    public static Object randomItem(List list, Random random) {
        return list.get(random.nextInt(list.size()));
    }
}
