/*
 * Turns the platform's offload answer for a format and attribute pair into an OffloadInfo,
 * returning the shared UNSUPPORTED value when offload is not possible.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadHelper {
    public static OffloadInfo getOffloadInfo(AudioFormat audioFormat, AudioAttributes attributes, boolean isOffloadSpeedChangeSupported) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes);
        if (playbackOffloadSupport == 0) {
            return OffloadInfo.UNSUPPORTED;
        }
        OffloadInfoBuilder builder = new OffloadInfoBuilder();
        // getPlaybackOffloadSupport returns 2 for gapless offload, and gapless is flagged only on
        // API 33 or later, so 1, or 2 on older releases, leaves it false.
        boolean isOffloadSeekEnabled = BuildInfo.SDK_INT > 32 && playbackOffloadSupport == 2;
        builder.formatSupported = true;
        builder.gaplessSupported = isOffloadSeekEnabled;
        builder.speedChangeSupported = isOffloadSpeedChangeSupported;
        return builder.build();
    }
}
