/*
 * Resolves views for a DialogFragment by pairing a parent ViewFinder2 with the fragment's own
 * lookup callbacks, consulting the parent first.
 */
package unnamed;

import android.view.View;

public final class CompositeViewFinder extends ViewFinder2 {
    public final androidx.fragment.app.DialogFragment host;
    public final ViewFinder2 parentFinder;

    public CompositeViewFinder(androidx.fragment.app.DialogFragment host, ViewFinder2 parentFinder) {
        this.host = host;
        this.parentFinder = parentFinder;
    }

    @Override
    public final boolean hasView() {
        // A view counts as available if either source has one; the host callback runs only when
        // the parent reports none.
        return this.parentFinder.hasView() || this.host.onHasView();
    }

    // Prefers the parent finder and falls back to the host.
    @Override
    public final View findView(int id) {
        // The choice rests on hasView(), not on the lookup result, so a null from the parent is
        // returned without trying the host.
        return this.parentFinder.hasView()
                ? this.parentFinder.findView(id)
                : this.host.onFindViewById(id);
    }
}
