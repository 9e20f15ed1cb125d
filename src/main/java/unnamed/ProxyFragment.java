/*
 * Final subclass of androidx.fragment.app.p that adds no members.
 */
package unnamed;

public final class ProxyFragment extends androidx.fragment.app.p {
}
