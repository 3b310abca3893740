/*
 * Abstract base adding no members to the DataFlow2 contract it implements.
 */
package unnamed;

public abstract class AbstractResultType implements DataFlow2 {
}
