/*
 * Abstract base type that implements DataFlow2 and adds nothing else.
 */
package unnamed;

public abstract class BaseEntity3 implements DataFlow2 {
}
