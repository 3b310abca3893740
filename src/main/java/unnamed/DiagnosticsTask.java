package unnamed;

import com.dorranix.live.diagnostics.PerformanceSampler;

/**
 * Runnable that chooses one of two jobs to pass to PerformanceSampler.runGuarded, based on
 * taskType.
 */
public final class DiagnosticsTask implements Runnable {
    public final int taskType;
    public final PerformanceSampler diagnostics;

    public DiagnosticsTask(PerformanceSampler performanceSampler, int i) {
        this.taskType = i;
        this.diagnostics = performanceSampler;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        PerformanceSampler diagnosticsClient = this.diagnostics;
        // taskType 0 hands over a DispatchTask2 that carries this runnable. Every other value
        // hands over an EnabledGate.
        switch (taskType) {
            case 0:
                diagnosticsClient.runGuarded(new DispatchTask2(2, diagnosticsClient, this));
                return;
            default:
                diagnosticsClient.runGuarded(new EnabledGate(diagnosticsClient, 6));
                return;
        }
    }
}
