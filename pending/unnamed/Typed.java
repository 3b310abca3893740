/*
 * Contract for objects that can report their TypeDescriptor.
 */
package unnamed;

public interface Typed {
    TypeDescriptor getType();
}
