/*
 * Abstract subclass of BaseStore that declares no fields or methods itself.
 */
package unnamed;

public abstract class BaseResolver extends BaseStore {
}
