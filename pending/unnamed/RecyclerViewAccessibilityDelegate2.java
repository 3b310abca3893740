/*
 * Routes accessibility calls for RecyclerView item views. Each call looks up the host view in a
 * weak map of per-item delegates. A hit forwards the call there, and a miss falls back to the
 * inherited behavior or to originalDelegate. Node-info setup and actions also consult the
 * RecyclerView's layout manager, but only when one exists and no adapter updates are pending.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Accessibility delegate for {@code RecyclerView} items. While the RecyclerView has no pending
 * adapter updates and a layout manager, item work goes to the layout manager; other calls go to
 * the item's own registered delegate, or to the original platform delegate when there is none.
 */
public final class RecyclerViewAccessibilityDelegate2 extends AccessibilityDelegateBase {
    /**
     * Its HgGgK member is queried for pending adapter updates and for the layout manager on every
     * node-info and action call, so that state is read fresh each time.
     */
    public final TKxxKQQG mRecyclerViewDelegate;
    /**
     * Keyed weakly by item view, so an entry does not keep its view alive. A host with no entry
     * gets the default path.
     */
    public final Map<View, AccessibilityDelegateBase> mOriginalItemDelegates = new WeakHashMap<>();

    public RecyclerViewAccessibilityDelegate2(TKxxKQQG recyclerViewDelegate) {
        mRecyclerViewDelegate = recyclerViewDelegate;
    }


    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.onInitializeAccessibilityEvent(host, event);
        } else {
            super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            return itemDelegate.dispatchPopulateAccessibilityEvent(host, event);
        }
        // Unlike onInitializeAccessibilityEvent, the miss path here goes to originalDelegate
        // rather than to super.
        return originalDelegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                                                   AccessibilityEvent event) {
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            return itemDelegate.onRequestSendAccessibilityEvent(host, child, event);
        }
        return originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        // The layout manager writes item info first, and then the item delegate or
        // originalDelegate adds to the same node. originalDelegate takes the unwrapped platform
        // info.nodeInfo, while an item delegate takes the wrapper.
        if (!mRecyclerViewDelegate.HgGgK.hasPendingAdapterUpdates() && mRecyclerViewDelegate.HgGgK.getLayoutManager() != null) {
            mRecyclerViewDelegate.HgGgK.getLayoutManager()
                    .onInitializeAccessibilityNodeInfoForItem(host, info);
            final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
            if (itemDelegate != null) {
                itemDelegate.onInitializeAccessibilityNodeInfo(host, info);
            } else {
                originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
            }
        } else {
            // With adapter updates pending or no layout manager, the layout manager and item
            // delegates are skipped and only originalDelegate fills the node.
            originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        }
    }


    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.onPopulateAccessibilityEvent(host, event);
        } else {
            super.onPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public ServiceHolder getAccessibilityNodeProvider(View host) {
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            return itemDelegate.getAccessibilityNodeProvider(host);
        }
        return super.getAccessibilityNodeProvider(host);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Same guard as node-info setup: pending updates or a missing layout manager leave the
        // action to super alone.
        if (mRecyclerViewDelegate.HgGgK.hasPendingAdapterUpdates() || mRecyclerViewDelegate.HgGgK.getLayoutManager() == null) {
            return super.performAccessibilityAction(host, action, args);
        }
        // Order matters here. The item delegate, or super when there is none, gets the first try,
        // and the layout manager handles the action only if that returns false. For example, an
        // action the item delegate returns false for still reaches
        // performAccessibilityActionForItem, and that result is returned.
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            if (itemDelegate.performAccessibilityAction(host, action, args)) {
                return true;
            }
        } else if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        return mRecyclerViewDelegate.HgGgK.getLayoutManager().performAccessibilityActionForItem(
                host, action, args);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.sendAccessibilityEvent(host, eventType);
        } else {
            super.sendAccessibilityEvent(host, eventType);
        }
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        final AccessibilityDelegateBase itemDelegate = mOriginalItemDelegates.get(host);
        if (itemDelegate != null) {
            itemDelegate.sendAccessibilityEventUnchecked(host, event);
        } else {
            super.sendAccessibilityEventUnchecked(host, event);
        }
    }

}
