/*
 * Forwards any source callback to the owner's listener by sending empty message 22 to its handler,
 * ignoring the source and timeline.
 */
package unnamed;

public final class EventListenerAdapter implements SourceCaller {
    public final MediaSourceList owner;

    public EventListenerAdapter(MediaSourceList owner) {
        this.owner = owner;
    }

    @Override
    public final void onCallback(MediaSourceBase source, Timeline timeline) {
        ((PlaybackInternal) this.owner.listener).handler.sendEmptyMessage(22);
    }
}
