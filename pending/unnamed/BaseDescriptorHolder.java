/*
 * Adds no members; only gives Subscriber another type name.
 */
package unnamed;

public abstract class BaseDescriptorHolder extends Subscriber {
}
