/*
 * Writes one track index and position through the owner's writer when the task runs, handing any
 * I/O failure back to the owner.
 */
package unnamed;

import java.io.IOException;

public final class SeekTask extends ScheduledTask {
    public final StreamConnection owner;
    public final int trackIndex;
    public final long positionUs;

    public SeekTask(String id, StreamConnection owner, int track, long pos) {
        super(id, true);
        this.owner = owner;
        this.trackIndex = track;
        this.positionUs = pos;
    }

    @Override
    public final long execute() {
        StreamConnection tracks = owner;
        try {
            tracks.writer.writeUpdate(trackIndex, positionUs);
        } catch (IOException e) {
            // Failures go to the owner instead of escaping execute.
            tracks.fail(2, 2, e);
        }
        return -1;
    }
}
