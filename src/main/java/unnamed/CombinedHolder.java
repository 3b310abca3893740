/*
 * Interface joining ImageLoadListener and TriFunction that declares nothing of its own.
 */
package unnamed;

public interface CombinedHolder extends ImageLoadListener, TriFunction {
}
