/*
 * Declares one mapping from a type value to a TypedSupplier.
 */
package unnamed;

public interface TypeMapper {
    TypedSupplier mapType(kotlin.reflect.jvm.internal.impl.types.QmvHKK type);
}
