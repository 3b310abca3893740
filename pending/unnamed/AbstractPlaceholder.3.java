package unnamed;

/**
 * Declares no members; subclasses share only this type.
 */
public abstract class AbstractPlaceholder {
}
