package unnamed;

/**
 * Abstract class with no members. It can only serve as a common supertype.
 */
public abstract class AbstractBase {
}
