/*
 * Declares the contract for objects that report whether they are constant, dynamic or allowed,
 * with an accessor for the constant value.
 */
package unnamed;

public interface ConstantAware extends CacheKey2 {
    AbstractErrorType getConstValue();

    boolean isAllowed();

    boolean isConst();

    boolean isDynamic();
}
