/*
 * Holds one OpenApiFactoryManager created with a null argument when the class initializes.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.api.OpenApiFactoryManager;

public abstract class OpenApiHolder {
    public static final OpenApiFactoryManager INSTANCE = new OpenApiFactoryManager(null);
}
