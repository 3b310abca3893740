/*
 * Sets item spacing for RecyclerView grids and lists, chosen by mode. Mode 0 gives vertical space
 * above and below each item. Mode 1 is a two-column layout for HomeHotAdapter data that respects
 * RTL. Mode 2 is a three-column layout, and every other mode is two columns. The one-argument
 * constructor derives edge and gap from dp values; the three-argument one takes them as given.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.home.adpater.HomeHotAdapter;

import java.util.List;

import kotlin.collections.EmptyList;

public final class HotItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int edge;
    public final int gap;

    public HotItemSpacingDecoration(int i) {
        mode = i;
        // Mode 1 uses 17dp edges and a 12dp gap; every other mode uses 5dp and 11dp.
        switch (mode) {
            case 1:
                edge = DensityUtils.dpToPx(17f);
                gap = DensityUtils.dpToPx(12f);
                break;
            default:
                edge = SizeUtils.dp2px(5f);
                gap = SizeUtils.dp2px(11f);
                break;
        }
    }

    /**
     * Argument order is edge, gap, mode.
     */
    public HotItemSpacingDecoration(int i, int i2, int i3) {
        mode = i3;
        edge = i;
        gap = i2;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = mode;
        int gap = this.gap;
        int edge = this.edge;
        // getClass() calls only force NullPointerException on a null outRect or state.
        outRect.getClass();

        state.getClass();
        switch (i) {
            case 0:
                outRect.top = edge;
                outRect.bottom = gap;
                break;
            case 1: {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // -1 means the view has no adapter position, for example while it is being
                // removed; it gets no offset.
                if (childAdapterPosition == -1) {
                    return;
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = parent.getAdapter();
                BaseQuickAdapter hotAdapter = adapter instanceof HomeHotAdapter ? (HomeHotAdapter) adapter : null;
                List data = hotAdapter != null ? hotAdapter.getData() : null;
                // Without a HomeHotAdapter the list is treated as empty, so every position returns
                // here and no offset is set.
                if (childAdapterPosition >= (data == null ? EmptyList.INSTANCE : data).size()) {
                    return;
                }
                // The inner side gets half the gap. With edge 40 and gap 24, position 0 gets left
                // 40 and right 12, and position 1 gets left 12 and right 40. In RTL the two sides
                // swap.
                int i2 = gap / 2;
                int i3 = childAdapterPosition % 2;
                int i4 = i3 == 0 ? edge : i2;
                if (i3 == 0) {
                    edge = i2;
                }
                int i5 = LocaleUtils2.isRtl() ? edge : i4;
                outRect.left = i5;
                if (LocaleUtils2.isRtl()) {
                    edge = i4;
                }
                outRect.right = edge;
                break;
            }
            case 2: {
                int childAdapterPosition2 = parent.getChildAdapterPosition(view);
                if (childAdapterPosition2 == -1) {
                    return;
                }
                // Shares the edge across three columns so each gap between columns totals edge.
                // With edge 30, the columns get left/right 30/10, 20/20 and 10/30. Integer
                // division rounds down, so with edge 10 the middle column gets 7/6.
                int i6 = childAdapterPosition2 % 3;
                outRect.left = edge - (i6 * edge) / 3;
                outRect.right = ((i6 + 1) * edge) / 3;
                outRect.top = gap;
                break;
            }
            default:
                int i7 = parent.getChildAdapterPosition(view);
                if (i7 == -1) {
                    return;
                }
                // Same split for two columns: with edge 30, the columns get 30/15 and 15/30.
                int i8 = i7 % 2;
                outRect.left = edge - (i8 * edge) / 2;
                outRect.right = ((i8 + 1) * edge) / 2;
                outRect.top = gap;
                break;
        }
    }
}
