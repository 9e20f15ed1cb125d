/*
 * Shares one AssetManager and one HashMap process-wide as static state.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.HashMap;

public abstract class AssetCache {
    public static AssetManager assetManager = null;
    public static final HashMap cache = new HashMap();
}
