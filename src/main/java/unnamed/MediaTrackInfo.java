/*
 * Immutable holder that pairs a MediaDescriptor and a TrackDescriptor with an int index.
 */
package unnamed;

public final class MediaTrackInfo {
    public final MediaDescriptor mediaInfo;
    public final TrackDescriptor trackInfo;
    public final int index;

    public MediaTrackInfo(MediaDescriptor mediaInfo, TrackDescriptor trackInfo, int index) {
        this.mediaInfo = mediaInfo;
        this.trackInfo = trackInfo;
        this.index = index;
    }
}
