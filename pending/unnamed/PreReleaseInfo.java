/*
 * Holds an invisibility flag and a list of poisoning features, with equality, hashing and a
 * readable toString over both.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PreReleaseInfo {
    public final boolean isInvisible;
    public final List poisoningFeatures;

    static {
        new PreReleaseInfo(false);
    }

    public PreReleaseInfo(boolean isInvisible) {
        this.isInvisible = isInvisible;
        // The feature list is always the shared empty list, so two instances in practice differ
        // only by isInvisible.
        this.poisoningFeatures = EmptyList.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreReleaseInfo)) return false;
        if (isInvisible != ((PreReleaseInfo) other).isInvisible) return false;
        if (!ObjectsUtil.equals(poisoningFeatures, ((PreReleaseInfo) other).poisoningFeatures)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with the empty list's hash of
        // 1, true yields 1231 * 31 + 1 = 38162.
        int result = (Boolean.hashCode(isInvisible));
        result = result * 31 + (poisoningFeatures.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PreReleaseInfo(isInvisible=" + isInvisible + ", poisoningFeatures=" + poisoningFeatures + ")";
    }
}
