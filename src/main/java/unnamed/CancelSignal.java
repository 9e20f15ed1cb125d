/*
 * Holds a cancel callback under the object's own lock. setCallback waits while running is set,
 * stores a changed callback, and if the signal is already cancelled calls the new callback right
 * away, outside the lock.
 */
package unnamed;

/**
 * 取消信号：保存取消回调，若已取消则新设置的回调会被立即调用。
 */
public final class CancelSignal {
    public boolean cancelled;
    public CancelCallback callback;
    public boolean running;

    public CancelSignal() {
    }

    // 设置或清除取消回调。如果信号正在运行，将同步等待。
    public final void setCallback(CancelCallback callback) {
        synchronized (this) {
            // 等待正在进行的取消完成
            while (running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }

            // 回调未变化，或尚未取消时，只保存回调
            if (this.callback == callback) {
                return;
            }
            this.callback = callback;
            // Passing null clears the callback; nothing is invoked.
            if (!cancelled || callback == null) {
                return;
            }
        }

        // 已取消：在锁外立即调用新的回调
        callback.onCancel();
    }

}
