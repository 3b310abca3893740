/*
 * Wraps a reflection WildcardType for the ReflectType model, with an empty annotation list.
 * resolveBounds reduces the wildcard to its single bound and wraps that bound in the wrapper that
 * fits its kind. A lower bound takes precedence over an upper bound. An upper bound of Object, or
 * no bound at all, gives null. More than one bound of either kind is passed to
 * Exceptions.unsupported.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class WildcardTypeWrapper
        extends ReflectType {

    public final WildcardType wildcardType;
    public final EmptyList annotationsList = EmptyList.INSTANCE;

    public WildcardTypeWrapper(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
    }

    @Override
    public final Type getReflectType() {
        return wildcardType;
    }

    @Override
    public final Collection getAnnotations() {
        return annotationsList;
    }

    /**
     * For example, "? super Integer" yields a ClassTypeWrapper for Integer, "? extends int[]" an
     * ArrayTypeWrapper, and "?" null.
     */
    public final ReflectType resolveBounds() {
        Type[] type = wildcardType.getUpperBounds();
        Type[] type2 = wildcardType.getLowerBounds();
        if (!(type.length > 1 || type2.length > 1)) {
            if (type2.length == 1) {
                Object obj = ArrayOpsKt.singleOrNull(type2);
                obj.getClass();
                Type type3 = (Type) obj;
                // The checks run in order: primitive class, then generic array or array class,
                // then nested wildcard, and otherwise a class wrapper.
                if (type3 instanceof Class && ((Class) type3).isPrimitive()) {
                    return new PrimitiveTypeWrapper((Class) type3);
                }
                if ((type3 instanceof GenericArrayType) || ((type3 instanceof Class) && ((Class) type3).isArray())) {
                    return new ArrayTypeWrapper(type3);
                }
                if (type3 instanceof WildcardType) {
                    return new WildcardTypeWrapper((WildcardType) type3);
                }
                return new ClassTypeWrapper(type3);
            } else if (type.length == 1) {
                Type type4 = (Type) ArrayOpsKt.singleOrNull(type);
                // An upper bound of Object means the wildcard is unbounded
                if (!ObjectsUtil.areEqual(type4, Object.class)) {
                    type4.getClass();
                    if (type4 instanceof Class && ((Class) type4).isPrimitive()) {
                        return new PrimitiveTypeWrapper((Class) type4);
                    }
                    if ((type4 instanceof GenericArrayType) || ((type4 instanceof Class) && ((Class) type4).isArray())) {
                        return new ArrayTypeWrapper(type4);
                    }
                    if (type4 instanceof WildcardType) {
                        return new WildcardTypeWrapper((WildcardType) type4);
                    }
                    return new ClassTypeWrapper(type4);
                }
            }
        } else {
            Exceptions.unsupported(wildcardType, "Wildcard types with many bounds are not yet supported: ");
        }
        // Reached when there is no bound, when the only bound is Object, or after
        // Exceptions.unsupported returns.
        return null;
    }
}
