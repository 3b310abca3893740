/*
 * Abstract base type with no fields or methods to inherit.
 */
package unnamed;

public abstract class BaseEntity {
}
