/*
 * Concrete HttpUtils subclass that adds nothing to what it inherits.
 */
package unnamed;

public final class DefaultHttpUtils extends HttpUtils {}
