/*
 * Failure result wrapping the exception that made a request fail. Two failures are equal when
 * their causes are equal by equals, and the hash follows the cause.
 */
package unnamed;

public final class RequestFailure implements Marker3, ApiResult {
    public final Exception cause;

    public RequestFailure(Exception cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestFailure) {
                RequestFailure failure = (RequestFailure) other;
                // A null cause makes equals and hashCode throw NullPointerException.
                if (this.cause.equals(failure.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestFailure(cause=" + cause + ')';
    }
}
