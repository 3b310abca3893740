/*
 * Atomic field operations built on sun.misc.Unsafe. The static block resolves Unsafe and the
 * offsets of three AtomicHolder fields and two WaiterNode fields. The instance methods then
 * compare-and-swap or write those fields directly. Both getAndSet methods retry a compare-and-swap
 * to install a TOMBSTONE sentinel and return the value that was there before. If Unsafe could not
 * be obtained, unsafe is null and every method throws NullPointerException.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeReferenceQueue extends AtomicReferenceOps {
    public static final long nodeItemOffset;
    public static final long nodeNextOffset;
    public static final long nodeStatusOffset;
    public static final long queueTailOffset;
    public static final long threadOffset;
    public static final Unsafe unsafe;

    static {
        // offsets stay 0 and unsafe stays null when Unsafe cannot be obtained
        Unsafe unsafeInstance = null;
        long waitersOffset = 0L;
        long listenersOffset = 0L;
        long valueOffset = 0L;
        long waiterThreadOffset = 0L;
        long waiterNextOffset = 0L;
        Unsafe resolvedUnsafe = null;
        init:
        {
            try {
                // If getUnsafe rejects the caller with SecurityException, a privileged
                // UnsafeAccessAction is tried instead.
                unsafeInstance = Unsafe.getUnsafe();
            } catch (SecurityException unused) {
                try {
                    unsafeInstance = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
                } catch (PrivilegedActionException e) {
                    Log2.logError("Could not initialize intrinsics", e.getCause());
                    // Only a failure to obtain Unsafe is logged and tolerated; class
                    // initialization still completes.
                    break init;
                }
            }
            try {
                waitersOffset = unsafeInstance.objectFieldOffset(AtomicHolder.class.getDeclaredField("gNmgNGxHv"));
                listenersOffset = unsafeInstance.objectFieldOffset(AtomicHolder.class.getDeclaredField("TxgmvN"));
                valueOffset = unsafeInstance.objectFieldOffset(AtomicHolder.class.getDeclaredField("TmHQgTN"));
                waiterThreadOffset = unsafeInstance.objectFieldOffset(WaiterNode.class.getDeclaredField("GvNgvgH"));
                waiterNextOffset = unsafeInstance.objectFieldOffset(WaiterNode.class.getDeclaredField("QmvHKK"));
                // Assigned only after all five offsets resolve, so a failure part way through
                // leaves unsafe null.
                resolvedUnsafe = unsafeInstance;
            } catch (Exception e2) {
                Object obj = JavaLangAccessProbe.JAVA_LANG_ACCESS;
                // A failure to resolve an offset is not absorbed: a RuntimeException is rethrown
                // as is, and a checked exception is passed to ErrorLogger.rethrowRuntime.
                if (e2 instanceof RuntimeException) {
                    throw (RuntimeException) e2;
                }
                ErrorLogger.rethrowRuntime(e2);
            }
        }
        // Mapping relied on by the methods below: nodeNextOffset addresses the waiters field used
        // by casWaiters, nodeItemOffset the listeners field, nodeStatusOffset the value field,
        // threadOffset the waiter thread field, and queueTailOffset the WaiterNode next field.
        nodeNextOffset = waitersOffset;
        nodeItemOffset = listenersOffset;
        nodeStatusOffset = valueOffset;
        threadOffset = waiterThreadOffset;
        queueTailOffset = waiterNextOffset;
        unsafe = resolvedUnsafe;
    }

    public UnsafeReferenceQueue(int i) {
        super(i);
    }

    @Override
    public final WaiterNode getAndSetWaiters(final AtomicHolder object) {
        WaiterNode waiterNode;
        // Rereads and retries until the swap succeeds against the value just read. For example, if
        // the read sees A but another thread installs B first, the CAS fails and the next pass
        // returns B.
        do {
            waiterNode = object.gNmgNGxHv;
            // An existing TOMBSTONE is returned without a swap, so a second caller gets the
            // sentinel rather than a node list.
            if (WaiterNode.TOMBSTONE == waiterNode) {
                return waiterNode;
            }
        } while (!this.casWaiters(object, waiterNode, WaiterNode.TOMBSTONE));
        return waiterNode;
    }

    @Override
    public final boolean casListeners(final AtomicHolder object, final StateNode expectedValue, final StateNode obj) {
        // Compares by reference identity and writes nothing when the current listeners are not
        // expectedValue.
        return UnsafeReferenceQueue.unsafe.compareAndSwapObject(object, UnsafeReferenceQueue.nodeItemOffset, expectedValue, obj);
    }

    @Override
    public final boolean casValue(final AtomicHolder object, final Object o, final Object o2) {
        return UnsafeReferenceQueue.unsafe.compareAndSwapObject(object, UnsafeReferenceQueue.nodeStatusOffset, o, o2);
    }

    @Override
    public final boolean casWaiters(final AtomicHolder obj, final WaiterNode waiterNode, final WaiterNode o) {
        return UnsafeReferenceQueue.unsafe.compareAndSwapObject(obj, UnsafeReferenceQueue.nodeNextOffset, waiterNode, o);
    }

    @Override
    public final void putThread(final WaiterNode waiterNode, Thread thread) {
        Unsafe unsafe = UnsafeReferenceQueue.unsafe;
        // A plain putObject store with no volatile or ordered semantics.
        unsafe.putObject(waiterNode, threadOffset, thread);
    }

    @Override
    public final void putNext(final WaiterNode node, final WaiterNode next) {
        Unsafe unsafe = UnsafeReferenceQueue.unsafe;
        unsafe.putObject(node, queueTailOffset, next);
    }

    @Override
    public final StateNode getAndSetListeners(final AtomicHolder object) {
        StateNode listeners;
        // Uses the same retry-until-swapped scheme as getAndSetWaiters, applied to the listeners
        // field.
        do {
            listeners = object.TxgmvN;
            if (StateNode.TOMBSTONE == listeners) {
                return listeners;
            }
        } while (!this.casListeners(object, listeners, StateNode.TOMBSTONE));
        return listeners;
    }
}
