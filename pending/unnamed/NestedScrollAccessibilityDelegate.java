/*
 * Accessibility delegate whose behaviour is picked by an integer type. Type 0 serves a
 * NestedScrollView: it reports the view as a ScrollView and fills events with its scroll position
 * and range. It advertises only the scroll actions that can move the view and carries out forward
 * and backward scrolls of one viewport. Any other type passes events and actions to the base class
 * and marks the node as hidden from the user. On both node paths platformDelegate fills the node
 * before it is changed.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * 0 selects the NestedScrollView behaviour; every other value takes the default branches.
     */
    public final int type;

    public NestedScrollAccessibilityDelegate(int i) {
        this.type = i;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Scrollable only when the content exceeds the view, that is, when the scroll
                // range is above 0.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper nodeWrapper) {
        int scrollRange;
        switch (this.type) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeWrapper.nodeInfo;
                platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityNodeInfo.setClassName("android.widget.ScrollView");
                // A disabled view, or one with a range of 0, gets no scroll actions; scrollRange
                // is assigned only when the view is enabled.
                if (nestedScrollView.isEnabled() && (scrollRange = nestedScrollView.getScrollRange()) > 0) {
                    nodeWrapper.setScrollable(true);
                    // Example: with range 500, scrollY 0 offers only forward and down, 500 offers
                    // only backward and up, and any value in between offers both pairs.
                    if (nestedScrollView.getScrollY() > 0) {
                        nodeWrapper.addAction(AccessibilityActionWrapper.ACTION_SCROLL_BACKWARD);
                        nodeWrapper.addAction(AccessibilityActionWrapper.ACTION_SCROLL_UP);
                    }
                    if (nestedScrollView.getScrollY() < scrollRange) {
                        nodeWrapper.addAction(AccessibilityActionWrapper.ACTION_SCROLL_FORWARD);
                        nodeWrapper.addAction(AccessibilityActionWrapper.ACTION_SCROLL_DOWN);
                        return;
                    }
                    return;
                }
                return;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo2 = nodeWrapper.nodeInfo;
                platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // Nodes from this branch are hidden from accessibility services.
                accessibilityNodeInfo2.setVisibleToUser(false);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.type) {
            case 0:
                // The base class gets the first chance; only actions it leaves unhandled reach the
                // scrolling below.
                boolean perform = super.performAccessibilityAction(view, i, bundle);
                if (perform) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                // Here perform is false, so a disabled view reports the action as not handled.
                if (!nestedScrollView.isEnabled()) {
                    return perform;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // Uses the on-screen visible height when the view has no transform and some part
                // is visible, so a partly hidden view scrolls by what the user sees.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 scrolls forward, 8192 scrolls backward, by one viewport
                if (i != 4096 && i != android.R.id.accessibilityActionScrollDown) {
                    // Any other action is left unhandled.
                    if (i != 8192 && i != android.R.id.accessibilityActionScrollUp) {
                        return perform;
                    }
                    int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                    // Example: visible height 1000 with padding of 50 and 50 gives a viewport of
                    // 900; from scrollY 300 the target clamps to 0.
                    int max = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    // Already at the top, so there is nothing to scroll and the action reports
                    // false.
                    if (max == nestedScrollView.getScrollY()) {
                        return false;
                    }
                    // The deltas move X to 0 and Y to the target.
                    nestedScrollView.vGQNTG(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                    return true;
                }
                int viewportHeight2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // Example: scrollY 300, viewport 900 and range 1000 give min(1200, 1000) = 1000.
                int min = Math.min(nestedScrollView.getScrollY() + viewportHeight2, nestedScrollView.getScrollRange());
                if (min == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.vGQNTG(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                return true;
            default:
                // Other types hand every action to the base class.
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
