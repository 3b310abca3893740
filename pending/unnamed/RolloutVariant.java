/*
 * Value type that pairs a rollout id with a variant id, with equality and hashing over both
 * strings.
 */
package unnamed;

public final class RolloutVariant extends BaseEntity {
    public final String rolloutId;
    public final String variantId;

    /**
     * Both ids must be non-null, because equals and hashCode call methods on them.
     */
    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final String toString() {
        return "RolloutVariant{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseEntity)) {
            return false;
        }
        RolloutVariant rolloutVariant = (RolloutVariant) ((BaseEntity) obj);
        if (!this.rolloutId.equals(rolloutVariant.rolloutId) || !this.variantId.equals(rolloutVariant.variantId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(rolloutId) ^ 1000003) * 1000003 and XORs the result with h(variantId); int
        // overflow simply wraps.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }
}
