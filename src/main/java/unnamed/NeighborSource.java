package unnamed;

/**
 * Gives the nodes one step away from a node, for a graph walk.
 */
public interface NeighborSource {
    Iterable getNeighbors(Object node);
}
