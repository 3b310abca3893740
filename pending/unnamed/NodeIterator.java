/*
 * Iterates a doubly linked chain of LinkedEntry nodes from nextNode up to and including endNode.
 * It walks through prev when direction is 0 and through next otherwise. As a removal listener it
 * is told when a node leaves the chain, and it shifts its two cursors so iteration can go on past
 * the gap. Call onNodeRemoved before the node's prev and next links are changed, because the
 * shifts read them.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalListener implements Iterator {
    public final int direction;
    public LinkedEntry endNode;
    public LinkedEntry nextNode;

    public NodeIterator(LinkedEntry nextNode, LinkedEntry endNode, int direction) {
        super();
        this.direction = direction;
        this.endNode = endNode;
        this.nextNode = nextNode;
    }

    /**
     * If the removed node is both cursors, iteration ends. A removed endNode steps back one node,
     * against the walking direction. A removed nextNode moves to its successor, unless it was the
     * end.
     */
    @Override
    public final void onNodeRemoved(LinkedEntry linkedEntry) {
        LinkedEntry next;
        LinkedEntry linkedEntry2 = this.endNode;
        if (linkedEntry2 == linkedEntry && linkedEntry == this.nextNode) {
            this.nextNode = null;
            this.endNode = null;
        }
        if (this.endNode == linkedEntry) {
            switch (this.direction) {
                case 0:
                    next = linkedEntry.next;
                    break;
                default:
                    next = linkedEntry.prev;
                    break;

            }
            this.endNode = next;
        }
        if (this.nextNode == linkedEntry) {
            LinkedEntry linkedEntry4;
            LinkedEntry linkedEntry3 = this.nextNode;
            if (linkedEntry3 == this.endNode || (linkedEntry4 = this.endNode) == null) {
                linkedEntry4 = null;
            } else {
                linkedEntry4 = this.successorOf(linkedEntry3);
            }
            this.nextNode = linkedEntry4;
        }
    }

    public final LinkedEntry successorOf(LinkedEntry linkedEntry) {
        switch (this.direction) {
            case 0:
                return linkedEntry.prev;
            default:
                return linkedEntry.next;

        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    /**
     * Returns the current node and then advances, stopping after endNode. Once exhausted it keeps
     * returning null rather than throwing.
     */
    @Override
    public final Object next() {
        LinkedEntry currentNode = this.nextNode;
        LinkedEntry linkedEntry = this.endNode;
        this.nextNode = currentNode != linkedEntry && linkedEntry != null ? this.successorOf(currentNode) : null;
        return currentNode;
    }
}
