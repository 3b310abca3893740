/*
 * Empty abstract base that implements ListenerContract without adding any members of its own.
 */
package unnamed;

public abstract class AbstractListener2 implements ListenerContract {
}
