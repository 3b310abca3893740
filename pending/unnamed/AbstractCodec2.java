/*
 * Abstract subclass of BaseStore that declares no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractCodec2 extends BaseStore {
}
