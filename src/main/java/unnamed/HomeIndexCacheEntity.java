/*
 * Immutable cache row made of a key, a payload string and an update time. Equality and hashing use
 * all three fields, so two rows for the same key with different payloads or times are not equal.
 */
package unnamed;

public final class HomeIndexCacheEntity {
    public final String cacheKey;
    public final String payload;
    public final long updatedAt;

    public HomeIndexCacheEntity(String cacheKey, String payload, long updatedAt) {
        // Both string fields must be non-null. getClass throws NullPointerException otherwise, and
        // hashCode relies on cacheKey being non-null.
        cacheKey.getClass();
        payload.getClass();
        this.cacheKey = cacheKey;
        this.payload = payload;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof HomeIndexCacheEntity)) return false;
        HomeIndexCacheEntity other2 = (HomeIndexCacheEntity) other;
        if (!ObjectsUtil.areEqual(cacheKey, other2.cacheKey)) return false;

        if (!ObjectsUtil.areEqual(payload, other2.payload)) return false;

        // Times are compared exactly, so a refreshed row with the same payload is still a
        // different entity.
        if (updatedAt != other2.updatedAt) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal entities always get equal
        // hashes.
        return MiscUtils.hashString(cacheKey.hashCode() * 31, 31, payload) + Long.hashCode(updatedAt);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendLongString(StringUtils2.builder("HomeIndexCacheEntity(cacheKey=", cacheKey, ", payload=", payload, ", updatedAt="), updatedAt, ")");
    }
}
