/*
 * Declares no members of its own; it only extends ContextProvider.
 */
package unnamed;

public interface MarkerContract3 extends ContextProvider {
}
