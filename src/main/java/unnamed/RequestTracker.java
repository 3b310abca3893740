package unnamed;

/**
 * The timeout and retry budget of one download request (CacheRequest.tracker): FaceManager gives
 * a cached fetch 60 s and one retry, a download to a file 5 s and two.
 */
public final class RequestTracker {
    public final int timeoutMs;
    public final int maxRetries;
    public int retryCount;

    public RequestTracker(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
