/*
 * Holds playback state: an event handler, a PositionTracker built from the context, seek and
 * update timestamps, a speed and speed parameters.
 */
package unnamed;

import android.content.Context;

public final class PlaybackController {

  public boolean prepared;

  public final PlaybackEventHandler eventListener;
  public final PositionTracker positionTracker;

  public int playbackState;
  public long lastSeekMs;
  public long pendingSeekMs;
  public long lastSeekUs;
  public long lastUpdateMs;
  public float playbackSpeed;
  public SpeedParameters playbackParameters;

  public PlaybackController(Context context, PlaybackEventHandler eventListener) {
    this.eventListener = eventListener;
    this.positionTracker = new PositionTracker(context);
    playbackState = 0;
    // Long.MIN_VALUE + 1 marks an unset time.
    pendingSeekMs = -9223372036854775807L;
    lastSeekMs = -9223372036854775807L;
    lastSeekUs = -9223372036854775807L;
    playbackSpeed = 1f;
    playbackParameters = SpeedParameters.DEFAULT;
  }

  /**
   * Lowers playbackState to state but never raises it. From 3, a cap of 2 gives 2, and a cap of 4
   * keeps 3.
   */
  public final void capPlaybackState(int state) {
    playbackState = Math.min(playbackState, state);
  }
}
