package unnamed;

import java.util.HashMap;

/**
 * Map helpers.
 */
public final class MapUtil {

    /** A new map holding one entry. */
    public static HashMap of(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
