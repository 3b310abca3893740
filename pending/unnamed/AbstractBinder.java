/*
 * Abstract class that implements ResultObserver and Releasable and adds no members.
 */
package unnamed;

public abstract class AbstractBinder implements ResultObserver, Releasable {
}
