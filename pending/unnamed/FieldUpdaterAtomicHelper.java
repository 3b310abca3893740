/*
 * Implements the AtomicReferenceOps operations with five injected AtomicReferenceFieldUpdater
 * instances, one for each reference field it touches. Three of those fields sit on AtomicHolder
 * (WaiterNode, StateNode, Object) and two on WaiterNode (Thread, WaiterNode). Compare-and-set
 * calls go through CommonUtils2.compareAndSetLoop with the matching updater, the exchange calls
 * swap in a TOMBSTONE sentinel with getAndSet, and the two setters use lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends AtomicReferenceOps {
    /**
     * Updates the holder's WaiterNode field; both exchangeWaiters and compareAndSetWaiters go
     * through it.
     */
    public final AtomicReferenceFieldUpdater<AtomicHolder, WaiterNode> nextUpdater;
    /**
     * Writes a WaiterNode's own WaiterNode field and is used only by setWaiterNext.
     */
    public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> threadUpdater;
    public final AtomicReferenceFieldUpdater<AtomicHolder, StateNode> listenersUpdater;
    /**
     * Writes a WaiterNode's Thread field and is used only by setWaiterThread.
     */
    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> waitersUpdater;
    public final AtomicReferenceFieldUpdater<AtomicHolder, Object> valueUpdater;

    public FieldUpdaterAtomicHelper(
            AtomicReferenceFieldUpdater<WaiterNode, Thread> atomicReferenceFieldUpdater,
            AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> atomicReferenceFieldUpdater2,
            AtomicReferenceFieldUpdater<AtomicHolder, WaiterNode> atomicReferenceFieldUpdater3,
            AtomicReferenceFieldUpdater<AtomicHolder, StateNode> atomicReferenceFieldUpdater4,
            AtomicReferenceFieldUpdater<AtomicHolder, Object> atomicReferenceFieldUpdater5
    ) {
        super(3);
        // The first parameter is the Thread updater and the third is the holder's WaiterNode
        // updater, so field names do not follow parameter order; each argument is matched by its
        // generic types.
        this.waitersUpdater = atomicReferenceFieldUpdater;
        this.threadUpdater = atomicReferenceFieldUpdater2;
        this.nextUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final WaiterNode exchangeWaiters(AtomicHolder atomicHolder) {
        WaiterNode obj = WaiterNode.TOMBSTONE;
        // getAndSet returns the previous waiter node and leaves TOMBSTONE in its place in one
        // atomic step, so a later compareAndSetWaiters that still expects the old node cannot
        // succeed.
        return this.nextUpdater.getAndSet(atomicHolder, obj);
    }

    @Override
    public final boolean compareAndSetListeners(AtomicHolder atomicHolder, StateNode stateNode, StateNode stateNode2) {
        return CommonUtils2.compareAndSetLoop(
                this.listenersUpdater,
                atomicHolder,
                stateNode,
                stateNode2
        );
    }

    @Override
    public final boolean compareAndSetValue(AtomicHolder atomicHolder, Object obj, Object obj2) {
        return CommonUtils2.compareAndSetLoop(
                this.valueUpdater,
                atomicHolder,
                obj,
                obj2
        );
    }

    @Override
    public final boolean compareAndSetWaiters(AtomicHolder atomicHolder, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return CommonUtils2.compareAndSetLoop(
                this.nextUpdater,
                atomicHolder,
                waiterNode,
                waiterNode2
        );
    }

    @Override
    public final void setWaiterThread(WaiterNode waiterNode, Thread thread) {
        // lazySet is an ordered store that other threads may see only later, which is cheaper than
        // a volatile write.
        this.waitersUpdater.lazySet(waiterNode, thread);
    }

    @Override
    public final void setWaiterNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        this.threadUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override
    public final StateNode exchangeListeners(AtomicHolder atomicHolder) {
        StateNode stateNode = StateNode.TOMBSTONE;
        // Same atomic swap as exchangeWaiters, applied to the listeners field with the StateNode
        // sentinel.
        return this.listenersUpdater.getAndSet(atomicHolder, stateNode);
    }
}
