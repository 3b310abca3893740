/*
 * Empty abstract class that declares no members and no supertype.
 */
package unnamed;

public abstract class AbstractPlaceholder7 {
}
