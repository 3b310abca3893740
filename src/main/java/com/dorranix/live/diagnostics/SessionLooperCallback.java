/*
 * Receives the worker thread's Looper and installs a DispatchHandler on it for the
 * PerformanceSampler. It then either quits that looper, if the session has already stopped, or
 * starts the session.
 */
package com.dorranix.live.diagnostics;

import kotlin.Unit;
import android.os.Looper;

import unnamed.DispatchHandler;
import unnamed.ItemFunction;
import unnamed.WorkerLooperThread;
public final class SessionLooperCallback implements ItemFunction {

    public final PerformanceSampler session;

    public SessionLooperCallback(PerformanceSampler session) {
        this.session = session;
    }

    @Override
    public Object invoke(Object p1) {
        PerformanceSampler session = SessionLooperCallback.this.session;
        Unit unit = Unit.INSTANCE;
        Looper looper = (Looper) p1;
        looper.getClass();
        // The handler is installed before the running check, so it exists even when the looper is
        // quit right after.
        session.worker = new DispatchHandler(looper, new CircuitBreakerTrip(session.circuitBreaker));
        if (!session.running) {
            // The session already stopped: let the worker looper finish
            try {
                WorkerLooperThread looperThread = session.workerThread;
                looperThread.quitRequested = true;
                Looper looper2 = looperThread.looper;
                if (looper2 != null) {
                    looper2.quitSafely();
                }
            } catch (Throwable unused) {
            }
        } else if (session.running && !session.circuitBreaker.tripped.get()) {
            try {
                session.startSession();
            } catch (Throwable unused) {
                // A start that throws trips the circuit breaker instead of escaping from the
                // callback.
                session.circuitBreaker.trip();
            }
        }
        return unit;
    }
}
