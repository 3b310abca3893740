/*
 * Forwards Android memory-pressure callbacks into a PerformanceSampler, counting each event and
 * recording its level and elapsedRealtime timestamp, but only while the sampler is running.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.dorranix.live.diagnostics.PerformanceSampler;

import java.util.Objects;

public final class MemoryTrimListener implements ComponentCallbacks2 {

    public final PerformanceSampler diagnostics;

    public MemoryTrimListener(PerformanceSampler sampler) {
        diagnostics = sampler;
    }

    /**
     * Any throwable from updating the sampler trips its circuit breaker instead of escaping into
     * the framework callback.
     */
    public final void onMemoryEvent(int level) {
        try {
            if (!diagnostics.running) return;
            diagnostics.lowMemoryEvents.incrementAndGet();
            diagnostics.reportedStatus = level;
            diagnostics.markedRealtime = SystemClock.elapsedRealtime();
        } catch (Throwable t) {
            diagnostics.circuitBreaker.trip();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        onMemoryEvent(level);
    }

    @Override
    public void onLowMemory() {
        // Low-memory events are stored as level -1, which no trim-level constant uses, so they
        // stay distinguishable from trim events.
        onMemoryEvent(-1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Objects.requireNonNull(newConfig);
    }
}
