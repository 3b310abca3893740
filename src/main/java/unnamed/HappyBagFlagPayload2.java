package unnamed;

/**
 * Two instances are equal exactly when their hasHappyBag flags match. hashCode follows the same
 * flag, so equal instances hash alike.
 */
public final class HappyBagFlagPayload2 {
    public final boolean hasHappyBag;

    public HappyBagFlagPayload2(boolean hasHappyBag) {
        this.hasHappyBag = hasHappyBag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HappyBagFlagPayload2)) {
            return false;
        }

        HappyBagFlagPayload2 that = (HappyBagFlagPayload2) other;
        return this.hasHappyBag == that.hasHappyBag;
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
