/*
 * Immutable value recording how many polls ran, whether one was scheduled, and the next delay in
 * seconds.
 */
package unnamed;

public final class PollState {
    public final long nextPollDelaySeconds;
    public final boolean pollWasScheduled;
    public final int totalPolls;

    public PollState(int totalPolls, boolean pollWasScheduled, long nextPollDelaySeconds) {
        this.nextPollDelaySeconds = nextPollDelaySeconds;
        this.pollWasScheduled = pollWasScheduled;
        this.totalPolls = totalPolls;
    }
}
