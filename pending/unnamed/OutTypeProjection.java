/*
 * Fixed type projection whose type is read from the built-ins once, at construction; it reports
 * out variance and a star projection on every call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Star projection with out variance over the type supplied by the built-ins.
 */
public final class OutTypeProjection extends TypeProjection {

    public final AnnotatedType typeConstructor;

    public OutTypeProjection(JvmBuiltIns builtIns) {
        AnnotatedType type = builtIns.getAnnotatedType();
        this.typeConstructor = type;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final TypeProjection refine(Callback4 kotlinTypeRefiner) {
        // Nothing here depends on the refiner, so the same instance is returned.
        return this;
    }

    @Override
    public final SimpleType getType() {
        return this.typeConstructor;
    }
}
