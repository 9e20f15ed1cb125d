/*
 * Immutable pair of graph nodes with an int level, recording at construction whether both
 * references are the same node object.
 */
package unnamed;

public final class NodePair {
    public final GraphNode first;
    public final int level;
    public final boolean sameNode;
    public final GraphNode second;

    public NodePair(GraphNode first, GraphNode second, int level) {
        this.first = first;
        this.second = second;
        this.level = level;
        this.sameNode = first == second;
    }
}
