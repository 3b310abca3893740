/*
 * An abstract MarkerContract with no members of its own.
 */
package unnamed;

public abstract class AbstractListener implements MarkerContract {
}
