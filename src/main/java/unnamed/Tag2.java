/*
 * Declares an empty interface with no members or supertypes.
 */
package unnamed;

public interface Tag2 {
}
