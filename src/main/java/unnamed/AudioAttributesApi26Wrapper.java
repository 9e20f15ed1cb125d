/*
 * Finishes an audio-attributes build by casting the inherited target to AudioAttributes.Builder,
 * building it, and wrapping the result in the API 26 implementation.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

public final class AudioAttributesApi26Wrapper extends AudioAttributesBuilderBase {
    @Override
    public final AudioAttributesImpl buildAudioAttributes() {
        return new AudioAttributesImplApi26(((AudioAttributes.Builder) this.target).build());
    }

    public AudioAttributesApi26Wrapper(int i) {
        super(i);
    }
}
