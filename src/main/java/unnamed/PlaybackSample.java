/*
 * Mutable holder for a playback position, speed and duration, with no behaviour of its own.
 */
package unnamed;

public final class PlaybackSample {
    public long position;
    public float speed;
    public long duration;
}
