/*
 * Abstract subclass of BaseHolder that declares nothing of its own.
 */
package unnamed;

public abstract class BaseHolderAdapter extends BaseHolder {
}
