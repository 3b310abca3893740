/*
 * Final class with no members; it declares nothing.
 */
package unnamed;

public final class EmptyUtil {

}
