/*
 * A KClassRef that is also a DelegatedProperty, resolving its getter and its delegate lazily
 * through two LazyFactory instances bound to this object, index 0 for the getter and index 1 for
 * the delegate; getBaseGetter, getGetter and invoke all share the same cached getter.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

public class LazyDelegatedProperty extends KClassRef implements DelegatedProperty {
    public final Lazy getterLazy;
    public final Lazy delegateLazy;

    public LazyDelegatedProperty(ModuleContext moduleContext, String name, String signature, Object receiver) {
        super(moduleContext, name, signature, null, receiver);
        // PUBLICATION mode lets concurrent first calls each run the factory, but only the first
        // computed value is stored and returned from then on.
        this.getterLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(this, 0));
        this.delegateLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(this, 1));
    }

    @Override
    public final BaseGetter getBaseGetter() {
        return (LazyGetter) this.getterLazy.getValue();
    }

    @Override
    public final Object getDelegate() {
        return this.delegateLazy.getValue();
    }

    @Override
    public final Object invoke() {
        return ((LazyGetter) this.getterLazy.getValue()).call();
    }

    @Override
    public final PropertyGetter getGetter() {
        return (LazyGetter) this.getterLazy.getValue();
    }

    public LazyDelegatedProperty(ModuleContext moduleContext, PropertyRef propertyRef) {
        super(moduleContext, propertyRef);
        this.getterLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(this, 0));
        this.delegateLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(this, 1));
    }
}
