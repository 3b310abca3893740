/*
 * Forwards each item click to an optional delegate, then dispatches a click event through
 * ClickEventFeature for a weakly held view and adapter view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The weak references do not keep the views alive. Both viewRef and parentRef must be set,
     * because they are read without null checks.
     */
    public WeakReference<View> viewRef;
    public WeakReference<AdapterView> parentRef;

    public AdapterView.OnItemClickListener delegate;
    public TrackingConfig transitionRunner;

    public boolean enabled;

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (delegate != null) {
            delegate.onItemClick(parent, view, position, id);
        }
        final View targetView = viewRef.get();
        final AdapterView adapterView = parentRef.get();
        // The event is skipped if either view has been collected.
        if (targetView != null && adapterView != null) {
           ClickEventFeature.dispatch(transitionRunner, targetView, adapterView);
        }
    }
}
