/*
 * Binds one LazySetterProperty: invoke fetches the property's lazily held setter, passes the
 * argument to its call method and returns Unit, and VsyncCallback returns the property itself.
 */
package unnamed;
import kotlin.Unit;

public final class LazyCallbackFunction extends LambdaBase implements ComposedListener {
    public final LazySetterProperty property;

    public LazyCallbackFunction(LazySetterProperty tng) {
        this.property = tng;
    }

    @Override
    public final KClassRef VsyncCallback() {
        return this.property;
    }

    @Override
    public final Object invoke(Object p1) {
        ((LazyCallbackFunction) this.property.setterLazy.getValue()).call(p1);
        return Unit.INSTANCE;
    }
}
