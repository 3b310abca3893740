/*
 * Empty abstract base that leaves every StackFrame2 method to subclasses.
 */
package unnamed;

public abstract class AbstractDescriptorBase implements StackFrame2 {}
