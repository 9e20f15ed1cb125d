/*
 * Output buffer that exposes a TimedEvents delegate shifted by a fixed offset and returns itself
 * to its owner on release. Incoming positions have offset subtracted before lookup, and returned
 * event times have it added back. kind records which constructor was used and decides where
 * release sends the buffer.
 */
package unnamed;

import java.util.List;

public final class OffsetDelegate extends ReusableBuffer implements TimedEvents {
    public Object owner;
    public TimedEvents delegate;
    public long offset;
    public final int kind;

    public OffsetDelegate(BufferedDecoder decoder) {
        super();
        this.kind = 1;
        this.owner = decoder;
    }

    @Override // unnamed.TimedEvents
    public final int getEventIndex(long positionUs) {
        TimedEvents current = this.delegate;
        // getClass() throws NullPointerException when no delegate is set, for example after reset.
        current.getClass();
        // Example: offset 1000 and position 1500 query the delegate at 500, and getEventTime adds
        // the 1000 back.
        return current.getEventIndex(positionUs - this.offset);
    }

    @Override // unnamed.TimedEvents
    public final List getEvents(long positionUs) {
        TimedEvents current = this.delegate;
        current.getClass();
        return current.getEvents(positionUs - this.offset);
    }

    @Override // unnamed.TimedEvents
    public final long getEventTime(int index) {
        TimedEvents current = this.delegate;
        current.getClass();
        return current.getEventTime(index) + this.offset;
    }

    @Override // unnamed.TimedEvents
    public final int getEventCount() {
        TimedEvents current = this.delegate;
        current.getClass();
        return current.getEventCount();
    }

    @Override
    public final void reset() {
        super.reset();
        // Clearing the delegate makes every lookup fail until a new one is assigned.
        this.delegate = null;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                // Kind 0 leaves owner unset, so a TaskDispatcher must be assigned before release.
                // The buffer is reset before it rejoins the host's free list, so it carries no old
                // delegate.
                QueueDecoder target = (QueueDecoder) ((TaskDispatcher) this.owner).host;
                reset();
                target.availableOutputBuffers.add(this);
                return;
            default:
                ((BufferedDecoder) this.owner).recycle(this);
                return;
        }
    }

    public OffsetDelegate() {
        super();
        this.kind = 0;
    }
}
