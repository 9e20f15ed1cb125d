/*
 * Delivers events to a set of listener holders on one looper thread. queueEvent copies the current
 * listeners into a task on pendingQueue. flushEvents moves the pending tasks to runningQueue and
 * runs them in order, but only from the outermost call, so events queued by a listener run after
 * the current one. release turns away later adds and gives each holder with pending flags one last
 * invoke.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventListenerSet {
    public final Clock clock;
    public final EventInvoker invoker;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque runningQueue;
    /**
     * When true, queueEvent, flushEvents and release must be called on the handler's looper
     * thread, or checkState fails.
     */
    public final boolean checkThread;
    public final Object lock;
    public final CopyOnWriteArraySet listeners;
    public final HandlerWrapper handler;
    /**
     * Written under lock; once set, add ignores new listeners.
     */
    public boolean released;

    public EventListenerSet(Looper looper, Clock clock, EventInvoker invoker) {
        this(new CopyOnWriteArraySet(), looper, clock, invoker, true);
    }

    public EventListenerSet(CopyOnWriteArraySet listeners, Looper looper, Clock clock, EventInvoker invoker, boolean checkThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.pendingQueue = new ArrayDeque();
        this.handler = clock.createHandler(looper, new ListenerSetCallback(this));
        this.checkThread = checkThread;
    }

    public final void add(final Object listener) {
        // Throws NullPointerException for a null listener before anything is stored.
        listener.getClass();
        synchronized (lock) {
            if (released) {
                return;
            }
            listeners.add(new ListenerHolder(listener));
        }
    }

    public final void release() {
        verifyThread();
        synchronized (lock) {
            released = true;
        }
        // The copy-on-write iterator walks a snapshot, so clearing the set afterwards doesn't
        // disturb this loop.
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
            holder.released = true;
            if (holder.pending) {
                holder.pending = false;
                invoker.invoke(holder.listener, holder.flags.build());
            }
        }
        listeners.clear();
    }

    public final void queueAndFlush(int eventFlag, ListenerEvent event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public final void queueEvent(int eventFlag, ListenerEvent event) {
        verifyThread();
        // Listeners added after this call don't receive this event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(this.listeners);
        MultiRunnable task = new MultiRunnable(snapshot, eventFlag, event, 7);
        this.pendingQueue.add(task);
    }

    public final void verifyThread() {
        if (this.checkThread) {
            Preconditions2.checkState(Thread.currentThread() == this.handler.handler.getLooper().getThread());
        }
    }

    public final void flushEvents() {
        verifyThread();
        ArrayDeque pending = this.pendingQueue;
        if (pending.isEmpty()) {
            return;
        }
        HandlerWrapper wrapper = this.handler;
        Handler handler = wrapper.handler;
        // At most one message with what 0 waits at a time, and it goes to the front of the queue
        // so it is handled before other pending messages.
        if (!handler.hasMessages(0)) {
            MessageHolder holder = HandlerWrapper.obtainHolder();
            Handler handler2 = wrapper.handler;
            Message message = handler2.obtainMessage(0);
            holder.message = message;
            message.getClass();
            handler2.sendMessageAtFrontOfQueue(message);
            holder.recycle();
        }
        ArrayDeque running = this.runningQueue;
        // Read before adding: if tasks were already running, this is a nested call from a
        // listener, and the outer loop will run the new tasks in order.
        boolean isEmpty = running.isEmpty();
        running.addAll(pending);
        pending.clear();
        if (isEmpty) {
            while (!running.isEmpty()) {
                ((Runnable) running.peekFirst()).run();
                // Removed only after run, so the deque stays non-empty while a task runs and a
                // nested flush doesn't start a second loop.
                running.removeFirst();
            }
        }
    }
}
