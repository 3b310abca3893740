/*
 * Decides whether a pair of class and function descriptors matches.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(ClassDescriptorModel classDescriptor, FunctionDescriptorModel functionDescriptor);
}
