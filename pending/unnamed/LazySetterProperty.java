/*
 * Supplies a property's setter that is built lazily on first request. The two constructors hand
 * the delegated-property base either a signature and Java class name, or a property reference.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

public final class LazySetterProperty extends LazyDelegatedProperty implements SetterProvider {

    /**
     * PUBLICATION mode lets racing threads each compute the setter, but only the first result is
     * stored and returned to every caller.
     */
    public final Lazy setterLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleComputation(this, 19));

    public LazySetterProperty(ModuleContext moduleContext, String signature, String javaClassName, Object descriptor) {
         super(moduleContext, Objects.requireNonNull(signature), Objects.requireNonNull(javaClassName), descriptor);
    }

    public LazySetterProperty(ModuleContext moduleContext, PropertyRef field) {
         super(moduleContext, Objects.requireNonNull(field));
    }

    @Override
    public ComposedListener getSetter() {
        return (MutablePropertySetter) this.setterLazy.getValue();
    }
}
