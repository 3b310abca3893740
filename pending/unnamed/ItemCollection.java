/*
 * Iterable collection queried by field path for descriptors and membership.
 */
package unnamed;

public interface ItemCollection extends Iterable, MappedMarker {
    TypedDescriptor getDescriptor(FieldPath path);

    boolean contains(FieldPath path);

    boolean isEmpty();
}
