/*
 * RecyclerView decoration that gives the first item of each group room for a header and draws
 * those headers over the list. getItemOffsets reserves the header's size plus its offsets at each
 * group boundary. onDrawOver places a header above each boundary child and pins the header of the
 * child at the leading edge until the next group's header pushes it out. Headers come from the
 * BindingHolder and the axis from CacheKey6.getStickyOrientation (1 means top and height, other
 * values left and width). Spacing comes from ConsumerLogger.fillOffsets. Only a
 * LinearLayoutManager is accepted, because its reverse-layout flag feeds the boundary test.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeadersDecoration extends RecyclerView.ItemDecoration {
    public final ItemCountProvider adapter;
    public final BindingHolder headerProvider;
    public final CacheKey6 orientationHelper;
    public final HeaderRenderer drawer;
    public final ConsumerLogger boundsHelper;
    public final ViewHelper stickyState;
    /**
     * Header bounds keyed by adapter position, created on first draw and reused; entries are only
     * added or updated here.
     */
    public final SparseArray headerRects = new SparseArray();
    /**
     * Scratch rect for header offsets in getItemOffsets, overwritten on each call.
     */
    public final Rect tempRect = new Rect();

    /**
     * One CacheKey6 is shared by the header provider, the renderer and ViewHelper. ViewHelper also
     * gets the adapter, the header provider, the ConsumerLogger and two scratch rects that are
     * used while drawing.
     */
    public StickyHeadersDecoration(ItemCountProvider itemCountProvider) {
        CacheKey6 cacheKey6New = new CacheKey6(12);
        ConsumerLogger consumerLogger = new ConsumerLogger(9);
        HeaderRenderer headerRenderer = new HeaderRenderer(cacheKey6New);
        BindingHolder bindingHolderNew = new BindingHolder(itemCountProvider, cacheKey6New);
        ViewHelper viewHelper = new ViewHelper();
        viewHelper.configRef = new Rect();
        viewHelper.holderRef = new Rect();
        viewHelper.primaryRef = itemCountProvider;
        viewHelper.surfaceRef = bindingHolderNew;
        viewHelper.secondaryRef = cacheKey6New;
        viewHelper.contextRef = consumerLogger;
        this.adapter = itemCountProvider;
        this.headerProvider = bindingHolderNew;
        this.orientationHelper = cacheKey6New;
        this.drawer = headerRenderer;
        this.boundsHelper = consumerLogger;
        this.stickyState = viewHelper;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // RecyclerView.NO_POSITION: a view being removed or not yet bound gets no extra offset.
        if (childAdapterPosition == -1) {
            return;
        }
        this.orientationHelper.getClass();
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The boundary test needs the reverse-layout flag, so other layout managers are rejected.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            RongLogWriter.throwIllegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
            return;
        }
        boolean reverseLayout = ((LinearLayoutManager) layoutManager).getReverseLayout();
        ViewHelper viewHelper = this.stickyState;
        // Only group boundaries get space. Example: vertical, with a header 48 tall and top and
        // bottom offsets of 4, rect.top becomes 56, replacing whatever the base call set.
        if (viewHelper.isGroupBoundary(childAdapterPosition, reverseLayout)) {
            View header = this.headerProvider.getHeader(childAdapterPosition, parent);
            int stickyOrientation = CacheKey6.getStickyOrientation(parent);
            this.boundsHelper.getClass();
            Rect rect2 = this.tempRect;
            ConsumerLogger.fillOffsets(header, rect2);
            if (stickyOrientation == 1) {
                rect.top = header.getHeight() + rect2.top + rect2.bottom;
            } else {
                rect.left = header.getWidth() + rect2.left + rect2.right;
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int childCount = parent.getChildCount();
        // Nothing is drawn when there are no children or the adapter is empty.
        if (childCount > 0 && this.adapter.getItemCount() > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(childAt);
                if (childAdapterPosition == -1) {
                    continue;
                }
                this.orientationHelper.getClass();
                // The child's offsets go into ViewHelper's shared margins rect, which is reused
                // for header offsets further down.
                int stickyOrientation = CacheKey6.getStickyOrientation(parent);
                ViewHelper viewHelper = this.stickyState;
                ConsumerLogger consumerLogger = (ConsumerLogger) viewHelper.contextRef;
                Rect margins = (Rect) viewHelper.configRef;
                consumerLogger.getClass();
                ConsumerLogger.fillOffsets(childAt, margins);
                int childEdge;
                int marginEdge;
                // Compares the child's leading edge on the sticky axis with its own leading
                // offset.
                if (stickyOrientation == 1) {
                    childEdge = childAt.getTop();
                    marginEdge = margins.top;
                } else {
                    childEdge = childAt.getLeft();
                    marginEdge = margins.left;
                }
                // a child at the list edge with a header keeps that header pinned
                boolean isPinned = childEdge <= marginEdge
                        && ((FollowRelationAdapter) (ItemCountProvider) viewHelper.primaryRef).getHeaderId(childAdapterPosition) >= 0L;
                // A child that is not at the edge draws a header only if it starts a group.
                if (!isPinned) {
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        RongLogWriter.throwIllegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
                        return;
                    }
                    if (!viewHelper.isGroupBoundary(childAdapterPosition, ((LinearLayoutManager) layoutManager).getReverseLayout())) {
                        continue;
                    }
                }
                View header = this.headerProvider.getHeader(childAdapterPosition, parent);
                SparseArray bounds = this.headerRects;
                // A bounds rect is allocated once per position and overwritten on later frames.
                Rect headerBounds = (Rect) bounds.get(childAdapterPosition);
                if (headerBounds == null) {
                    headerBounds = new Rect();
                    bounds.put(childAdapterPosition, headerBounds);
                }
                BindingHolder nextHeaderProvider = (BindingHolder) viewHelper.surfaceRef;
                Rect headerMargins = (Rect) viewHelper.holderRef;
                ((CacheKey6) viewHelper.secondaryRef).getClass();
                int stickyOrientation2 = CacheKey6.getStickyOrientation(parent);
                ((ConsumerLogger) viewHelper.contextRef).getClass();
                // Overwrites margins with the header's offsets; the child's values are not used
                // after this point.
                ConsumerLogger.fillOffsets(header, margins);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int topMargin;
                int leftMargin;
                // Layout params without margins count as zero margins.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    topMargin = marginLayoutParams.topMargin;
                } else {
                    topMargin = 0;
                    leftMargin = 0;
                }
                int left;
                int top;
                if (stickyOrientation2 == 1) {
                    left = childAt.getLeft() - leftMargin + margins.left;
                    // Places the header just above the child but never before the list start.
                    // Example: child top 30, header 50 tall, no margins or padding gives max(-20,
                    // 0) = 0, so the header stays at the edge.
                    top = Math.max(childAt.getTop() - topMargin - header.getHeight() - margins.bottom,
                            (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingTop() : 0) + margins.top);
                } else {
                    top = childAt.getTop() - topMargin + margins.top;
                    left = Math.max(childAt.getLeft() - leftMargin - header.getWidth() - margins.right,
                            (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingLeft() : 0) + margins.left);
                }
                // The bounds span the header's measured size from the chosen corner.
                headerBounds.set(left, top, header.getWidth() + left, header.getHeight() + top);
                if (isPinned) {
                    // For a pinned header, the child returned by findStickyHeader is checked as
                    // the start of the next group, which may push this header away.
                    View nextChild = viewHelper.findStickyHeader(parent, header);
                    int childAdapterPosition2 = parent.getChildAdapterPosition(nextChild);
                    if (childAdapterPosition2 != -1) {
                        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                        if (!(layoutManager instanceof LinearLayoutManager)) {
                            RongLogWriter.throwIllegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
                            return;
                        }
                        boolean reverseLayout = ((LinearLayoutManager) layoutManager).getReverseLayout();
                        // Position 0 is excluded; a push happens only when that child begins a new
                        // group.
                        if (childAdapterPosition2 > 0 && viewHelper.isGroupBoundary(childAdapterPosition2, reverseLayout)) {
                            View nextHeader = nextHeaderProvider.getHeader(childAdapterPosition2, parent);
                            ConsumerLogger.fillOffsets(nextHeader, margins);
                            ConsumerLogger.fillOffsets(header, headerMargins);
                            boolean overlaps;
                            if (CacheKey6.getStickyOrientation(parent) == 1) {
                                int space = nextChild.getTop() - margins.bottom - nextHeader.getHeight() - margins.top;
                                int paddingTop = parent.getPaddingTop();
                                // There is an overlap when the room before the next header is
                                // smaller than the pinned header's far edge plus the padding and
                                // the header's own offsets.
                                overlaps = space < header.getBottom() + paddingTop + headerMargins.top + headerMargins.bottom;
                            } else {
                                int space = nextChild.getLeft() - margins.right - nextHeader.getWidth() - margins.left;
                                int paddingLeft = parent.getPaddingLeft();
                                overlaps = space < header.getRight() + paddingLeft + headerMargins.left + headerMargins.right;
                            }
                            if (overlaps) {
                                // the next group's header pushes the pinned header out
                                View nextChild2 = viewHelper.findStickyHeader(parent, header);
                                View nextHeader2 = nextHeaderProvider.getHeader(parent.getChildAdapterPosition(nextChild2), parent);
                                int stickyOrientation3 = CacheKey6.getStickyOrientation(parent);
                                ConsumerLogger.fillOffsets(nextHeader2, margins);
                                ConsumerLogger.fillOffsets(header, headerMargins);
                                if (stickyOrientation3 == 1) {
                                    int listStart = (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingTop() : 0)
                                            + headerMargins.top + headerMargins.bottom;
                                    int shift = nextChild2.getTop() - nextHeader2.getHeight() - margins.bottom - margins.top
                                            - header.getHeight() - listStart;
                                    // Example: next child top 80, next header 50 tall, pinned
                                    // header 50 tall, with zero offsets and padding, gives a shift
                                    // of -20, below listStart 0, so the header moves up by 20.
                                    // With the next child at top 100 the shift is 0 and the header
                                    // stays.
                                    if (shift < listStart) {
                                        headerBounds.top += shift;
                                    }
                                } else {
                                    int listStart = (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingLeft() : 0)
                                            + headerMargins.left + headerMargins.right;
                                    int shift = nextChild2.getLeft() - nextHeader2.getWidth() - margins.right - margins.left
                                            - header.getWidth() - listStart;
                                    if (shift < listStart) {
                                        headerBounds.left += shift;
                                    }
                                }
                            }
                        }
                    }
                }
                HeaderRenderer headerRenderer = this.drawer;
                Rect clipRect = (Rect) headerRenderer.clipRect;
                // save and restore keep the clip and translation from reaching later headers and
                // the rest of the overlay.
                canvas.save();
                // With clipToPadding the header is clipped to the padded area, with the cross-axis
                // far edge pulled in by the header's right offset (vertical) or bottom offset
                // (horizontal).
                if (parent.getLayoutManager().getClipToPadding()) {
                    ((ConsumerLogger) headerRenderer.boundsHelper).getClass();
                    ConsumerLogger.fillOffsets(header, clipRect);
                    ((CacheKey6) headerRenderer.orientationHelper).getClass();
                    if (CacheKey6.getStickyOrientation(parent) == 1) {
                        clipRect.set(parent.getPaddingLeft(), parent.getPaddingTop(),
                                (parent.getWidth() - parent.getPaddingRight()) - clipRect.right,
                                parent.getHeight() - parent.getPaddingBottom());
                    } else {
                        clipRect.set(parent.getPaddingLeft(), parent.getPaddingTop(),
                                parent.getWidth() - parent.getPaddingRight(),
                                (parent.getHeight() - parent.getPaddingBottom()) - clipRect.bottom);
                    }
                    canvas.clipRect(clipRect);
                }
                // Moves the origin to the computed bounds, so the header draws at its own 0,0.
                canvas.translate(headerBounds.left, headerBounds.top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }
}
