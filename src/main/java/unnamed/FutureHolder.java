package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * The TCP connection that TcpSocketPool caches, with its pending idle-close timer (null when none).
 */
public final class FutureHolder {
    public final TcpEventConnection owner;
    public ScheduledFuture future;

    public FutureHolder(TcpEventConnection owner) {
        this.owner = owner;
    }
}
