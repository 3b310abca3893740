/*
 * Abstract base that implements DataFlow2 and declares no members.
 */
package unnamed;

public abstract class BaseCallbackSink implements DataFlow2 {
}
