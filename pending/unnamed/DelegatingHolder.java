/*
 * Abstract holder whose getters all pass straight through to whatever getDelegate returns, so a
 * subclass supplies only getDelegate and wrapDelegate. Both resolveQuery and setCallback route to
 * resolveDelegate, which hands the current delegate to wrapDelegate and returns the new wrapper.
 */
package unnamed;

import java.util.List;

/* Forwards its queries to a delegate and wraps the delegate again when resolved. */
public abstract class DelegatingHolder extends BaseHolder {
    /**
     * Called afresh on every forwarded query, so the delegate is re-read each time rather than
     * cached here.
     */
    public abstract BaseHolder getDelegate();

    @Override // unnamed.BaseHolder
    public final CallSignature getDelegateTransport() {
        return getDelegate().getDelegateTransport();
    }

    @Override // unnamed.BaseHolder
    public boolean isDelegateEnabled() {
        return getDelegate().isDelegateEnabled();
    }

    @Override // unnamed.BaseHolder
    public final List getDelegateList() {
        return getDelegate().getDelegateList();
    }

    @Override // unnamed.BaseHolder
    public final ResolvedMemberScope getDelegateOptions() {
        return getDelegate().getDelegateOptions();
    }

    @Override // unnamed.BaseHolder
    public Options getDelegateRelease() {
        return getDelegate().getDelegateRelease();
    }

    @Override // unnamed.BaseHolder
    public HGmxT resolveQuery(Callback4 refiner) {
        return resolveDelegate(refiner);
    }

    @Override // unnamed.BaseHolder
    public ValueBuilder setCallback(Callback4 refiner) {
        return resolveDelegate(refiner);
    }

    /**
     * The refiner is never read; the result depends only on what getDelegate returns at call time.
     */
    public BaseHolder resolveDelegate(Callback4 refiner) {
        BaseHolder delegate = getDelegate();
        return wrapDelegate(delegate);
    }

    public abstract DelegatingHolder wrapDelegate(BaseHolder delegate);
}
