/*
 * Pairs a key with a version that increases on each key change. Callers can check a captured key
 * and version with isCurrent, which never accepts a key of zero or less.
 */
package unnamed;

public final class VersionedKey {
    public boolean stale;
    public long key;
    public long version;

    public final synchronized long updateKey(long key) {
        if (this.key != key) {
            this.stale = false;
            this.key = key;
            ++this.version;
        }

        return this.version;
    }

    public final synchronized boolean isCurrent(long key, long version) {
        return key > 0L && this.key == key && this.version == version;
    }
}
