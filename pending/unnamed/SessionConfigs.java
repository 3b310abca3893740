/*
 * Immutable value holding five optional session settings: an enabled flag, a sampling rate, a
 * timeout, a cache duration and a cache update time, any of which may be null. One constructor
 * takes a presence bitmask from deserialization and rejects incomplete input before assigning
 * anything; the other assigns the values as given. equals, hashCode and toString cover the same
 * five fields in the same order, so equal instances also hash alike.
 */
package unnamed;

public final class SessionConfigs {
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;

    public SessionConfigs(int i, Boolean bool, Double d, Integer num, Integer num2, Long l) {
        // All five fields must have been present in the serialized form
        if (31 != (i & 31)) {
            // If any of the five low bits of i is clear, the helper reports the missing fields;
            // for example i = 15 gives 15 & 31 = 15, so the bit worth 16 is missing and
            // construction stops here.
            LocaleUtils2.throwMissingFields(i, 31, SessionConfigsSerializer.INSTANCE.getDescriptor());
            // Runs only if the helper returns normally, and then ends the constructor with a
            // NullPointerException, so no instance with unassigned fields is returned.
            throw null;
        }
        this.sessionsEnabled = bool;
        this.sessionSamplingRate = d;
        this.sessionTimeoutSeconds = num;
        this.cacheDurationSeconds = num2;
        this.cacheUpdatedTimeSeconds = l;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        return ObjectsUtil.areEqual(this.sessionsEnabled, sessionConfigs.sessionsEnabled) && ObjectsUtil.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && ObjectsUtil.areEqual(this.sessionTimeoutSeconds, sessionConfigs.sessionTimeoutSeconds) && ObjectsUtil.areEqual(this.cacheDurationSeconds, sessionConfigs.cacheDurationSeconds) && ObjectsUtil.areEqual(this.cacheUpdatedTimeSeconds, sessionConfigs.cacheUpdatedTimeSeconds);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Boolean bool = this.sessionsEnabled;
        // Nulls count as 0 and each step multiplies by 31; with only sessionsEnabled set to true
        // (hash 1231), the running value goes 38161, 1182991, 36672721, 1136854351, which is the
        // result.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionTimeoutSeconds;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDurationSeconds;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTimeSeconds;
        return iHashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
    }

    /**
     * Unlike the bitmask constructor, this one does no presence check, so any field may be null.
     */
    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.sessionsEnabled = bool;
        this.sessionSamplingRate = d;
        this.sessionTimeoutSeconds = num;
        this.cacheDurationSeconds = num2;
        this.cacheUpdatedTimeSeconds = l;
    }
}
