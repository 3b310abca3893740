/*
 * Unbounded queue that stores one node per element. offer appends after the tail node and then
 * moves tail. poll moves head forward one node and takes that node's value, and peek reads the
 * same value without moving. The queue is empty when head and tail name the same node. Iteration
 * is not supported, and size walks the links from head to tail.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.util.atomic.LinkedQueueNode;

/**
 * A single-producer single-consumer queue backed by linked nodes; {@code head} always points at an
 * already consumed dummy node and {@code tail} at the last offered node.
 */
public final class LinkedQueue extends AbstractQueue {

    public final AtomicReference tail   = new AtomicReference();
    public final AtomicReference head   = new AtomicReference();

    /**
     * Creates an empty {@code LinkedQueue}.
     */
    public LinkedQueue() {
        // One valueless node starts both ends, so isEmpty is true at once and the first offer
        // links after it.
        LinkedQueueNode dummy = new LinkedQueueNode();
        tail.lazySet(dummy);
        head.lazySet(dummy);
        dummy.soNext(null);
    }

    @Override
    public boolean isEmpty() {
        return head.get() == tail.get();
    }

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean offer(Object e) {
        // Null is rejected because peek and poll use null to mean the queue is empty.
        if (e == null) {
            CrashReportContinuation.throwNullPointer("null elements not allowed");
            return false;
        }

        LinkedQueueNode newNode = new LinkedQueueNode(e);
        ((LinkedQueueNode) tail.get()).soNext(newNode);
        tail.lazySet(newNode);

        return true;
    }

    @Override
    public Object peek() {
        LinkedQueueNode nextNode = ((LinkedQueueNode)head.get()).lvNext(); 
        if (nextNode != null) {
            return nextNode.lpValue();
        }
        return null;
    }

    @Override
    public Object poll() {
        LinkedQueueNode head = (LinkedQueueNode)this.head.get();
        LinkedQueueNode nextNode = head.lvNext();
        if (nextNode != null) {
            // The value is cleared from the node that becomes the new dummy head, so the queue
            // keeps no reference to a consumed element.
            Object v = nextNode.getAndNullValue();
            this.head.lazySet(nextNode);
            return v;
        }
        return null;
    }

    @Override
    public int size() {
        int i = 0;

        LinkedQueueNode p = (LinkedQueueNode)head.get();
        LinkedQueueNode q = (LinkedQueueNode)tail.get();

        // Counting stops at Integer.MAX_VALUE; with three elements, for example, the walk follows
        // three links from the dummy and returns 3.
        while (p != q && i < Integer.MAX_VALUE) {
            LinkedQueueNode next;
            // spin until the producer has linked the next node
            do {
                next = p.lvNext();
            } while (next == null);
            p = next;
            i++;
        }

        return i;
    }
}
