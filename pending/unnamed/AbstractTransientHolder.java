package unnamed;

/**
 * Joins Subscriber and Action; declares no members of its own.
 */
public abstract class AbstractTransientHolder extends Subscriber implements Action {
}
