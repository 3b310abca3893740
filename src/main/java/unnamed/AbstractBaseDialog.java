/*
 * Declares an abstract class that extends AbstractBaseHolder and adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseDialog extends AbstractBaseHolder {}
