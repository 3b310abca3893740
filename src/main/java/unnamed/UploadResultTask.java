package unnamed;

/**
 * Tells the host's listener the URL of a finished feedback upload (LongBitSet kind 1), unless the
 * request [requestId] was dropped meanwhile.
 */
public final class UploadResultTask implements Runnable {
    public final LongBitSet owner;
    public final long requestId;
    public final String url;

    public UploadResultTask(LongBitSet owner, long requestId, String url) {
        this.owner = owner;
        this.requestId = requestId;
        this.url = url;
    }

    @Override
    public void run() {
        BackgroundTaskHost host = (BackgroundTaskHost) owner.overflow;
        if (BackgroundTaskHost.removePendingTask(host, requestId) && host.listener != null) {
            host.listener.onUploadSuccess(url);
        }
    }
}
