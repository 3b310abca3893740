/*
 * Abstract subclass of BaseHolder that declares no fields or methods itself.
 */
package unnamed;

public abstract class BaseHolder9 extends BaseHolder {
}
