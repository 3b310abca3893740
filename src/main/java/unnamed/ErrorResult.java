/*
 * Result2 carrying one Exception, with equality, hash and text all taken from that exception; two
 * instances are equal when their exceptions are equal.
 */
package unnamed;

public final class ErrorResult extends Result2 {
    public final Exception throwable;

    public ErrorResult(Exception throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult) {
                ErrorResult result = (ErrorResult)other;
                if (this.throwable.equals(result.throwable)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // Text has the form Error(throwable=...), using the exception's own toString.
        return "Error(throwable=" + this.throwable + ")";
    }
}
