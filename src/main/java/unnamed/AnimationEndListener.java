/*
 * Hides the album picker's folder panel when an animation it listens to finishes; the start and
 * repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * Hides the album picker's folder panel once its slide-out ends (kind 2).
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final AlbumPickerActivity activity;
    public final int kind;

    public AnimationEndListener(AlbumPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space once the slide-out
        // has played.
        activity.foldersPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
