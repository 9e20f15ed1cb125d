/*
 * Handler callback that keeps, for each key, the earliest time seen across messages with what ==
 * 1. It receives messages on a handler it creates for itself. Once closed is set, it consumes
 * every message and does nothing with it. Any other message code is left unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class MessageThrottler implements Handler.Callback {

    public ParentState parent;
    public final MessageScheduler scheduler;
    public final QueueSource queue;
    /**
     * Maps each key to the smallest time received for it. Both are boxed Longs, and the TreeMap
     * keeps the keys in ascending order.
     */
    public final TreeMap lastSeen;
    public boolean running;
    public final MessageCounter counter;
    public final Handler handler;
    public boolean closed;
    public boolean paused;

    public MessageThrottler(ParentState parent, MessageScheduler sched, QueueSource q) {
        this.parent = parent;
        this.scheduler = sched;
        this.queue = q;
        this.lastSeen = new TreeMap();
        this.handler = BuildInfo.createHandler(this);
        this.counter = new MessageCounter(1);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning true marks the message as handled, so a closed throttler swallows everything,
        // unknown codes included.
        if (this.closed) {
            return true;
        } else {
            switch (msg.what) {
                case 1:
                    // Keep the earliest time seen for each key.
                    TimedKey m = (TimedKey) msg.obj;
                    long time = m.time;
                    long key = m.key;
                    Long boxedKey = key;
                    Long earliest = (Long) this.lastSeen.get(boxedKey);
                    if (earliest != null) {
                        // For example, with 100 stored, a new time of 80 replaces it, while a new
                        // time of 120 leaves 100 in place.
                        if (earliest > time) {
                            this.lastSeen.put(key, time);
                        }
                    } else {
                        this.lastSeen.put(key, time);
                    }
                    return true;
                default:
                    // Returning false lets the Handler fall back to its own handleMessage for
                    // codes other than 1.
                    return false;
            }
        }
    }
}
