/*
 * ListenerEvent whose action depends on which constructor built it. The two-argument form only
 * casts the listener to EventListener. The list-only form passes the stored list to
 * CueListener.onCuesChanged.
 */
package unnamed;

import java.util.List;

public final class ConsumerAdapter implements ListenerEvent {

    public final int kind;
    public final List items;

    public ConsumerAdapter(EventSource eventSource, List list) {
        this.kind = 0;
        this.items = list;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 throws if the listener is null or is not an EventListener.
        switch (this.kind) {
            case 0:
                ((EventListener) obj).getClass();
                return;
            default:
                List list = this.items;
                ((CueListener) obj).onCuesChanged(list);
                return;
        }
    }

    public ConsumerAdapter(List list) {
        this.kind = 1;
        this.items = list;
    }
}
