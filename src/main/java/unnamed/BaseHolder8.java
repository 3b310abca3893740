/*
 * Empty abstract base class with only a no-argument constructor.
 */
package unnamed;

public abstract class BaseHolder8 {
    public BaseHolder8() {
    }
}
