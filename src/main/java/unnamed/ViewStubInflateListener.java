/*
 * When a data-bound ViewStub inflates, this listener stores the inflated view and its binding on
 * the owner. It then invalidates the binding held in quaternary and runs it at once, so bindings
 * refresh immediately.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

public final class ViewStubInflateListener implements ViewStub.OnInflateListener {
    public final ResourceCoordinator owner;

    public ViewStubInflateListener(final ResourceCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void onInflate(ViewStub viewStub, final View secondary) {
        final ResourceCoordinator owner = this.owner;
        owner.secondary = secondary;
        final int layoutResource = viewStub.getLayoutResource();
        // The binding is looked up by the stub's layout resource, so the mapper must know that
        // layout.
        owner.primary = DataBindingUtils.DATA_BINDER_MAPPER.getDataBinder(secondary, layoutResource);
        owner.tertiary = null;
        ((androidx.databinding.ViewDataBinding)owner.quaternary).invalidateAll();
        ((androidx.databinding.ViewDataBinding)owner.quaternary).executeBindings();
    }
}
