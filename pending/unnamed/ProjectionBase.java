/*
 * Gives projections value semantics built from three abstract accessors: the star flag, the
 * projection kind and the type. equals compares all three, hashCode mixes the kind with a term
 * taken from the type, and toString renders a star, an invariant form or a variance-prefixed form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class ProjectionBase implements ProjectionMarker {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectionBase)) {
            return false;
        }
        ProjectionBase projection = (ProjectionBase) obj;
        if (isStarProjection() != projection.isStarProjection() || getProjectionKind() != projection.getProjectionKind() || !getType().equals(projection.getType())) {
            return false;
        }
        return true;
    }

    public abstract Variance getProjectionKind();

    public abstract TypeRef getType();

    @Override
    public final int hashCode() {
        int hashCode = getProjectionKind().hashCode();
        // A type with no expected type hashes to kind*31+19 and ignores the star flag. Otherwise a
        // star projection adds 17 in place of the type's hash.
        if (TypeChecks.isNoExpectedType(getType())) {
            return (hashCode * 31) + 19;
        }
        return (hashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }

    public abstract boolean isStarProjection();

    public abstract ProjectionBase refine(TypeRefiner refiner);

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        // An invariant kind prints just the type. Any other kind prints its own string form, a
        // space, then the type.
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getProjectionKind() + " " + getType();
    }
}
