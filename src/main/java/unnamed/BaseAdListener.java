/*
 * Gives every callback of GDT's native-express listener an empty body, so a subclass overrides
 * only the events it handles and the rest are ignored.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * A GDT native-express listener that does nothing unless a subclass says so.
 */
public abstract class BaseAdListener implements NativeExpressAD.NativeExpressADListener {
    @Override
    public void onNoAD(AdError error) {
    }

    /**
     * Loaded ads are dropped here unless a subclass overrides this, so such a subclass never
     * renders anything.
     */
    @Override
    public void onADLoaded(List list) {
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
