/*
 * Holds one shared FeatureFlags3 instance, created once with 7.
 */
package unnamed;

public final class SharedConstants {
    public static final FeatureFlags3 defaultInstance = new FeatureFlags3(7);
}
