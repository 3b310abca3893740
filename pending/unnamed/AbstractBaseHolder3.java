/*
 * Declares an abstract class that extends HQmmH and adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseHolder3 extends HQmmH {}
