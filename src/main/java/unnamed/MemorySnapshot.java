package unnamed;

/**
 * One reading of memory for the performance sampler: the system's available and total memory,
 * its low-memory flag and threshold (bytes), and the Java heap in use and its maximum (bytes).
 * Each is null when it could not be read.
 */
public final class MemorySnapshot {
    public final Long availMem;
    public final Long totalMem;
    public final Boolean lowMemory;
    public final Long threshold;
    public final Long javaUsed;
    public final Long javaMax;

    public MemorySnapshot(Long availMem, Long totalMem, Boolean lowMemory, Long threshold, Long javaUsed, Long javaMax) {
        this.availMem = availMem;
        this.totalMem = totalMem;
        this.lowMemory = lowMemory;
        this.threshold = threshold;
        this.javaUsed = javaUsed;
        this.javaMax = javaMax;
    }
}
