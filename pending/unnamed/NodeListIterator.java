/*
 * Walks the values stored under one key of a LinkedListMultimap by following the MultimapNode prev
 * and next links from that key's NodePair. The cursor sits between previous and next, and index
 * counts the nodes before it. lastReturned records the node last passed by next() or previous(),
 * so remove() and set() know which node to touch; it is cleared by remove() and add(). Structural
 * edits go through the multimap's addNode and removeNode.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.ListIterator;

public final class NodeListIterator implements ListIterator {
    public int index;
    public final Object key;
    public MultimapNode lastReturned;
    public final LinkedListMultimap multimap;
    public MultimapNode next;
    public MultimapNode previous;

    public NodeListIterator(LinkedListMultimap linkedListMultimap, Object obj, int i) {
        int count;
        this.multimap = linkedListMultimap;
        NodePair nodePair = (NodePair) linkedListMultimap.keyToKeyList.get(obj);
        if (nodePair == null) {
            count = 0;
        } else {
            count = nodePair.size;
        }
        Checks.checkPositionIndexes(i, count);
        // Starts from whichever end is closer. With 5 values and i = 3 it begins after the last
        // node with index 5 and steps back twice; with i = 1 it begins at the first node and steps
        // forward once.
        if (i >= (count / 2)) {
            this.previous = nodePair == null ? null : nodePair.last;
            this.index = count;
            for (int i3 = i; i3 < count; i3++) {
                previous();
            }
        } else {
            this.next = nodePair == null ? null : nodePair.first;
            for (int i4 = i; i4 > 0; i4--) {
                next();
            }
        }
        this.key = obj;
        // The stepping calls set lastReturned, so it is cleared here, and remove() or set()
        // straight after construction fails its state check.
        this.lastReturned = null;
    }

    @Override
    public void add(Object obj) {
        // The node returned by addNode becomes previous and index advances, so a following
        // previous() yields the added node while next() is unaffected.
        this.previous = this.multimap.addNode(this.key, obj, this.next);
        this.index++;
        this.lastReturned = null;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public boolean hasPrevious() {
        return this.previous != null;
    }

    @Override
    public Object next() {
        MultimapNode obj = this.next;
        if (obj != null) {
            this.lastReturned = obj;
            this.previous = obj;
            this.next = obj.next;
            this.index++;
            return obj.value;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public Object previous() {
        MultimapNode obj = this.previous;
        if (obj != null) {
            this.lastReturned = obj;
            this.next = obj;
            this.previous = obj.prev;
            this.index--;
            return obj.value;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        Checks.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
        MultimapNode obj = this.lastReturned;
        // After next(), lastReturned equals previous, so the cursor moves back past it and index
        // drops. After previous(), it equals next, so only next advances and index stays the same.
        if (obj != this.next) {
            this.previous = obj.prev;
            this.index--;
        } else {
            this.next = obj.next;
        }
        this.multimap.removeNode(obj);
        this.lastReturned = null;
    }

    @Override
    public void set(Object obj) {
        boolean z;
        if (this.lastReturned != null) {
            z = true;
        } else {
            z = false;
        }
        Checks.checkState(z);
        this.lastReturned.value = obj;
    }

    /**
     * Starts before the first node of the key's list with index 0; a key with no entries gives an
     * empty iterator.
     */
    public NodeListIterator(LinkedListMultimap linkedListMultimap, Object obj) {
        this.multimap = linkedListMultimap;
        this.key = obj;
        NodePair nodePair = (NodePair) linkedListMultimap.keyToKeyList.get(obj);
        MultimapNode multimapNode = null;
        if (nodePair != null) {
            multimapNode = nodePair.first;
        }
        this.next = multimapNode;
    }
}
