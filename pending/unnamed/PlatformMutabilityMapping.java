/*
 * Pairs a Java class with its Kotlin read-only and mutable counterparts as an immutable value.
 * equals and hashCode both use all three ids, so equal mappings hash alike and work as map keys or
 * set members. All three constructor arguments must be non-null, since equals and hashCode call
 * methods on each field.
 */
package unnamed;

public final class PlatformMutabilityMapping {

    public final ClassId javaClass; // Java 的具体类
    public final ClassId kotlinReadOnly; // Kotlin 的只读接口
    public final ClassId kotlinMutable; // Kotlin 的可变接口

    public PlatformMutabilityMapping(
            ClassId javaClass,
            ClassId kotlinReadOnly,
            ClassId kotlinMutable
    ) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        // Also returns false for null. Since the class is final, instanceof here matches only this
        // exact class.
        if (!(o instanceof PlatformMutabilityMapping)) {
            return false;
        }

        PlatformMutabilityMapping that = (PlatformMutabilityMapping) o;

        return javaClass.equals(that.javaClass) &&
                kotlinReadOnly.equals(that.kotlinReadOnly) &&
                kotlinMutable.equals(that.kotlinMutable);

    }

    @Override
    public final int hashCode() {
        int result = javaClass.hashCode();
        result = 31 * result + kotlinReadOnly.hashCode();
        result = 31 * result + kotlinMutable.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + javaClass + ", kotlinReadOnly="
                + kotlinReadOnly + ", kotlinMutable=" + kotlinMutable + ')';
    }
}
