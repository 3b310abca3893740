package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Substitution that maps a captured type to its projection, turning a star
 * projection into an out-variance projection of its type.
 */
public final class OutVarianceSubstitution extends ProjectionSubstitution {
    @Override
    public final TypeProjection substitute(CallSignature key) {
        // Throws NullPointerException on a null key.
        key.getClass();
        CapturedType captured = key instanceof CapturedType ? (CapturedType) key : null;
        // Only captured types are substituted; any other key yields null, meaning no substitution.
        if (captured == null) {
            return null;
        }
        // A projection that is not a star projection is returned unchanged.
        return captured.getProjection().isStarProjection()
                ? new TypeProjectionImpl(captured.getProjection().getType(), Variance.OUT_VARIANCE)
                : captured.getProjection();
    }
}
