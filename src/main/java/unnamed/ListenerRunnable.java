package unnamed;

/**
 * Tells a splash's position listener, later on, that the splash is gone.
 */
public final class ListenerRunnable implements Runnable {
    public final PositionListener listener;
    public final int position;

    public ListenerRunnable(SplashAdListenerImpl owner, PositionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void run() {
        this.listener.onPositionChanged(this.position);
    }
}
