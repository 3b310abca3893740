/*
 * Dispatches an event by registering the given object in the target's registry under the class
 * captured at construction.
 */
package unnamed;

public final class ClassDispatcher extends TextBinder {
    public final Class<?> type;

    public ClassDispatcher(Class<?> cls) {
        this.type = cls;
    }

    @Override
    public final void dispatchEvent(DispatchTarget target, Object obj) {
        target.registry.register(this.type, obj);
    }
}
