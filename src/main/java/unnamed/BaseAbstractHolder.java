/*
 * Abstract subclass of BaseHolder4 that adds no members of its own.
 */
package unnamed;

public abstract class BaseAbstractHolder extends BaseHolder4 {
}
