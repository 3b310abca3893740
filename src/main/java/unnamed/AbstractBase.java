package unnamed;

/**
 * Has no members; subclasses supply all state and behavior.
 * Abstract class with no members. It can only serve as a common supertype.
 */
public abstract class AbstractBase {}
