/*
 * Abstract class that implements DataFlow2 and adds no members.
 */
package unnamed;

public abstract class BaseHolder10 implements DataFlow2 {
}
