/*
 * Builds a value on demand for its owning LazyDelegatedProperty, choosing by kind: kind 0 creates
 * an AccountState for the owner, and any other kind calls owner.invokeDelegate with
 * owner.lazyInitializer() and two nulls.
 */
package unnamed;

public final class LazyFactory implements ValueProvider3 {
    public final int kind;
    public final LazyDelegatedProperty owner;

    public LazyFactory(final LazyDelegatedProperty owner, final int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final LazyDelegatedProperty owner = this.owner;
        switch (kind) {
            case 0: {
                return new AccountState(owner);
            }
            default: {
                return owner.invokeDelegate(owner.lazyInitializer(), null, null);
            }
        }
    }
}
