/*
 * Immutable value holding a session id, the first session id, a session index and a start
 * timestamp in microseconds, with field-by-field equals, hashCode and toString. One constructor
 * takes a bitmask of the fields that were read and rejects incomplete input; the other assigns its
 * arguments directly.
 */
package unnamed;

public final class SessionDetails2
{

    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String firstSessionId;
    public final String sessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    @Override
    public final boolean equals(Object additional)
    {
        if(this == additional)
        {
            return true;
        }
        if(!(additional instanceof SessionDetails2))
        {
            return false;
        }
        additional = (SessionDetails2)additional;
        // Compares sessionId, then firstSessionId, then the index, then the timestamp, returning
        // false at the first difference.
        if(!ObjectsUtil.areEqual(sessionId, ((SessionDetails2) (additional)).sessionId))
        {
            return false;
        }
        if(!ObjectsUtil.areEqual(firstSessionId, ((SessionDetails2) (additional)).firstSessionId))
        {
            return false;
        }
        if(sessionIndex != ((SessionDetails2) (additional)).sessionIndex)
        {
            return false;
        }
        return sessionStartTimestampUs == ((SessionDetails2) (additional)).sessionStartTimestampUs;
    }

    @Override
    public final int hashCode()
    {
        // sessionId.hashCode() is called directly, so sessionId must be non-null here;
        // firstSessionId and sessionIndex are then folded in, and Long.hashCode of the timestamp
        // is added.
        int i = DataClassHelpers.hashString(sessionId.hashCode() * 31, 31, firstSessionId);
        int j = DataClassHelpers.hashInt(sessionIndex, i, 31);
        return Long.hashCode(sessionStartTimestampUs) + j;
    }

    @Override
    public final String toString()
    {
        // The label reads SessionDetails; appendLongChar receives the timestamp and the closing
        // ')'.
        return DataClassHelpers.appendLongChar((new StringBuilder("SessionDetails(sessionId=")).append(sessionId).append(", firstSessionId=").append(firstSessionId).append(", sessionIndex=").append(sessionIndex).append(", sessionStartTimestampUs="), sessionStartTimestampUs, ')');
    }

    /**
     * Only the low four bits of seen are checked: 15 (0b1111) passes, 0x1F also passes, and 7
     * fails because one bit is clear.
     */
    public SessionDetails2(final int seen, final int sessionIndex, final long sessionStartTimestampUs, final String sessionId, final String firstSessionId)
    {

        // all four serialized fields must be present
        if(15 != (seen & 0x0F))
        {
            // throw null follows this call, so this path never reaches the field assignments.
            LocaleUtils2.throwMissingFields(seen, 15, SerializerObject.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    /**
     * Assigns all four fields without any check.
     */
    public SessionDetails2(final String sessionId, final String firstSessionId, final int sessionIndex, final long sessionStartTimestampUs)
    {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
