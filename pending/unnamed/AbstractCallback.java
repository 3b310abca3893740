/*
 * Abstract base that only marks a class as a ReleaseCallback.
 */
package unnamed;

public abstract class AbstractCallback implements ReleaseCallback {
}
