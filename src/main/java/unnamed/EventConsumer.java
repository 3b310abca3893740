/*
 * A single-method callback that takes one event as an Object and returns nothing.
 */
package unnamed;

public interface EventConsumer {
    void accept(Object event);
}
