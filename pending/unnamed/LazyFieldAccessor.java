/*
 * Property accessor whose setter is built lazily on first use. Both constructors create the lazy
 * holder with a ModuleComputation (selector 20) in PUBLICATION mode. Concurrent first calls may
 * each compute a setter, but only the first value published is kept and returned to everyone. set
 * and getSetter both read that one cached ReflectiveSetter.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public final class LazyFieldAccessor extends ReflectiveProperty implements PropertyAccessor {
    public final Lazy setterDelegate;

    public LazyFieldAccessor(ModuleContext module, PropertyRef function) {
        super(module, function);
        this.setterDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleComputation(this, 20));
    }

    public LazyFieldAccessor(ModuleContext module, String name, String owner, Object replacement) {
        super(module, name, owner, replacement);
        this.setterDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleComputation(this, 20));
    }

    @Override
    public final void set(Object arrayItem, Object index) {
        ReflectiveSetter arrayGetter = (ReflectiveSetter) this.setterDelegate.getValue();
        arrayGetter.call(arrayItem, index);
    }

    @Override
    public final PropertySetter getSetter() {
        ReflectiveSetter arrayGetter = (ReflectiveSetter) this.setterDelegate.getValue();
        return arrayGetter;
    }
}
