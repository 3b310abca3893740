/*
 * Marker interface that adds no members of its own to TypedSupplier.
 */
package unnamed;

public abstract interface DescriptorSource
   extends TypedSupplier {
}
