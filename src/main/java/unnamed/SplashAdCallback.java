/*
 * Listens for splash ad load and render events and reports back through a PositionListener. Load
 * failure, render failure, a null ad, a missing container or a finishing or destroyed activity all
 * report position 15. A successful load attaches SplashAdListenerImpl and shows the ad inside the
 * container. A successful render logs a "spl-show" event.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public final class SplashAdCallback implements TTAdNative.CSJSplashAdListener {
	public final PositionListener callback;
	public final Activity activity;
	public final ViewGroup container;

	public SplashAdCallback(TtAdPlugin ttAdPlugin, PositionListener positionListener, Activity activity, ViewGroup viewGroup) {
		this.callback = positionListener;
		this.activity = activity;
		this.container = viewGroup;
	}

	@Override
	public final void onSplashLoadFail(CSJAdError error) {
		TtAdPlugin.LOG.getClass();
		error.getCode();
		error.getMsg();
		this.callback.onPositionSet(15);
	}

	@Override
	public final void onSplashLoadSuccess(CSJSplashAd splashAd) {
		PositionListener positionListener = this.callback;
		if (splashAd == null) {
			TtAdPlugin.LOG.getClass();
			positionListener.onPositionSet(15);
			return;
		}
		// The listener is set before showing, so display events from the ad reach
		// SplashAdListenerImpl.
		splashAd.setSplashAdListener(new SplashAdListenerImpl(this));
		Activity activity = this.activity;
		// The ad is only shown into a live activity that has a container. Otherwise the same 15
		// used for failures is reported.
		boolean closed = activity.isFinishing() || activity.isDestroyed();
		ViewGroup viewGroup = this.container;
		if (viewGroup == null || closed) {
			positionListener.onPositionSet(15);
		} else {
			// The container is emptied first, so the splash view becomes its only child.
			viewGroup.removeAllViews();
			splashAd.showSplashView(viewGroup);
		}
	}

	@Override
	public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
		TtAdPlugin.LOG.getClass();
		error.getCode();
		error.getMsg();
		this.callback.onPositionSet(15);
	}

	@Override
	public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
		TtAdPlugin.LOG.getClass();
		TtAdPlugin.logEvent(this.activity, "spl-show");
		PositionListener.logger.getClass();
	}
}
