/*
 * An abstract class with no members, so subclasses inherit nothing beyond Object.
 */
package unnamed;

public abstract class PlaceholderBaseTwo {
}
