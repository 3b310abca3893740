/*
 * Extends HmmK with one accessor returning a name string.
 */
package unnamed;

public interface NamedProvider extends HmmK {
   String getName();
}
