package unnamed;

/**
 * A posted IM reconnect (RongConnectionManager): kind 0 the scheduled one (scheduleReconnect), kind 1
 * the retry after the network was unavailable. Either connects again with the signed-in account's
 * token, once it still needs one.
 */
public final class ReconnectTask implements Runnable {
    public final RongConnectionManager owner;
    public final int kind;

    public ReconnectTask(RongConnectionManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.needsReconnect()) {
            owner.connect();
        }
    }
}
