/*
 * Declares an abstract class with no members of its own that extends BaseState and implements
 * ResultObserver.
 */
package unnamed;

public abstract class AbstractBaseHolder extends BaseState implements ResultObserver {
}
