/*
 * Abstract base that implements MarkerContract without adding any members.
 */
package unnamed;

public abstract class BaseEventSource2 implements MarkerContract {
}
