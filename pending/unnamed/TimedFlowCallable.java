/*
 * Callable that, on each call, wraps the stored source in a new operator built from the time
 * window and the scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedFlowCallable implements TaskCallable {
    public final SourceObservable source;
    public final long timeoutMillis;
    public final RxSchedulerBase client;
    public final TimeUnit unit;

    public TimedFlowCallable(SourceObservable source, long timeoutMillis, TimeUnit unit, RxSchedulerBase scheduler) {
        this.unit = unit;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.client = scheduler;
    }

    @Override
    public Object call() {
        SourceObservable src = this.source;
        // The stored span is in unit, not necessarily milliseconds, so 2 with SECONDS becomes
        // 2000.
        long maxAgeMillis = this.unit.toMillis(this.timeoutMillis);
        return ReferencedOperator.create(src, new rx.internal.operators.QTNvgvQ(Integer.MAX_VALUE, maxAgeMillis, this.client));
    }
}
