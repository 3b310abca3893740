/*
 * Descriptor that also exposes an AnnotationWrapper through getDescriptor.
 */
package unnamed;

public interface TypedSupplier extends Descriptor {
    AnnotationWrapper getDescriptor();
}
