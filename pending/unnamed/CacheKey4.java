/*
 * Pairs a target object with a CacheDescriptor to serve as a hash key. Equality needs the very
 * same target instance and an equal descriptor. The active flag takes no part in equals or
 * hashCode.
 */
package unnamed;

public final class CacheKey4 {
    public final CacheDescriptor descriptor;
    public volatile boolean active;
    public final Object target;

    public CacheKey4(Object target, CacheDescriptor descriptor) {
        this.target = target;
        this.descriptor = descriptor;
        this.active = true;
    }

    public boolean equals(Object obj) {
        if (obj instanceof CacheKey4) {
            CacheKey4 other = (CacheKey4) obj;
            if (this.target == other.target && this.descriptor.equals(other.descriptor)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return this.target.hashCode() + this.descriptor.key.hashCode();
    }
}
