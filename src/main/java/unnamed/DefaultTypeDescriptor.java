/*
 * Final concrete TypeDescriptorBase that adds no members of its own.
 */
package unnamed;

public final class DefaultTypeDescriptor extends TypeDescriptorBase {
}
