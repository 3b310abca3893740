package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.StatusLayoutWaxberry;

/**
 * Kind 0 relays changes to a CoordinatorLayout's own listener. Any other kind toggles a
 * StatusLayoutWaxberry background. The group must match the kind, or the cast throws.
 */
public final class HierarchyChangeAdapter implements ViewGroup.OnHierarchyChangeListener {
    public final int kind;
    public final ViewGroup group;

    public HierarchyChangeAdapter(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.group = viewGroup;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.group;
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                // Forwarding happens only when the layout has its own listener set.
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            default:
                ((StatusLayoutWaxberry) ((ViewGroup) this.group)).setBackgroundResource(R.color.lychee_common_bg_color);
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        int i = this.kind;
        ViewGroup viewGroup = this.group;
        switch (i) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewGroup;
                // Event 2 is the view-removed event. Dependent behaviors are updated before the
                // outer listener runs.
                coordinatorLayout.onChildViewsChanged(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            default:
                ((StatusLayoutWaxberry) ((ViewGroup) viewGroup)).setBackgroundResource(R.color.longan_transparent);
                return;
        }
    }
}
