/*
 * Routes accessibility calls for a RecyclerView to its layout manager after the base delegate has
 * handled them. The layout manager is skipped while the adapter has pending updates or when no
 * layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ItemAccessibilityDelegate accessibilityDelegate;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.accessibilityDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent2(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent2(host, event);
        // Pending updates are checked on the RecyclerView given to the constructor, not on host.
        if (!(host instanceof RecyclerView) || this.recyclerView.hasPendingAdapterUpdates()) {
            return;
        }
        RecyclerView rv = (RecyclerView) host;
        if (rv.getLayoutManager() == null) {
            return;
        }
        rv.getLayoutManager().onInitializeAccessibilityEvent(event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo2(View host, AccessibilityNodeWrapper info2) {
        // originalDelegate from the base class fills the raw node info first, then the layout
        // manager adds to the same node through the wrapper.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info2.info);
        if (!this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info2);
                return;
            }
            return;
        }
    }

    @Override
    public final boolean performAccessibilityAction2(View host, int action, Bundle args) {
        // An action the base delegate handles is never offered to the layout manager.
        if (super.performAccessibilityAction2(host, action, args)) {
            return true;
        }
        if (!this.recyclerView.hasPendingAdapterUpdates() && this.recyclerView.getLayoutManager() != null) {
            return this.recyclerView.getLayoutManager().performAccessibilityAction(action, args);
        }
        return false;
    }
}
