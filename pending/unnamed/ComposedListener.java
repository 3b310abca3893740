/*
 * Combines the ImageLoadListener and ItemFunction contracts into one type and adds no members.
 */
package unnamed;

public interface ComposedListener extends ImageLoadListener, ItemFunction {
}
