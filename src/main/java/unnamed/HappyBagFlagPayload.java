package unnamed;

/**
 * Value holder. Equality and hash depend only on hasHappyBag, so two instances with the same flag
 * are interchangeable: two instances are equal exactly when their hasHappyBag flags match, and
 * hashCode follows the same flag, so equal instances hash alike.
 */
public final class HappyBagFlagPayload {
    public final boolean hasHappyBag;

    public HappyBagFlagPayload(boolean hasHappyBag) {
        this.hasHappyBag = hasHappyBag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HappyBagFlagPayload)) {
            return false;
        }
        HappyBagFlagPayload flag = (HappyBagFlagPayload) other;
        return this.hasHappyBag == flag.hasHappyBag;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasHappyBag);
    }

    @Override
    public final String toString() {
        return "HappyBagFlagPayload(hasHappyBag=" + this.hasHappyBag + ")";
    }
}
