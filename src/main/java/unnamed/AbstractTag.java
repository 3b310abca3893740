/*
 * Abstract base class with no state, only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractTag {

    public AbstractTag() {
    }
}
