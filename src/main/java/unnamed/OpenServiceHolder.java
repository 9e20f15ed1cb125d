package unnamed;

import com.bytedance.sdk.open.aweme.core.OpenServiceManager;

/**
 * Holds one process-wide OpenServiceManager, built at class load with a null argument.
 */
public abstract class OpenServiceHolder {
    public static final OpenServiceManager serviceManager = new OpenServiceManager(null);
}
