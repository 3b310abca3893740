package unnamed;

/** Reads one feature flag's current value (the measurement flags' suppliers). */
public interface FeatureProvider {
    Object getFeatureValue();
}
