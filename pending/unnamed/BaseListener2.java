/*
 * Abstract base that implements xgQvTxT and adds no members of its own.
 */
package unnamed;

public abstract class BaseListener2 implements xgQvTxT {
}
