/*
 * Holds a type projection as a variance and a projected type, either of which may be null;
 * STAR_PROJECTION has both null. Equality, hashing and the string form are built from those two
 * fields alone.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.km.KmVariance;

public final class TypeProjection2 {
    public static final TypeProjection2 STAR_PROJECTION = new TypeProjection2(null, null);
    public final KmVariance variance;
    public final ProjectedType type;

    public TypeProjection2(KmVariance kmVariance, ProjectedType projectedType) {
        this.variance = kmVariance;
        this.type = projectedType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeProjection2)) {
            return false;
        }
        TypeProjection2 typeProjection2 = (TypeProjection2) obj;
        if (this.variance != typeProjection2.variance || !ObjectsUtil.equals(this.type, typeProjection2.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        KmVariance kmVariance = this.variance;
        int i = 0;
        // Null fields count as 0, so STAR_PROJECTION hashes to 0 * 31 + 0 = 0; otherwise the
        // result is the variance hash times 31 plus the type hash.
        int hashCode = (kmVariance == null ? 0 : kmVariance.hashCode()) * 31;
        ProjectedType projectedType = this.type;
        if (projectedType != null) {
            i = projectedType.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }
}
