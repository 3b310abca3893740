/*
 * Executor that posts runnables to a Handler owned by one of two targets, chosen by the kind code.
 * A task is posted only while its target is enabled and its breaker hasn't tripped; otherwise it
 * is dropped without running. A Throwable during posting trips the breaker instead of reaching the
 * caller.
 */
package unnamed;

import android.os.Handler;

import com.dorranix.live.diagnostics.PerformanceSampler;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final int kind;
    public final Object t;

    public PostingExecutor(Object projectState, int id) {
        this.kind = id;
        this.t = projectState;
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.kind) {
            case 0:
                NetworkSignalReporter signalReporter = (NetworkSignalReporter) this.t;
                // enabledGate is invoked on every execute, so its answer can change between tasks.
                if (((Boolean) signalReporter.enabledGate.invoke()).booleanValue() && !signalReporter.executor.tripped.get()) {
                    try {
                        Handler handler = signalReporter.handler;
                        handler.post(r);
                        return;
                    } catch (Throwable th) {
                        TaskExecutor taskExecutor = signalReporter.executor;
                        taskExecutor.trip();
                        return;
                    }
                }
                return;
            default:
                // Every kind other than 0 treats the target as a PerformanceSampler; a target of
                // another type throws ClassCastException here, outside the try.
                PerformanceSampler performanceSampler = (PerformanceSampler) this.t;
                if (performanceSampler.running && !performanceSampler.circuitBreaker.tripped.get()) {
                    try {
                        Handler handler = performanceSampler.worker;
                        // A null worker goes to throwUninitialized; because this is inside the
                        // try, whatever that raises also trips the circuit breaker.
                        if (handler == null) {
                            ObjectsUtil.throwUninitialized("worker");
                            throw null;
                        }
                        handler.post(r);
                        return;
                    } catch (Throwable th) {
                        TaskExecutor taskExecutor = performanceSampler.circuitBreaker;
                        taskExecutor.trip();
                        return;
                    }
                }
                return;
        }
    }
}
