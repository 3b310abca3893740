/*
 * Holds the anchor that a FlexboxLayoutManager layout pass starts from: a position, a flex line
 * index, a pixel coordinate and direction flags. resolveLayoutDirection clears the anchor and
 * picks layoutFromEnd from the manager's TxgmvN and TmHQgTN values. assignCoordinate reads
 * layoutFromEnd, so its result depends on that choice having been made first.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Data class to hold anchor information for FlexboxLayoutManager.
 */
public final class AnchorInfo {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    /**
     * Both static methods read this for the manager's orientation checks and its padding helper
     * NNgmKQmKN.
     */
    public final FlexboxLayoutManager manager;

    public AnchorInfo(FlexboxLayoutManager manager) {
        this.manager = manager;
        // resolveLayoutDirection never touches this field, so it keeps its value across resets.
        this.perpendicularCoordinate = 0;
    }

    /**
     * An end anchor always takes getEndAfterPadding(). A start anchor takes width minus
     * getStartAfterPadding() when QTNvgvQ() is false and HKQ is set, and plain
     * getStartAfterPadding() otherwise.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager manager = anchorInfo.manager;
        // Example: with a width of 1080 and a start padding of 48, a start anchor in this branch
        // gets 1032, counted from the opposite edge.
        if (!manager.QTNvgvQ() && manager.HKQ) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? manager.NNgmKQmKN.getEndAfterPadding()
                    : manager.getWidth() - manager.NNgmKQmKN.getStartAfterPadding();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? manager.NNgmKQmKN.getEndAfterPadding()
                    : manager.NNgmKQmKN.getStartAfterPadding();
        }
    }

    // Resets the anchor and decides whether layout starts from the end.
    public static void resolveLayoutDirection(AnchorInfo anchorInfo) {
        // Index fields go to -1, which is outside any valid index, and the coordinate goes to
        // Integer.MIN_VALUE, so no value from an earlier pass survives.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;

        FlexboxLayoutManager manager = anchorInfo.manager;
        if (manager.QTNvgvQ()) {
            // A TxgmvN of 0 leaves the choice to TmHQgTN, while any other TxgmvN means from the
            // end only when it is 2. The two outer branches differ only in which TmHQgTN value, 1
            // or 3, counts as from the end.
            if (manager.TxgmvN == 0) {
                anchorInfo.layoutFromEnd = manager.TmHQgTN == 1;
            } else {
                anchorInfo.layoutFromEnd = manager.TxgmvN == 2;
            }
        } else {
            if (manager.TxgmvN == 0) {
                anchorInfo.layoutFromEnd = manager.TmHQgTN == 3;
            } else {
                anchorInfo.layoutFromEnd = manager.TxgmvN == 2;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(position);
        sb.append(", mFlexLinePosition=");
        sb.append(flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(layoutFromEnd);
        sb.append(", mValid=");
        sb.append(valid);
        sb.append(", mAssignedFromSavedState=");
        sb.append(assignedFromSavedState);
        sb.append('}');
        return sb.toString();
    }
}
