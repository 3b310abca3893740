/*
 * Adds spacing to RecyclerView items, and mode picks the rule. Mode 0 lays out a two-column grid.
 * Mode 1 puts a gap after every item but the last. Any other mode gives only the first item a
 * leading left gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int mode;
    public GridSpacingDecoration(int spacing, int mode) {
        this.spacing = spacing;
        this.mode = mode;
    }
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0: {
                outRect.getClass();
                state.getClass();
                // Parity picks the column. With spacing 16 in a left-to-right layout, even
                // positions get left 16 and right 8, and odd positions get left 8 and right 16, so
                // the outer edges get a full gap and the middle gaps add up to 16. Right-to-left
                // swaps the sides.
                int position = parent.getChildAdapterPosition(view) % 2;
                boolean isRtl = LocaleUtils2.isRtl();

                if (position == 0) {
                    if (isRtl) {
                        outRect.left = this.spacing / 2;
                        outRect.right = this.spacing;
                    } else {
                        outRect.left = this.spacing;
                        outRect.right = this.spacing / 2;
                    }
                }
                if (position == 1) {
                    if (isRtl) {
                        outRect.left = this.spacing;
                        outRect.right = this.spacing / 2;
                    } else {
                        outRect.left = this.spacing / 2;
                        outRect.right = this.spacing;
                    }
                }
                // Top and bottom each get half, so stacked rows end up a full spacing apart.
                outRect.bottom = outRect.top = this.spacing / 2;
                break;
            }
            case 1: {
                outRect.getClass();
                state.getClass();
                final int childAdapterPosition = parent.getChildAdapterPosition(view);
                // No gap is added after the last item or for a view with no adapter position (-1).
                // Layout direction 1 is right-to-left, so there the gap goes on the left.
                if (childAdapterPosition != -1 && childAdapterPosition < state.getItemCount() - 1) {
                    if (parent.getLayoutDirection() == 1) {
                        outRect.left = this.spacing;
                    } else {
                        outRect.right = this.spacing;
                    }
                    break;
                }
                break;
            }
            default: {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = this.spacing;
                    break;
                }
                break;
            }
        }
    }
}
