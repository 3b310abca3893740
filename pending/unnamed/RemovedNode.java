/*
 * Wraps a node to mark it as removed; toString renders it as Removed[node].
 */
package unnamed;

public final class RemovedNode {
    public final kotlinx.coroutines.internal.GvNgvgH node;

    public RemovedNode(kotlinx.coroutines.internal.GvNgvgH node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}
