package unnamed;

/**
 * A failed API call: the server's message and its HTTP code. destroy() drops the code once the
 * message has been shown, so a recycled error reads as a plain one.
 */
public class ApiHttpException extends RuntimeException {
    public int code;

    public ApiHttpException(String message, int code) {
        super(message);
        this.code = code;
    }

    public void destroy() {
        code = 0;
    }
}
