/*
 * Empty abstract type with no fields or methods.
 */
package unnamed;

public abstract class AbstractBase6 {
}
