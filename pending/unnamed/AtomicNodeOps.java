/*
 * Implements the atomic field operations of AtomicReferenceOps for an AtomicHolder by locking on
 * the holder itself. Each compare-and-set compares the current field to the expected one by
 * reference identity and writes only on a match. The state, waiter and value fields of one holder
 * share that lock. The two seal methods swap in a shared SENTINEL node and return whatever was
 * there before. setNext and setThread are plain field writes made without the lock.
 */
package unnamed;

public final class AtomicNodeOps extends AtomicReferenceOps {
    public AtomicNodeOps(int dummy) {
        super(dummy);
    }

    @Override
    public final boolean compareAndSetState(AtomicHolder future, StateNode expect, StateNode update) {
        synchronized (future) {
            if (future.state != expect) {
                return false;
            }
            future.state = update;
            return true;
        }
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode newNext) {
        waiter.next = newNext;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread newThread) {
        waiter.thread = newThread;
    }

    @Override
    public final boolean compareAndSetWaiters(AtomicHolder future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiter != expect) {
                return false;
            }
            future.waiter = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(AtomicHolder future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final WaiterNode getAndSealWaiters(AtomicHolder future) {
        WaiterNode sentinel = WaiterNode.SENTINEL;
        WaiterNode old;
        synchronized (future) {
            old = future.waiter;
            // A field already holding the sentinel is left as it is, and the sentinel is returned,
            // so a caller comparing the result with SENTINEL can tell the field was sealed
            // earlier.
            if (old != sentinel) {
                future.waiter = sentinel;
            }
        }
        return old;
    }

    @Override
    public final StateNode getAndSealState(AtomicHolder future) {
        StateNode sentinel = StateNode.SENTINEL;
        StateNode old;
        synchronized (future) {
            old = future.state;
            if (old != sentinel) {
                future.state = sentinel;
            }
        }
        return old;
    }
}
