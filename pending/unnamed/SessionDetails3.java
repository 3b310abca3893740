/*
 * Wraps a session id as an immutable value whose equality, hash and text form all come from that
 * single id.
 */
package unnamed;

/**
 * Represents details about a session.
 */
public final class SessionDetails3 {

    public SessionDetails3(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Identity gives true at once; any object that is not a SessionDetails3, null included, gives
     * false, and otherwise the ids are compared.
     */
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof SessionDetails3) {
                SessionDetails3 that = (SessionDetails3) other;
                return Objects.equal(this.sessionId, that.sessionId);
            }

            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    /**
     * For id abc this yields SessionDetails(sessionId=abc), with the label differing from the
     * class name.
     */
    public final java.lang.String toString() {
        return "SessionDetails(sessionId=" +
                this.sessionId +
                ')';
    }

    public final String sessionId;

}
