/*
 * Immutable pair of a uid and a session id with value equality; the no-argument constructor sets
 * both to zero.
 */
package unnamed;

public final class HomeRelatedSession {
    public final long uid;
    public final long sessionId;

    public HomeRelatedSession() {
        this(0L, 0L);
    }

    public HomeRelatedSession(long uid, long sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeRelatedSession)) {
            return false;
        }
        HomeRelatedSession homeRelatedSession = (HomeRelatedSession) other;
        if (this.uid != homeRelatedSession.uid) {
            return false;
        }
        return this.sessionId == homeRelatedSession.sessionId;
    }

    @Override
    public final int hashCode() {
        // Example: uid 1 and sessionId 2 give 1 * 31 + 2 = 33, so equal pairs always hash alike
        // and swapped values usually differ.
        return Long.hashCode(this.sessionId) + (Long.hashCode(this.uid) * 31);
    }

    @Override
    public final String toString() {
        return "HomeRelatedSession(uid=" + this.uid + ", sessionId=" + this.sessionId + ")";
    }
}
