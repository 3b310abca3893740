/*
 * Final subclass of HttpUtils that adds and overrides nothing.
 */
package unnamed;

public final class NoOpTheme extends HttpUtils {
}
