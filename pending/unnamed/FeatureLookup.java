/*
 * Maps an int code to the first FeatureManager.Feature carrying it, scanning every value in order
 * and falling back to Unknown.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class FeatureLookup
{
    public static FeatureManager.Feature fromCode(final int n) {
        for (final FeatureManager.Feature feature : FeatureManager.Feature.values()) {
            if (feature.code == n) {
                return feature;
            }
        }
        return FeatureManager.Feature.Unknown;
    }
}
