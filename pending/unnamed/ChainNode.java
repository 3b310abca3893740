/*
 * Immutable link holding one ElementType value and the node after it.
 */
package unnamed;

public final class ChainNode {
    public final ElementType value;
    public final ChainNode next;

    public ChainNode(ElementType e, ChainNode n) {
        this.value = e;
        this.next = n;
    }
}
