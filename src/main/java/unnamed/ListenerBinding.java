/*
 * Marker interface that extends Binding and adds no members.
 */
package unnamed;

public interface ListenerBinding extends Binding {
}
