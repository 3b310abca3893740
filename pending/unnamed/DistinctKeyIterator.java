/*
 * Yields each distinct key of a LinkedListMultimap once, in the order keys first occur along its
 * node chain, by walking nodes from head and skipping those whose key was already returned. Every
 * call compares the multimap's modCount with a captured copy and raises a concurrent-modification
 * error if they differ; remove() deletes through the multimap and then takes the new count.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctKeyIterator
implements Iterator {
    public MultimapNode nextNode;
    public MultimapNode lastReturned;
    public final LinkedListMultimap multimap;
    public final HashSet seenKeys;
    public int expectedModCount;

    public DistinctKeyIterator(LinkedListMultimap linkedListMultimap) {
        this.multimap = linkedListMultimap;
        int size = linkedListMultimap.keySet().size();
        // The set is presized from the current number of distinct keys, which is the most it will
        // ever hold.
        this.seenKeys = new HashSet(ObjectsUtil.capacity(size));
        this.nextNode = linkedListMultimap.head;
        this.expectedModCount = linkedListMultimap.modCount;
    }

    @Override
    public final boolean hasNext() {
        if (this.multimap.modCount == this.expectedModCount) {
            return this.nextNode != null;
        }
        RongLogWriter.throwConcurrentModification();
        return false;
    }

    @Override
    public final Object next() {
        if (this.multimap.modCount != this.expectedModCount) {
            RongLogWriter.throwConcurrentModification();
            return null;
        }
        if (this.nextNode == null) {
            Exceptions.throwNoSuchElement();
            return null;
        }
        this.lastReturned = this.nextNode;
        // Marks the first node's key; later keys were already added by the skip loop below, so
        // this add just returns false for them.
        this.seenKeys.add(this.lastReturned.key);
        // Skip nodes whose key has already been returned
        do {
            this.nextNode = this.nextNode.next;
        } while (this.nextNode != null && !this.seenKeys.add(this.nextNode.key));
        return this.lastReturned.key;
    }

    @Override
    public final void remove() {
        if (this.multimap.modCount == this.expectedModCount) {
            Checks.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
            this.multimap.removeAllNodes(this.lastReturned.key);
            this.lastReturned = null;
            // Removal changed modCount on purpose, so the copy is refreshed to keep the next
            // checks from failing.
            this.expectedModCount = this.multimap.modCount;
            return;
        }
        RongLogWriter.throwConcurrentModification();
    }
}
