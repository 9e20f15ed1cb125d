/*
 * Immutable pair of speed and pitch, both required to be greater than zero, with a shared DEFAULT
 * of 1.0 for each. Equality and hashing use the exact float values, while toString rounds them to
 * two decimals.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float speed;

    public final float pitch;

    // Speed scaled by 1000 and rounded.
    public final int scaledSpeedKey;

    static {
         PlatformUtil.keyOf(0);
         PlatformUtil.keyOf(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Speed and pitch must both be greater than zero.
        Checks.checkArgument(speed > 0.0f);
        Checks.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // For example, speed 0.75 gives key 750.
        this.scaledSpeedKey = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        // Compares raw floats with ==, so scaledSpeedKey plays no part. Speeds 1.0001 and 1.0002
        // share key 1000 yet are not equal.
        return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns of speed and pitch, matching the exact-value test in
        // equals.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        Object[] args = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int sdkInt = PlatformUtil.SDK_INT;
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
