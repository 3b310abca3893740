/*
 * Empty abstract base that implements DataFlow2 and adds no members.
 */
package unnamed;

public abstract class AbstractSubscriber implements DataFlow2 {
}
