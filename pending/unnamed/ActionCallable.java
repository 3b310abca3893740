package unnamed;

/**
 * A no-argument action with a result (a Kotlin () -> Any?): the suppliers and actions that
 * implement it are handed on wherever a ValueProvider3 is taken.
 */
public interface ActionCallable extends ValueProvider3 {
}
