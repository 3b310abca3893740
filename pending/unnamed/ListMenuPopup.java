/*
 * Base for popup menus shown as a list. It measures adapter items to choose a width, and leaves
 * anchoring, offsets, focus, modality, width and dismissal to subclasses. On a list click it
 * unwraps a header-decorated adapter to reach the HybridAdapter2 behind it. It then passes the
 * clicked MenuItem and this popup to that adapter's wrappedAdapter, with a flag of 4 for
 * ContextMenuPopup instances and 0 otherwise. The callbacks it implements as final do nothing or
 * return false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPopup implements DialogHost2, ActionCallbacks, AdapterView.OnItemClickListener {
    public Rect bounds;

    // Returns the widest item width, capped at the given maximum.
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int i) {
        View view = null;
        int currentViewType = 0;
        int maxWidth = 0;
        FrameLayout frame = null;
        // Mode 0 is MeasureSpec.UNSPECIFIED, so each item reports its natural width with no limit
        // from a parent.
        int m = View.MeasureSpec.makeMeasureSpec(0, 0);
        int n = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        for (int j = 0; j < count; j++) {
            int itemViewType = listAdapter.getItemViewType(j);
            // A convertView is reused only for items of the same view type; when the type changes
            // the old view is dropped so the adapter builds a fresh one.
            if (itemViewType != currentViewType) {
                currentViewType = itemViewType;
                view = null;
            }
            // One FrameLayout is made on the first item and serves only as the parent argument for
            // getView.
            if (frame == null) {
                frame = new FrameLayout(context);
            }
            view = listAdapter.getView(j, view, frame);
            view.measure(m, n);
            int measuredWidth = view.getMeasuredWidth();
            // Stops as soon as any item reaches the cap: with a cap of 300 and widths 120, 250,
            // 320, the third item returns 300. An empty adapter returns 0.
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    @Override
    public final void onStart(Context context, GQgH menu) {
    }

    public abstract void setAnchorView(View view);

    public abstract void setFocusable(boolean focusable);

    public abstract void setHorizontalOffset(int i);

    public abstract void setMenuAdapter(GQgH menu);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int i);

    public abstract void setWidth(int i);

    @Override
    public final boolean onCheckThree(ItemData itemData) {
        return false;
    }

    @Override
    public final boolean onCheckFour(ItemData itemData) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        HybridAdapter2 hybridAdapter2;
        Adapter adapter = (ListAdapter) adapterView.getAdapter();
        // When header or footer views are added, the list wraps the real adapter in
        // HeaderViewListAdapter; the clicked item is still read from the outer adapter at the same
        // position.
        if (adapter instanceof HeaderViewListAdapter) {
            hybridAdapter2 = (HybridAdapter2) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            // Any other adapter type fails here with ClassCastException.
            hybridAdapter2 = (HybridAdapter2) adapter;
        }

        hybridAdapter2.wrappedAdapter.Txgx((MenuItem) adapter.getItem(position), this, !(this instanceof ContextMenuPopup) ? 0 : 4);
    }
}
