/*
 * Declares an abstract ByteSink implementation with no members; concrete subclasses supply the
 * behaviour.
 */
package unnamed;

public abstract class AbstractBaseTask2 implements ByteSink {}
