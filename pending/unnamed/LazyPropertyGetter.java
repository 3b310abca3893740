/*
 * Property reference whose getter object is built lazily on first use; both accessors return that
 * same cached instance.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public class LazyPropertyGetter extends KClassRef {
    /**
     * PUBLICATION mode lets concurrent first calls each compute a value, but only the first value
     * published is kept.
     */
    public final Lazy lazyGetter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleComputation(this, 23));

    @Override
    public final PresenterHolder getPresenterHolder() {
        return (PresenterWrapper)this.lazyGetter.getValue();
    }

    @Override
    public final ResultMarker getGetter() {
        return (PresenterWrapper)this.lazyGetter.getValue();
    }

    public LazyPropertyGetter(ModuleContext container, PropertyRef proto) {
        super(container, proto);
    }
}
