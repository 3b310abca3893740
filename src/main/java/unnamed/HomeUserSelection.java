/*
 * Immutable value made of a user id, a country code and a session id. Equality, the hash code and
 * the text form all use those three fields. The no-argument constructor gives uid 0, a null
 * country code and session id 0.
 */
package unnamed;

public final class HomeUserSelection {
    public final String countryCode;
    public final long uid;
    public final long sessionId;

    public HomeUserSelection() {
        this(0L, null, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeUserSelection)) {
            return false;
        }
        HomeUserSelection other = (HomeUserSelection) o;
        if (this.uid != other.uid) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        return this.sessionId == other.sessionId;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the order uid, countryCode, sessionId with factor 31, and a null
        // country code counts as 0. For example, uid 1, a null code and session 2 give
        // (1*31+0)*31+2 = 963.
        int hashCode = Long.hashCode(this.uid) * 31;
        String str = this.countryCode;
        return Long.hashCode(this.sessionId) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "HomeUserSelection(uid=" + this.uid + ", countryCode=" + this.countryCode + ", sessionId=" + this.sessionId + ")";
    }

    public HomeUserSelection(long j, String str, long j2) {
        this.uid = j;
        this.countryCode = str;
        this.sessionId = j2;
    }
}
