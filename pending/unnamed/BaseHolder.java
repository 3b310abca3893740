package unnamed;

/**
 * Declares no members; subclasses supply everything xgQvTxT requires.
 */
public abstract class BaseHolder implements xgQvTxT {
}
