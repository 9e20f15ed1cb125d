/*
 * Receives native express ad callbacks and reports each one through GdtAdProvider.reportEvent with
 * a short event code. Per-view callbacks are then passed on to the listener mapped to that view in
 * listeners. listeners must be set before any per-view callback, since each one looks the view up
 * in it.
 */
package unnamed;

import android.content.Context;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;

public abstract class NativeAdListenerAdapter extends BaseAdListener {
  /**
   * Holds the list from the latest onADLoaded; null until the first load.
   */
  public List ads;
  public Context context;
  /**
   * Keys are ad views. A view with no entry is only reported, not forwarded.
   */
  public HashMap listeners;

  @Override
  public final void onNoAD(AdError error) {

    GdtAdProvider.reportEvent(context, "nea-nad");
  }


  @Override
  public final void onADClosed(NativeExpressADView nativeExpressADView) {
    GdtAdProvider.reportEvent(context, "nea-close");
    // Reporting always comes before forwarding; each view callback below repeats this pattern.
    NativeExpressAD.NativeExpressADListener listener = (NativeExpressAD.NativeExpressADListener) listeners.get(nativeExpressADView);
    if (null != listener) {
      listener.onADClosed(nativeExpressADView);
    }
  }

  @Override
  public final void onADExposure(NativeExpressADView v) {
    GdtAdProvider.reportEvent(context, "nea-sok");
    NativeExpressAD.NativeExpressADListener listener = (NativeExpressAD.NativeExpressADListener) listeners.get(v);
    if (null != listener) {
      listener.onADExposure(v);
    }
  }

  @Override
  public final void onADClicked(NativeExpressADView v) {
    GdtAdProvider.reportEvent(context, "nea-click");
    NativeExpressAD.NativeExpressADListener listener = (NativeExpressAD.NativeExpressADListener) listeners.get(v);
    if (null != listener) {
      listener.onADClicked(v);
    }
  }

  @Override
  public final void onADLeftApplication(NativeExpressADView v) {
    GdtAdProvider.reportEvent(context, "nea-lapp");
    NativeExpressAD.NativeExpressADListener listener = (NativeExpressAD.NativeExpressADListener) listeners.get(v);
    if (null != listener) {
      listener.onADLeftApplication(v);
    }
  }

  /**
   * Unlike the other callbacks this one is not final, so a subclass may override it.
   */
  @Override
  public void onADLoaded(List list) {
    this.ads = list;
    GdtAdProvider.reportEvent(context, "nea-loaded");
  }

  @Override
  public final void onRenderFail(NativeExpressADView v) {
    GdtAdProvider.reportEvent(context, "nea-rfaild");
    NativeExpressAD.NativeExpressADListener listener = (NativeExpressAD.NativeExpressADListener) listeners.get(v);
    if (null != listener) {
      listener.onRenderFail(v);
    }
  }

  @Override
  public final void onRenderSuccess(NativeExpressADView v) {
    GdtAdProvider.reportEvent(context, "nea-rok");
    NativeExpressAD.NativeExpressADListener listener = (NativeExpressAD.NativeExpressADListener) listeners.get(v);
    if (null != listener) {
      listener.onRenderSuccess(v);
    }
  }

}
