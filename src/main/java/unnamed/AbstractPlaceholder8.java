/*
 * Empty abstract class that declares no members and extends only Object.
 */
package unnamed;

public abstract class AbstractPlaceholder8 {
}
