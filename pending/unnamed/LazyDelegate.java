/*
 * TypeDescriptor2 that defers building its real descriptor. The constructor's ValueProvider3 runs
 * on the first call that needs the delegate, and most queries are forwarded to the result.
 * getAnnotations, isNullable and isInline answer with fixed values and never run the provider.
 */
package unnamed;

import kotlin.Lazy;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LazyDelegate implements TypeDescriptor2 {
    /**
     * kotlin.LazyKt.lazy defaults to synchronized mode, so concurrent first calls run the provider
     * once and all see the same instance.
     */
    public final Lazy lazyDelegate;

    public LazyDelegate(ValueProvider3 valueProvider) {
        this.lazyDelegate = kotlin.LazyKt.lazy(valueProvider);
    }

    /**
     * The cast throws ClassCastException on first access if the provider yields something other
     * than a TypeDescriptor2. The computed value is cached for later calls.
     */
    public final TypeDescriptor2 getDelegate() {
        return (TypeDescriptor2) this.lazyDelegate.getValue();
    }

    @Override // unnamed.TypeDescriptor2
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.TypeDescriptor2
    public final String getFqName() {
        return getDelegate().getFqName();
    }

    @Override // unnamed.TypeDescriptor2
    public final String getNameAt(int i) {
        return getDelegate().getNameAt(i);
    }

    @Override // unnamed.TypeDescriptor2
    public final TypeDescriptor2 getParameter(int i) {
        return getDelegate().getParameter(i);
    }

    @Override // unnamed.TypeDescriptor2
    public final int getSize() {
        return getDelegate().getSize();
    }

    @Override // unnamed.TypeDescriptor2
    public final List getTypeArguments(int i) {
        return getDelegate().getTypeArguments(i);
    }

    @Override // unnamed.TypeDescriptor2
    public final boolean isNullableAt(int i) {
        return getDelegate().isNullableAt(i);
    }

    @Override // unnamed.TypeDescriptor2
    public final boolean isNullable() {
        return false;
    }

    @Override // unnamed.TypeDescriptor2
    public final int findIndexByName(String name) {
        return getDelegate().findIndexByName(name);
    }

    @Override // unnamed.TypeDescriptor2
    public final boolean isInline() {
        return false;
    }

    @Override // unnamed.TypeDescriptor2
    public final NamingStrategy getNamingStrategy() {
        return getDelegate().getNamingStrategy();
    }
}
