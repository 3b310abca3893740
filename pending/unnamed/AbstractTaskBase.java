/*
 * Abstract base type that implements Key and declares no members.
 */
package unnamed;

public abstract class AbstractTaskBase implements Key {
}
