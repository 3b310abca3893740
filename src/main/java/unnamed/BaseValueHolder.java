/*
 * Empty abstract base whose subclasses implement Observer; it adds no members.
 */
package unnamed;

public abstract class BaseValueHolder implements Observer {
}
