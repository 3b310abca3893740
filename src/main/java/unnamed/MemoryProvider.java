/*
 * Builds one "memory" log group for the performance sampler from a snapshot and a low-memory count
 * fixed at construction; invoke reads only these stored values, so repeated calls give the same
 * text. Each byte reading goes through mib before formatting, with not_reported passed to
 * formatNumber as the fallback text.
 */
package unnamed;

import com.dorranix.live.diagnostics.PerformanceSampler;

/**
 * The performance sampler's "memory" group (kind 0): a MemorySnapshot in MiB and the number of
 * low-memory signals since the last sample.
 */
public final class MemoryProvider implements ValueProvider3 {
    public final PerformanceSampler sampler;
    public final MemorySnapshot snapshot;
    /**
     * Appended as a plain int, so unlike the snapshot readings it cannot be absent.
     */
    public final int lowMemoryEvents;
    public final int kind;

    public MemoryProvider(PerformanceSampler sampler, MemorySnapshot snapshot, int lowMemoryEvents, int kind) {
        this.sampler = sampler;
        this.snapshot = snapshot;
        this.lowMemoryEvents = lowMemoryEvents;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MemorySnapshot s = snapshot;
        return new LogGroup("memory",
                "sys_avail=" + DiagnosticsUtils.formatNumber(mib(s.availMem), "MiB", "not_reported")
                        + ",sys_total=" + DiagnosticsUtils.formatNumber(mib(s.totalMem), "MiB", "not_reported")
                        + ",sys_low=" + DiagnosticsUtils.booleanToString(s.lowMemory)
                        + ",sys_threshold=" + DiagnosticsUtils.formatNumber(mib(s.threshold), "MiB", "not_reported")
                        + ",java_used=" + DiagnosticsUtils.formatNumber(mib(s.javaUsed), "MiB", "not_reported")
                        + ",java_max=" + DiagnosticsUtils.formatNumber(mib(s.javaMax), "MiB", "not_reported")
                        + ",low_memory_events=" + lowMemoryEvents,
                0);
    }

    /**
     * Divides by 1048576 (1024 × 1024) in floating point, so 3145728 bytes gives 3.0; a null
     * reading stays null rather than failing on unboxing.
     */
    private static Double mib(Long bytes) {
        return bytes == null ? null : bytes / 1048576.0;
    }
}
