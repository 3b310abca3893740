/*
 * Pairs a data source with a lock and a counter that starts at zero; every instance shares one
 * static BridgeHost.
 */
package unnamed;

public final class RefCountedCache {
    public final DataSource2 source;
    public final Lock2 lock = new Lock2();
    public int count = 0;
    public static final BridgeHost BRIDGE_HOST = new BridgeHost(10);

    public RefCountedCache(DataSource2 source) {
        this.source = source;
    }
}
