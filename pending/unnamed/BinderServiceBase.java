/*
 * Binder service base whose superclass gets a null descriptor.
 */
package unnamed;

public abstract class BinderServiceBase extends BinderStub2 implements ServiceInterface {
    public static final int NO_FLAGS = 0;

    protected BinderServiceBase() { super(null); }
}
