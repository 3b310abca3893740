/*
 * Empty abstract class with no fields, constructors or methods.
 */
package unnamed;

public abstract class AbstractDialogBase {
}
