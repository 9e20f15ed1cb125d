package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.garrolix.libs.android.common.activity.MediaPlayerActivity;

/**
 * The media player screen's listener on its player: a file that can't be played is told on the
 * screen.
 */
public final class PlayerEventListener implements Player.Listener {
    public final MediaPlayerActivity activity;

    public PlayerEventListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        activity.showTip(error.getMessage());
    }
}
