/*
 * Tracks where a layout pass should start: an adapter position, a pixel coordinate along the axis
 * the OrientationHelper measures, the layout direction and a validity flag. reset returns it to an
 * empty state, and assignCoordinate snaps the coordinate to the padded start or end edge.
 * assignFromView takes the anchor from an existing child view. The helper must be set before
 * either assign method is called.
 */
package unnamed;

import android.view.View;

public final class LayoutAnchorInfo {
    /**
     * Integer.MIN_VALUE after reset marks the coordinate as not yet assigned.
     */
    public int coordinate;
    public boolean layoutFromEnd;
    public OrientationHelper orientationHelper;
    public boolean valid;
    /**
     * -1 after reset means no adapter position.
     */
    public int position;

    public LayoutAnchorInfo() {
        reset();
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        return MiscUtils.appendBoolChar(sb, this.valid, '}');
    }

    public final void assignCoordinate() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndAfterPadding() : this.orientationHelper.getStartAfterPadding();
    }

    // Anchors to the view while keeping it inside the visible area when space shrank.
    public final void assignFromView(int i, View view) {
        // A negative change means the available space has shrunk since the last layout.
        int totalSpaceChange = this.orientationHelper.getTotalSpaceChange();
        if (totalSpaceChange >= 0) {
            if (this.layoutFromEnd) {
                this.coordinate = this.orientationHelper.getDecoratedEnd(view) + this.orientationHelper.getTotalSpaceChange();
            } else {
                this.coordinate = this.orientationHelper.getDecoratedStart(view);
            }
            this.position = i;
        } else {
            this.position = i;
            if (this.layoutFromEnd) {
                // This is the gap the view's end had to the padded end before the shrink. For
                // example, end-after-padding 1000, change -200 and decorated end 700 give
                // (1000+200)-700 = 500, so the coordinate becomes 1000-500 = 500.
                int previousEndMargin = (this.orientationHelper.getEndAfterPadding() - totalSpaceChange) - this.orientationHelper.getDecoratedEnd(view);
                this.coordinate = this.orientationHelper.getEndAfterPadding() - previousEndMargin;
                if (previousEndMargin > 0) {
                    int estimatedChildStart = this.coordinate - this.orientationHelper.getDecoratedMeasurement(view);
                    int startAfterPadding = this.orientationHelper.getStartAfterPadding();
                    // Continuing that example, a 600-pixel view would start at -100 against a
                    // start edge at 0, giving min = -100. The coordinate then moves 100 toward the
                    // end (capped by the 500 gap) to 600.
                    int min = estimatedChildStart - (Math.min(this.orientationHelper.getDecoratedStart(view) - startAfterPadding, 0) + startAfterPadding);
                    if (min < 0) {
                        this.coordinate += Math.min(previousEndMargin, -min);
                        return;
                    }
                    return;
                }
                return;
            }
            int decoratedStart = this.orientationHelper.getDecoratedStart(view);
            int startMargin = decoratedStart - this.orientationHelper.getStartAfterPadding();
            this.coordinate = decoratedStart;
            if (startMargin > 0) {
                int estimatedChildEnd = this.orientationHelper.getDecoratedMeasurement(view) + decoratedStart;
                int previousEndMargin2 = (this.orientationHelper.getEndAfterPadding() - totalSpaceChange) - this.orientationHelper.getDecoratedEnd(view);
                // This is the space left after the view's estimated end, counting any overflow it
                // had past the end before the shrink. A negative value pulls the coordinate back
                // toward the start by at most startMargin.
                int endMargin = (this.orientationHelper.getEndAfterPadding() - Math.min(0, previousEndMargin2)) - estimatedChildEnd;
                if (endMargin < 0) {
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }
}
