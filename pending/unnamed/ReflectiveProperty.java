/*
 * Reads a property by reflection: get and invoke call a function wrapper that is built lazily, and
 * getDelegate passes a lazily resolved member, with the receiver, to computeDelegate. The two lazy
 * values are set up when the object is built and are resolved separately.
 */
package unnamed;

import kotlin.Lazy;

import java.lang.reflect.Member;

import kotlin.LazyThreadSafetyMode;

public class ReflectiveProperty extends PropertyReferenceBase implements PropertyAccessor2 {
    /**
     * Read by get, getGetter and getSetter2; its value is cast to FunctionWrapper2, so any other
     * type fails with ClassCastException.
     */
    public final Lazy getterDelegate;
    /**
     * Used only by getDelegate, which casts its value to Member.
     */
    public final Lazy fieldDelegate;

    {
        // PUBLICATION allows concurrent first reads to each compute a value; only the first one
        // stored is kept.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // The getter and the backing member are each resolved only on first use.
        getterDelegate = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new PropertyInitializer(this, 0));
        fieldDelegate = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new PropertyInitializer(this, 1));
    }

    /**
     * Passes null as the argument between signature and receiver.
     */
    public ReflectiveProperty(ModuleContext module, String name, String signature, Object receiver) {
        super(module, name, signature, null, receiver);
    }

    public ReflectiveProperty(ModuleContext module, PropertyRef ref) {
        super(module, ref);
    }

    @Override
    public final PresenterHolder getSetter2() {
        return (FunctionWrapper2) this.getterDelegate.getValue();
    }

    @Override
    public final Object get(Object obj) {
        // The first call resolves the wrapper; later calls reuse the stored one.
        return ((FunctionWrapper2) this.getterDelegate.getValue()).call(obj);
    }

    @Override
    public final Object getDelegate(Object receiver) {
        return computeDelegate((Member) this.fieldDelegate.getValue(), receiver, null);
    }

    @Override
    public final Object invoke(Object obj) {
        // Calling the property as a function is the same as reading it with that receiver.
        return get(obj);
    }

    @Override
    public final PropertyGetter getGetter() {
        // Returns the same object as getSetter2.
        return (FunctionWrapper2) this.getterDelegate.getValue();
    }
}
