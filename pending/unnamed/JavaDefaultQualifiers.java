/*
 * Immutable value that holds a nullability qualifier, the collection of types it applies to and
 * two flags. Equality, hashing and the string form all cover these four fields.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaDefaultQualifiers {

    public final NullabilityQualifierWithMigrationStatus nullabilityQualifier;
    public final Collection qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;
    public final boolean preferQualifierOverBound;

    public JavaDefaultQualifiers(NullabilityQualifierWithMigrationStatus nullabilityQualifier, Collection qualifierApplicabilityTypes, int mask) {
        // definitelyNotNull is true only for a NOT_NULL qualifier. preferQualifierOverBound is
        // true unless bit 8 of mask is set, so mask 8 or 12 gives false and mask 0 or 7 gives
        // true.
        this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL, (mask & 8) == 0);
    }


    public JavaDefaultQualifiers(NullabilityQualifierWithMigrationStatus nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, boolean preferQualifierOverBound) {
        // throws if qualifierApplicabilityTypes is null
        qualifierApplicabilityTypes.getClass();
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JavaDefaultQualifiers)) return false;
        JavaDefaultQualifiers that = (JavaDefaultQualifiers) o;
        // The qualifier and the applicability collection are compared by value, and the two flags
        // are compared directly.
        if (!Objects2.equal(nullabilityQualifier, that.nullabilityQualifier)) return false;
        if (!Objects2.equal(qualifierApplicabilityTypes, that.qualifierApplicabilityTypes)) return false;
        if (definitelyNotNull != that.definitelyNotNull) return false;
        return preferQualifierOverBound == that.preferQualifierOverBound;
    }

    @Override
    public int hashCode() {
        int result = nullabilityQualifier.hashCode() * 31;
        // Fields are folded in the order equals compares them, each step multiplying by 31, so
        // equal instances get equal hashes.
        result = DataClassSupport.hashBoolean((qualifierApplicabilityTypes.hashCode() + result) * 31, 31, definitelyNotNull);
        return Boolean.hashCode(preferQualifierOverBound) + result;
    }

    @Override
    public String toString() {
        return DataClassSupport.appendBooleanAndClose(new StringBuilder("JavaDefaultQualifiers(nullabilityQualifier=").append(nullabilityQualifier)
                .append(", qualifierApplicabilityTypes=").append(qualifierApplicabilityTypes).append(", definitelyNotNull=").append(definitelyNotNull)
                .append(", preferQualifierOverBound="), preferQualifierOverBound, ')');
    }
}
