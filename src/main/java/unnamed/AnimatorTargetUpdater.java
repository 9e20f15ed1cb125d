/*
 * Value-animator listener that applies each frame to one target view, chosen by type. Type 0
 * copies the animated Float into a ContainerView's corner radius and redraws its clip area. Any
 * other type hands the frame to MaterialMainContainerBackHelper for a
 * ClippableRoundedCornerLayout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;

public final class AnimatorTargetUpdater
    implements android.animation.ValueAnimator.AnimatorUpdateListener {

  public final int type;
  public final View target;

  public AnimatorTargetUpdater(final int t, final View a) {
    super();

    this.type = t;
    this.target = a;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator a) {
    switch (type) {
      case 0:
        final var bounds = (ContainerView) target;
        // The animated value must be a Float, or the cast throws.
        bounds.cornerRadius = (Float) a.getAnimatedValue();
        // Only the clip bounds are invalidated, not the whole view.
        bounds.invalidate(bounds.clipBounds);
        break;
      default:
        MaterialMainContainerBackHelper.a(
            (ClippableRoundedCornerLayout) target, a);
    }
  }
}
