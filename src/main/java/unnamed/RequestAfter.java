/*
 * Represents a Delay of a fixed number of milliseconds as a value object whose equality and hash
 * depend only on delayMillis.
 */
package unnamed;

public final class RequestAfter extends Delay {
    public final long delayMillis;

    public RequestAfter(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final String toString() {
        return MiscUtils.concatLong(this.delayMillis, "RequestAfter(delayMillis=", ")");
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so equal delays hash alike.
        return Long.hashCode(this.delayMillis);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestAfter)) {
            return false;
        } else {
            RequestAfter request = (RequestAfter)other;
            return this.delayMillis == request.delayMillis;
        }
    }
}
