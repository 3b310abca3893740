/*
 * Abstract base type that implements xgQvTxT and declares no members.
 */
package unnamed;

public abstract class AbstractDelegateBase implements xgQvTxT {
}
