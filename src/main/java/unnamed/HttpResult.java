package unnamed;

/**
 * Outcome of one of HttpHelper's plain requests: the body text on success (an empty string for a
 * successful HEAD), else the error; code is the HTTP status of an HTTP failure and 0 otherwise.
 */
public final class HttpResult {
    public final String body;
    public final Throwable error;
    public final int code;

    public HttpResult(String body, Throwable error, int code) {
        this.body = body;
        this.error = error;
        this.code = code;
    }
}
