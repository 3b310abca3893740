package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.StatusLayoutWaxberry;

/**
 * Toggles a StatusLayoutWaxberry background as children come and go (kind 0, the CoordinatorLayout
 * relay, is in HierarchyChangeAdapterInternals.java.txt). The group must match the kind, or the cast throws.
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
            default:
                ((StatusLayoutWaxberry) ((ViewGroup) viewGroup)).setBackgroundResource(R.color.longan_transparent);
                return;
        }
    }
}
