package unnamed;

/**
 * What CdnRequestMetricsListener keeps about one pooled connection: its id, and when it was last
 * released (0 until then).
 */
public final class ConnectionRecord {
    public final String id;
    public long lastUsedMs;

    public ConnectionRecord(String id) {
        this.id = id;
    }
}
