/*
 * Final subclass of HttpUtils that declares no members.
 */
package unnamed;

public final class EmptyFragmentHolder extends HttpUtils {
}
