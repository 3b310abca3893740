/*
 * Thermal status listener that records, in a PerformanceSampler, the highest thermal status seen
 * while the sampler is running. Updates are skipped once the sampler's circuit breaker has
 * tripped, and any failure during an update trips it.
 */
package unnamed;

import android.os.PowerManager;

import com.dorranix.live.diagnostics.PerformanceSampler;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public final PerformanceSampler diagnostics;

    public ThermalStatusListener(PerformanceSampler performanceSampler) {
        this.diagnostics = performanceSampler;
    }

    @Override
    public final void onThermalStatusChanged(int n) {
        PerformanceSampler performanceSampler = this.diagnostics;
        if (performanceSampler.running) {
            if (performanceSampler.circuitBreaker.tripped.get()) {
                return;
            }
            try {
                if (performanceSampler.running) {
                   Integer prev = performanceSampler.prevThermalStatus;
                   // With no earlier value, the new status is stored as is. Otherwise the larger
                   // one wins: a stored 3 and a new 1 keep 3.
                   int previous = prev != null ? prev.intValue() : n;
                   performanceSampler.prevThermalStatus = Math.max(previous, n);
                }

            } catch(Throwable e) {
                performanceSampler.circuitBreaker.trip();
            }
        }
    }
}
