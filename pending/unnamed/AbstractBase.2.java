package unnamed;

/**
 * Declares no members; subclasses add all the behavior.
 */
public abstract class AbstractBase {
}
