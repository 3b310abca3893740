/*
 * Abstract ValueCollector base that only defines a no-argument constructor.
 */
package unnamed;

public abstract class BaseEmitter implements ValueCollector {
    public BaseEmitter() {
        super();
    }
}
