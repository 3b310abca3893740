/*
 * Abstract subclass of AbstractBase12 that declares no members.
 */
package unnamed;

public abstract class BaseSheetHelper extends AbstractBase12 {
}
