/*
 * Relays property changes from an ObservableSource in one of two modes picked by the constructor.
 * Kind 0 holds a PropertyChangeBinder and calls notifyChange on every change. Kind 1 wraps the
 * binding in a ReleasableReference tied to the given queue and to this listener, and forwards a
 * change only while the binding is still reachable. register and unregister add or remove this
 * listener on the source.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Property-change callback that either notifies a {@link PropertyChangeBinder} directly or
 * forwards the change to a weakly referenced binding.
 */
public final class WeakBindingListener extends ItemActionCallback implements ReleaseCallback {
    /**
     * Set only by the constructors to 0 or 1; onItemAction treats any non-zero value as the
     * weak-reference mode, so target's type must match it.
     */
    public final int kind;
    public final Object target;

    public WeakBindingListener(PropertyChangeBinder propertyChangeBinder) {
        this.kind = 0;
        this.target = propertyChangeBinder;
    }

    public WeakBindingListener(androidx.databinding.ViewDataBinding binding, int index, ReferenceQueue referenceQueue) {
        this.kind = 1;
        this.target = new ReleasableReference(binding, index, this, referenceQueue);
    }

    @Override
    public void register(Object object) {
        // The cast throws ClassCastException for any object that is not an ObservableSource.
        final ObservableSource observableSource = (ObservableSource) object;
        observableSource.addOnPropertyChangedCallback(this);
    }

    @Override
    public void unregister(Object object) {
        final ObservableSource observableSource = (ObservableSource) object;
        observableSource.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void onLifecycleChanged(HmmKNHgHN owner) {

    }

    @Override
    public final void onItemAction(ObservableSource observableSource, int index) {
        switch (this.kind) {
            case 0:
                ((PropertyChangeBinder) this.target).notifyChange();
                return;
            default: {
                androidx.databinding.ViewDataBinding binding =
                        (androidx.databinding.ViewDataBinding) ((ReleasableReference) this.target).get();
                // A cleared reference means the binding is gone; the reference is released and the
                // change is dropped.
                if (binding == null) {
                    ((ReleasableReference) this.target).release();
                }
                if (binding != null) {
                    ObservableSource obj = (ObservableSource) ((ReleasableReference) this.target).retainedObject;
                    // Identity check: changes from any source other than the one the reference
                    // retains are ignored.
                    if (obj == observableSource) {
                        // The local field id handed to onFieldChange; KeepDayLuckyBinding, for
                        // example, reacts only to id 0.
                        int localFieldId = ((ReleasableReference) this.target).id;
                        // Returns without calling requestRebind when mInLiveDataRegisterObserver is set or onFieldChange reports
                        // no change.
                        if (binding.mInLiveDataRegisterObserver || !binding.onFieldChange(localFieldId, index, observableSource)) {
                            return;
                        }
                        binding.requestRebind();
                    }
                }
                return;
            }
        }
    }
}
