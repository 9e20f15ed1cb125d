package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Takes the foreground splash's container off the activity's decor view when the splash ends:
 * none shown (onPositionSet) or closed (onPositionChanged).
 */
public final class SplashCloseListener extends PositionListener {

    public final ViewGroup parent;
    public final FrameLayout container;

    public SplashCloseListener(ViewGroup parent, FrameLayout container) {
        this.parent = parent;
        this.container = container;
    }

    @Override
    public void onPositionSet(int position) {
        parent.removeView(container);
    }

    @Override
    public void onPositionChanged(int position) {
        parent.removeView(container);
    }
}
