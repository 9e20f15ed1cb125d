package unnamed;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The app's privacy controller for the Pangle SDK; it keeps the SDK's defaults.
 */
public final class CustomController extends TTCustomController {
}
