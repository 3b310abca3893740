package unnamed;

/**
 * Has no members; subclasses supply all state and behavior.
 */
public abstract class AbstractBase {}
