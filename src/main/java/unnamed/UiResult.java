package unnamed;

/**
 * Abstract base with no members; it adds no state or behavior.
 */
public abstract class UiResult {}
