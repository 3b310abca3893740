/*
 * Abstract base with no members of its own, implementing xgQvTxT.
 */
package unnamed;

public abstract class AbstractRangeIterable implements xgQvTxT {
}
