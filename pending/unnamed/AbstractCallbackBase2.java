/*
 * Abstract base with no members of its own that implements ApiConstants.
 */
package unnamed;

public abstract class AbstractCallbackBase2 implements ApiConstants {
}
