/*
 * Declares a final subclass of HttpUtils that adds no members.
 */
package unnamed;

public final class DefaultHolder2 extends HttpUtils {
}
