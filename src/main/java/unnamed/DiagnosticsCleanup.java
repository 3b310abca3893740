/*
 * Runs one of three cleanup jobs on a performance sampler, picked by the mode number fixed at
 * construction. Mode 0 stops background work: pending worker messages, network callbacks, thermal
 * listening on newer platform levels, and the worker thread's looper. Mode 1 empties the observer
 * collection and the foreground activity reference. Any other mode runs a gate task through the
 * sampler's guarded runner and then marks the sampler as not started. In the first two modes each
 * step has its own try block, so one failing step never keeps the later steps from running.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dorranix.live.diagnostics.PerformanceSampler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiagnosticsCleanup implements Runnable {
    public final int mode;
    public final PerformanceSampler sampler;

    public DiagnosticsCleanup(PerformanceSampler performanceSampler, int i) {
        this.mode = i;
        this.sampler = performanceSampler;
    }

    @Override
    public final void run() {
        final PerformanceSampler sampler = this.sampler;
        switch (this.mode) {
            case 0:
                try {
                    Handler handler = sampler.worker;
                    // A missing worker handler leads to a thrown exception, which the surrounding
                    // catch swallows so that network teardown still runs.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        ObjectsUtil.throwUninitialized("worker");
                        throw null;
                    }
                } catch (Throwable e) {
                }
                try {
                    NetworkSignalReporter networkSignalReporter = sampler.networkMonitor;
                    if (networkSignalReporter != null) {
                        try {
                            // The callback is unregistered only while the reporter is listening;
                            // listener removal below runs either way.
                            if (networkSignalReporter.listening) {
                                networkSignalReporter.connectivityManager.unregisterNetworkCallback(networkSignalReporter.networkCallback);
                            }
                        } catch (Throwable e2) {
                        }
                        networkSignalReporter.unregisterListeners();
                    }
                } catch (Throwable e3) {
                }
                // Thermal listening is only undone on API level 29 or higher.
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        sampler.unregisterThermal();
                    } catch (Throwable e4) {
                    }
                }
                try {
                    WorkerLooperThread workerThread = sampler.workerThread;
                    // The quitRequested flag is set before the looper quits; quitSafely lets messages
                    // that are already due finish.
                    workerThread.quitRequested = true;
                    Looper looper = workerThread.looper;
                    if (looper != null) {
                        looper.quitSafely();
                    }
                } catch (Throwable e5) {
                }
                break;
            case 1:
                try {
                    sampler.observers.clear();
                } catch (Throwable e6) {
                }
                try {
                    sampler.getForegroundActivity().clear();
                    break;
                } catch (Throwable e7) {
                    // Returning here ends the method just as the break would, since nothing
                    // follows the switch.
                    return;
                }
            default:
                AtomicBoolean atomicBoolean = sampler.started;
                try {
                    // A failure in the guarded run is not caught here and leaves run, but the
                    // finally still clears the started flag first.
                    sampler.runGuarded(new EnabledGate(sampler, 1));
                    break;
                } finally {
                    atomicBoolean.set(false);
                }
        }
        return;
    }
}
