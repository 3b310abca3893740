/*
 * Immutable bundle of settings for converting a Java type: its usage, flexibility, raw and
 * annotation-parameter flags, the set of type parameters already visited, and an optional default
 * type. New instances come from the full constructor, from the shorter constructor that fixes
 * flexibility to INFLEXIBLE, or from copy$default, whose bit mask decides which fields keep the
 * source's value. Equality and hashing leave out visitedTypeParameters, so two instances that
 * differ only in that set compare equal.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class JavaTypeAttributes {
    public final TypeUsage usage;
    public final JavaTypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set visitedTypeParameters;
    public final AnnotatedType defaultType;

    public JavaTypeAttributes(
            TypeUsage usage,
            boolean isRaw,
            boolean isForAnnotationParameter,
            Set visitedTypeParameters,
            int mask
    ) {
        // Each set mask bit replaces its argument with a default: 4 forces isRaw false, 8 forces
        // isForAnnotationParameter false, and 0x10 forces the set to null; flexibility is always
        // INFLEXIBLE and defaultType always null.
        this(usage, JavaTypeFlexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw,
                (mask & 8) != 0 ? false : isForAnnotationParameter,
                (mask & 0x10) != 0 ? null : visitedTypeParameters, null);
    }

    public JavaTypeAttributes(
            TypeUsage usage,
            JavaTypeFlexibility flexibility,
            boolean isRaw,
            boolean isForAnnotationParameter,
            Set visitedTypeParameters,
            AnnotatedType defaultType
    ) {
        // getClass() on a null usage or flexibility throws NullPointerException, so both must be
        // non-null.
        usage.getClass();
        flexibility.getClass();
        this.usage = usage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    public static JavaTypeAttributes copy$default(
            JavaTypeAttributes source,
            JavaTypeFlexibility flexibility,
            boolean isRaw,
            Set set,
            AnnotatedType annotatedType,
            int mask
    ) {
        // usage and isForAnnotationParameter are always copied from the source, whatever the mask
        // says.
        TypeUsage usage = source.usage;
        // A set mask bit keeps the source's value and a clear bit takes the argument: bit 2 covers
        // flexibility, 4 isRaw, 16 the set and 32 defaultType.
        JavaTypeFlexibility newFlexibility = ((mask & 2) != 0) ? source.flexibility : flexibility;

        boolean newIsRaw = ((mask & 4) != 0) ? source.isRaw : isRaw;

        boolean newIsForAnnotationParameter = source.isForAnnotationParameter;

        Set newSet = (mask & 16) != 0 ? source.visitedTypeParameters : set;

        AnnotatedType newDefaultType = (mask & 32) != 0 ? source.defaultType : annotatedType;

        source.getClass();
        usage.getClass();
        newFlexibility.getClass();
        return new JavaTypeAttributes(usage, newFlexibility, newIsRaw, newIsForAnnotationParameter, newSet, newDefaultType);
    }

    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility flexibility2) {
        flexibility2.getClass();
        // 61 is 32+16+8+4+1, so bits 4, 16 and 32 keep isRaw, the set and defaultType from this
        // object, while bit 2 is clear and only flexibility changes.
        return copy$default(this, flexibility2, false, null, null, 61);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes other = (JavaTypeAttributes) o;
        return ObjectsUtil.equals(other.defaultType, this.defaultType) && other.usage == this.usage && other.flexibility == this.flexibility && other.isRaw == this.isRaw && other.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public int hashCode() {
        int defaultHash;
        AnnotatedType type = this.defaultType;
        if (type != null) {
            defaultHash = type.hashCode();
        } else {
            defaultHash = 0;
        }
        // x * 31 + x equals x * 32, so each step multiplies the running value by 32 and adds the
        // next field; a null defaultType counts as 0.
        int result = this.usage.hashCode() + defaultHash * 31 + defaultHash;
        result = this.flexibility.hashCode() + result * 31 + result;
        result = result * 31 + (this.isRaw ? 1 : 0) + result;
        return result * 31 + (this.isForAnnotationParameter ? 1 : 0) + result;
    }

    @Override
    public String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.usage + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }
}
