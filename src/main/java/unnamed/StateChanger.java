/*
 * Moves a shared PlaybackState to a new state under the state's own lock. A state other than 0, 1
 * or 8 also computes actions, records the time spent since the last update, and resets the
 * position fields and the tracker.
 */
package unnamed;

import android.os.SystemClock;

public final class StateChanger {
   public final PlaybackState state;

   public StateChanger(PlaybackState stateObj) {
      this.state = stateObj;
   }

   public final void updateState(int newState) {
      PlaybackState playbackState = this.state;
      // Locks the state object itself, so concurrent calls, and any other code that locks it, see
      // these fields change together.
      synchronized (playbackState) {
         int previousState = playbackState.currentState;
         // Once the current state is not 0, a change applies only if forceUpdate is set; otherwise
         // the call does nothing.
         if (previousState == 0 || playbackState.forceUpdate) {
            if (previousState == newState) {
               return;
            }

            playbackState.currentState = newState;
            // States 0, 1 and 8 leave the collected statistics untouched.
            if (newState != 1 && newState != 0 && newState != 8) {
               playbackState.actions = playbackState.computeActions(newState);
               playbackState.listener.getClass();
               long now = SystemClock.elapsedRealtime();
               // Example: with startedCount 2, lastUpdateTime 1000 and now 3500, it records an
               // interval of 2500 ms; with startedCount 0 it records 0.
               playbackState.recordPosition(
                     playbackState.startedCount > 0 ? (int) (now - playbackState.lastUpdateTime) : 0,
                     playbackState.positionMs,
                     playbackState.actions);
               // The next interval is measured from now, with the position counters and tracker
               // emptied; index -1 marks that no sample is held.
               playbackState.lastUpdateTime = now;
               playbackState.positionMs = 0L;
               playbackState.bufferedMs = 0L;
               playbackState.bufferedPosition = 0L;
               PositionTracker tracker = playbackState.tracker;
               tracker.samples.clear();
               tracker.index = -1;
               tracker.count = 0;
               tracker.total = 0;
            }
         }
      }
   }
}
