package unnamed;

/**
 * Wraps a property reference as a function: invoking it reads the property
 * from the given receiver.
 */
public final class FunctionWrapper2 extends PresenterHolder implements DelegatingFunction {

    public final ReflectiveProperty function;

    public FunctionWrapper2(final ReflectiveProperty function) {
        this.function = function;
    }

    /**
     * Returns the value of the wrapped property for the given receiver.
     */
    @Override
    public final Object invoke(Object p1) {
        // Passes the receiver straight to the property's get, so null handling is whatever get
        // does.
        return function.get(p1);
    }

    /**
     * Returns the wrapped property reference.
     */
    @Override
    public final KClassRef getFunction() {
        // Returns the same property object given to the constructor.
        return function;
    }

}
