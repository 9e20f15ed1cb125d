/*
 * Plain mutable holder for a list's head, tail, count, timestamp and closed flag.
 */
package unnamed;

public final class ListNodeState {
    public ListNode tail;
    public ListNode head;
    public int count;
    public long timestamp;
    public boolean closed;
}
