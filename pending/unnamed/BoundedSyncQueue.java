/*
 * A Queue backed by a LinkedList that can refuse elements beyond a fixed capacity. Twenty of its
 * methods are synchronized on the queue object, so the size check and the insert in offer and
 * addAll run under one lock. offer is the gate for single elements and add builds on it, while
 * addAll checks a whole batch before adding anything. Reads and removals go straight to the list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public final class BoundedSyncQueue implements Queue, Cloneable {
    /**
     * Holds the elements in FIFO order; the capacity checks live in offer and addAll, not in this
     * list.
     */
    public final LinkedList delegate = new LinkedList();

    // A negative capacity means unbounded.
    public final int capacity;

    public BoundedSyncQueue(int i) {
        this.capacity = i;
    }

    @Override
    public synchronized boolean add(Object obj) {
        // offer returns false on a full queue and add turns that into IllegalStateException, as
        // the Queue contract asks, so add itself never returns false.
        if (!offer(obj)) {
            throw new IllegalStateException("Queue full");
        }
        return true;
    }

    @Override
    public synchronized boolean addAll(Collection collection) {
        // This is all-or-nothing: with capacity 3 and 2 elements, a 2-element batch gives 4 > 3
        // and throws before anything is added. A capacity of 0 is still bounded, because only
        // values below 0 skip the check.
        if (this.capacity > -1 && this.delegate.size() + collection.size() > this.capacity) {
            throw new IllegalStateException("Queue full");
        }
        return this.delegate.addAll(collection);
    }

    @Override
    public synchronized void clear() {
        this.delegate.clear();
    }

    @Override
    public synchronized Object clone() {
        // The copy has the same capacity and a new list of the same element references, so later
        // adds or removals on one queue don't show in the other.
        BoundedSyncQueue copy = new BoundedSyncQueue(this.capacity);
        copy.addAll(this.delegate);
        return copy;
    }

    @Override
    public synchronized boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public synchronized boolean containsAll(Collection collection) {
        return this.delegate.containsAll(collection);
    }

    @Override
    public synchronized Object element() {
        return this.delegate.element();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BoundedSyncQueue.class != obj.getClass()) {
            return false;
        }
        BoundedSyncQueue other = (BoundedSyncQueue) obj;
        // Only the elements and their order count, so two queues with different capacities but the
        // same contents are equal and share a hash code.
        return this.delegate.equals(other.delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public synchronized boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public synchronized Iterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public synchronized boolean offer(Object obj) {
        int i = this.capacity;
        if (i > -1) {
            // Example: capacity 2 with 2 elements gives 3 > 2, so the element is refused. With
            // capacity 0 every offer fails.
            if (this.delegate.size() + 1 > i) {
                return false;
            }
        }
        return this.delegate.offer(obj);
    }

    @Override
    public synchronized Object peek() {
        return this.delegate.peek();
    }

    @Override
    public synchronized Object poll() {
        // On an empty queue poll and peek return null, while remove() and element() throw
        // NoSuchElementException, as LinkedList does.
        return this.delegate.poll();
    }

    @Override
    public synchronized Object remove() {
        return this.delegate.remove();
    }

    @Override
    public synchronized boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public synchronized boolean removeAll(Collection collection) {
        return this.delegate.removeAll(collection);
    }

    @Override
    public synchronized boolean retainAll(Collection collection) {
        return this.delegate.retainAll(collection);
    }

    @Override
    public synchronized int size() {
        return this.delegate.size();
    }

    @Override
    public synchronized Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override
    public synchronized String toString() {
        return this.delegate.toString();
    }

    @Override
    public synchronized Object[] toArray(Object[] objArr) {
        return this.delegate.toArray(objArr);
    }
}
