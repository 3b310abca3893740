/*
 * Abstract subclass of ProducerNodeHolder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHostBase extends ProducerNodeHolder {
}
