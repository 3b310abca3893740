package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * The TCP connection that TcpSocketPool caches, with its pending idle-close timer (null when none).
 */
public final class FutureHolder {
    public final LoadingDialog owner;
    public ScheduledFuture future;

    public FutureHolder(LoadingDialog owner) {
        this.owner = owner;
    }
}
