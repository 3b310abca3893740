/*
 * Immutable pair that ties a FeatureOwner to one FeatureManager.Feature, both set once and exposed
 * as public final fields.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class FeatureBinding {

    public final FeatureManager.Feature feature;

    public final FeatureOwner owner;

    public FeatureBinding(FeatureOwner featureOwner, FeatureManager.Feature feature) {
        this.owner = featureOwner;
        this.feature = feature;
    }
}
