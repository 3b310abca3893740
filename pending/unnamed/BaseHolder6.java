/*
 * Abstract base that declares no members and takes all its behavior from CountdownObservable.
 */
package unnamed;

public abstract class BaseHolder6 extends CountdownObservable {
}
