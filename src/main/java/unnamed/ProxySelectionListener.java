/*
 * Serves a SelectAgentDialog as both the click listener for its list items and its window-insets
 * listener. A click marks the tapped ProxyBean as selected and clears the flag on the bean now
 * held in the view model's salaryState. It then publishes the new bean there and closes the
 * dialog. The insets handler pads the bottom of the dialog's primary layout by the dialog's
 * paddingBottom plus the bottom inset of insets type 2.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dorranix.live.data.bean.salary.ProxyBean;

public final class ProxySelectionListener implements BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener {

    public final SelectAgentDialog host;

    public ProxySelectionListener(SelectAgentDialog host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProxyBean proxyBean = (ProxyBean) this.host.adapter.getItem(position);
        // A position with no item is ignored, so the selection and the dialog stay as they were.
        if (proxyBean == null) {
            return;
        }
        ProxyBean proxyBean2 = (ProxyBean) this.host.getViewModel().salaryState.getValue();
        // Clearing the old bean first stops the previous choice from still showing as selected.
        if (proxyBean2 != null) {
            proxyBean2.setSelected(false);
        }
        proxyBean.setSelected(true);
        this.host.getViewModel().salaryState.setValue(proxyBean);
        this.host.dismiss();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        v.getClass();
        int bottomInset = insets.getInsets(2).bottom;
        SelectAgentDialog dialog = this.host;
        SelectAgentBinding sharedStateHolder = dialog.binding;
        sharedStateHolder.getClass();
        View shapeConstraintLayout = (ShapeConstraintLayout) sharedStateHolder.primary;
        shapeConstraintLayout.getClass();
        // Adding to the stored base instead of the view's current padding stops repeated inset
        // passes from stacking up; for example, a base of 16 plus an inset of 48 gives 64 every
        // time.
        int bottomPadding = dialog.paddingBottom + bottomInset;
        shapeConstraintLayout.setPadding(shapeConstraintLayout.getPaddingLeft(), shapeConstraintLayout.getPaddingTop(), shapeConstraintLayout.getPaddingRight(), bottomPadding);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
