/*
 * Declares an abstract base with no members of its own that implements DataFlow2.
 */
package unnamed;

public abstract class AbstractTaskBase2 implements DataFlow2 {}
