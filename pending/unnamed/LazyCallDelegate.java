/*
 * Listener that forwards each two-argument invoke to a delegate read lazily from the wrapped
 * getter, and exposes that getter as its key.
 */
package unnamed;

public final class LazyCallDelegate extends PresenterHolder implements CompositeListener {
    public final ReflectedPropertyGetter delegate;

    public LazyCallDelegate(ReflectedPropertyGetter getter) {
        this.delegate = getter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The getter's value is read on every call and cast to LazyCallDelegate; any other type
        // throws ClassCastException.
        return ((LazyCallDelegate) this.delegate.getter.getValue()).call(p1, p2);
    }

    @Override
    public final KClassRef getKey() {
        return this.delegate;
    }
}
