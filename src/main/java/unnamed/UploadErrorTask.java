package unnamed;

/**
 * Kind 0: tells the host's listener that a feedback upload (LongBitSet kind 1) failed, unless the
 * request [requestId] was dropped meanwhile.
 */
public final class UploadErrorTask implements Runnable {
    public final LongBitSet owner;
    public final long requestId;
    public final int kind;

    public UploadErrorTask(LongBitSet owner, long requestId, int kind) {
        this.owner = owner;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
        BackgroundTaskHost host = (BackgroundTaskHost) owner.overflow;
        if (BackgroundTaskHost.removePendingTask(host, requestId) && host.listener != null) {
            host.listener.onRefresh();
        }
    }
}
