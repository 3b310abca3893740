/*
 * Interface declaring no members beyond those inherited from FunctionTraits.
 */
package unnamed;

public interface ImageLoadListener extends FunctionTraits {
}
