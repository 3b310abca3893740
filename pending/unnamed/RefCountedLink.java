/*
 * Keeps a node of a lock-free linked list alive by reference count. A pointer count (upper 16
 * bits) and a cleaned count (lower 16 bits) are packed into one volatile int, which is only
 * updated through STATE_UPDATER. The node counts as removed when that int equals the subclass's
 * getCleanedValue and a next node exists. tryIncPointers adds a pointer unless the node is
 * removed, removeRef drops one, and releasePointer bumps the low count and unlinks the node once
 * the target is reached.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class RefCountedLink extends LockFreeListNode implements Marker26  {

    public static final AtomicIntegerFieldUpdater STATE_UPDATER;

    public final long sequence;
    // Upper 16 bits: pointer count; lower 16 bits: cleaned slot count
    private volatile int cleanedAndPointers$volatile;

    public abstract int getCleanedValue();
    public abstract void onCleanup(int cleanIndex, CoroutineContext dRegistry);

    static {
        // The updater finds the field by the name given in this string, so renaming the field
        // without updating the string fails when the class initializes.
        STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RefCountedLink.class, "cleanedAndPointers$volatile");
    }

    public RefCountedLink(long j, RefCountedLink refCountedLink, int i) {
        super(refCountedLink);
        this.sequence = j;
        // The node starts with i pointers and a zero cleaned count; for example, i = 2 gives
        // 0x20000.
        this.cleanedAndPointers$volatile = i << 16;
    }

    public final boolean removeRef() {
        // Subtracting 65536 lowers only the upper half; for example, 0x20003 becomes 0x10003. The
        // method returns true when the result meets the removed condition.
        int volatile$cleanedAndPointers$atomicfu$updater = STATE_UPDATER.addAndGet(this, -65536);
        return ((volatile$cleanedAndPointers$atomicfu$updater == getCleanedValue() && getNext() != null) ? (byte) 1 : (byte) 0) != 0;
    }

    @Override
    public final boolean isRemoved() {
        int i = STATE_UPDATER.get(this);
        return i == getCleanedValue() && getNext() != null;
    }

    public final boolean tryIncPointers() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int currentState = atomicIntegerFieldUpdater.get(this);
            if (currentState == getCleanedValue() && getNext() != null) {
                return false;
            }
            // The CAS fails and the loop retries whenever another thread changed the state after
            // the get, so a pointer is never added to a node already seen as removed.
            if (atomicIntegerFieldUpdater.compareAndSet(this, currentState, currentState + 65536)) {
                return true;
            }
        }
    }

    public final void releasePointer() {
        // This adds one to the low 16 bits. When the whole int then equals getCleanedValue, the
        // node unlinks itself; unlike isRemoved, this check does not look at getNext.
        if (STATE_UPDATER.incrementAndGet(this) == getCleanedValue()) {
            removeNode();
        }
    }

}
