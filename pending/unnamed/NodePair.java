/*
 * Head, tail and count of a MultimapNode chain, started from one node with both links cleared.
 */
package unnamed;

public final class NodePair {
    public MultimapNode first;
    public MultimapNode last;
    public int size;

    public NodePair(MultimapNode node) {
        this.first = node;
        this.last = node;
        node.prev = null;
        node.next = null;
        this.size = 1;
    }
}
