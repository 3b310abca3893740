/*
 * Doubly linked ring node holding a value; next and prev start at the node itself, so a lone node
 * is a one-element ring.
 */
package unnamed;

import java.util.ArrayList;

public final class CircularNode {
    public final Object value;

    public CircularNode next = this;

    public CircularNode prev = this;

    public ArrayList children;

    public CircularNode(RunnableTask2 value) {
        this.value = value;
    }
}
