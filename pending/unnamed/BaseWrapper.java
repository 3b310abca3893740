/*
 * Abstract subclass that only forwards its constructor argument to AbstractErrorType.
 */
package unnamed;

public abstract class BaseWrapper extends AbstractErrorType {
    public BaseWrapper(Object obj) {
        super(obj);
    }
}
