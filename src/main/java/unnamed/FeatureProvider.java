package unnamed;

/**
 * Gives the value of the feature it was made for.
 */
public interface FeatureProvider {
    Object getFeatureValue();
}
