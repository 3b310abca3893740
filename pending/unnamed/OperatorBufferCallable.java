/*
 * Defers building a buffered operator over a source. The call method checks its inputs, converts
 * the timeout to milliseconds and passes it with bufferSize and the scheduler to the operator
 * factory.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class OperatorBufferCallable implements TaskCallable {

    public final SourceObservable source;
    
    public final TimeUnit timeUnit;
    
    public final long timeout;
    
    public final int bufferSize;

    public final RxSchedulerBase scheduler;


    public OperatorBufferCallable(SourceObservable source, int bufferSize, long timeout, TimeUnit timeUnit, RxSchedulerBase scheduler) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.source = source;
    }

    @Override
    public final Object call() {
        SourceObservable source = this.source;
        int bufferSize = this.bufferSize;
        long timeout = this.timeout;
        TimeUnit timeUnit = this.timeUnit;
        RxSchedulerBase scheduler = this.scheduler;
        // A null source throws NullPointerException here, before any other check.
        source.getClass();
        // A negative bufferSize is logged and makes call return null instead of throwing; a
        // bufferSize of 0 passes.
        if (bufferSize < 0) {
            Log2.e("bufferSize < 0");
            return null;
        } else {
            // For example, a timeout of 2 with TimeUnit.SECONDS becomes 2000.
            long l = (long) timeUnit.toMillis(timeout);
            return ReferencedOperator.create(source, new rx.internal.operators.QTNvgvQ(bufferSize, l, scheduler));
        }
    }
}
