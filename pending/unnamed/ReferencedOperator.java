/*
 * Connectable adapter over a SourceObservable in which the subscribe logic and the adapter share
 * one AtomicReference and the same handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferencedOperator extends AbstractConnectableAdapter {
    public static final rx.internal.operators.TxgmvN INSTANCE = new rx.internal.operators.TxgmvN();
    public final SourceObservable source;
    public final AtomicReference reference;
    public final TaskCallable handler;

    public ReferencedOperator(rx.internal.operators.QGgGxNmNG onSubscribe, SourceObservable source, AtomicReference atomicReference, TaskCallable handler) {
        super(onSubscribe);
        this.source = source;
        this.reference = atomicReference;
        this.handler = handler;
    }

    /**
     * Building a fresh AtomicReference and passing it to both the QGgGxNmNG subscribe logic and
     * the constructor ensures each operator has its own reference, and that both sides read and
     * write that same one.
     */
    public static ReferencedOperator create(SourceObservable source, TaskCallable handler) {
        AtomicReference atomicReference = new AtomicReference();
        rx.internal.operators.QGgGxNmNG onSubscribe = new rx.internal.operators.QGgGxNmNG(atomicReference, handler);
        return new ReferencedOperator(onSubscribe, source, atomicReference, handler);
    }
}
