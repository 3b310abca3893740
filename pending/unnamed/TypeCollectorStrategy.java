/*
 * Adapts TypeCollector to two kinds of input. Kind 0 treats each object as a Guava TypeToken and
 * returns its generic interfaces, generic superclass and raw type; any other kind treats it as a
 * Class and returns the plain reflective results.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Arrays;

public final class TypeCollectorStrategy extends TypeCollector {

    public final int kind;

    @Override
    public final Iterable getInterfaces(Object obj)  {
        switch (kind) {
            default:
                // Arrays.asList wraps the interface array in a fixed-size list view backed by that
                // array.
                return Arrays.asList(((Class) (obj)).getInterfaces());
            case 0:
                return ((TypeToken) (obj)).getGenericInterfaces();
        }
    }

    @Override
    public final Class getRawType(Object obj) {
        switch (kind) {
            default:
                return (Class) obj;
            case 0:
                TypeToken typeToken = (TypeToken) obj;
                return typeToken.getRawType();
        }
    }

    @Override
    public final Object getSuperclass(Object obj) {
        switch (kind) {
            default:
                return ((Class) (obj)).getSuperclass();
            case 0:
                return ((TypeToken) (obj)).getGenericSuperclass();
        }

    }

    public TypeCollectorStrategy(int j) {
        super();
        kind = j;
    }
}
