/*
 * Value object identifying a home room request by user id, country code and session id, with
 * equality and hashing over all three fields.
 */
package unnamed;

public final class HomeRoomQuery {
    public final String countryCode;
    public final long sessionId;
    public final long uid;

    public HomeRoomQuery(long initUid, String initCountryCode, long initSessionId) {
        this.uid = initUid;
        this.countryCode = initCountryCode;
        this.sessionId = initSessionId;
    }

    /**
     * Bit 4 of the mask replaces the given session id with 0, so mask 4 gives 0 while mask 0 keeps
     * it; the country code is always null here.
     */
    public HomeRoomQuery(long uid, long sessionId, int mask) {
        this(uid, null, (mask & 4) != 0 ? 0L : sessionId);
    }

    @Override
    public String toString() {
        return "HomeRoomQuery(uid=" + uid + ", countryCode=" + countryCode + ", sessionId=" + sessionId + ")";
    }

    @Override
    public int hashCode() {
        // The fields are folded in the order uid, country code, session id with a factor of 31; a
        // uid of 1, a null country and session 0 give (1 × 31 + 0) × 31 + 0 = 961.
        int result = Long.hashCode(uid);
        int hashCode = countryCode == null ? 0 : countryCode.hashCode();
        int result2 = (((result * 31) + hashCode) * 31) + Long.hashCode(sessionId);
        return result2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRoomQuery)) {
            return false;
        }
        HomeRoomQuery homeRoomQuery1 = (HomeRoomQuery) obj;
        if (this.uid != homeRoomQuery1.uid) {
            return false;
        }
        // The country codes are compared with a null-aware check, so two null codes count as
        // equal, which matches the 0 hash used for null.
        if (!ObjectsUtil.areEqual(this.countryCode, homeRoomQuery1.countryCode)) {
            return false;
        }
        if (this.sessionId != homeRoomQuery1.sessionId) {
            return false;
        }
        return true;
    }
}
