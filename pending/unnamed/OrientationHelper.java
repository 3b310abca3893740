package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Rect;
import android.view.View;

/*
 * Abstraction helper for the RecyclerView LayoutManager
 */
public abstract class OrientationHelper {

    /**
     * Integer.MIN_VALUE marks that nothing is cached, and getTotalSpaceChange then returns 0.
     */
    public int cachedPosition = Integer.MIN_VALUE;

    public final Rect tmpRect = new Rect();

    public final RecyclerView.LayoutManager layoutManager;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Creates an OrientationHelper for given LayoutManager and orientation.
     *
     * @param layoutManager The LayoutManager to attach to.
     * @param orientation   0 or 1
     * @return A new OrientationHelper, or null for any other orientation
     */
    public static OrientationHelper createOrientationHelper(
            RecyclerView.LayoutManager layoutManager,
            int orientation) {
        switch (orientation) {
            case 0:
                return new RecyclerOrientationHelper(layoutManager, 0);
            case 1:
                return new RecyclerOrientationHelper(layoutManager, 1);
        }
        // Any orientation other than 0 or 1 is rejected.
        Logger2.error("invalid orientation");
        return null;
    }

    // Difference between the current total space and the cached value, or 0 while nothing is cached.
    public final int getTotalSpaceChange() {
        if (Integer.MIN_VALUE == cachedPosition) {
            return 0;
        }
        // For example, a cached value of 1000 and a current total space of 1200 give 200.
        return getTotalSpace() - cachedPosition;
    }

    public abstract int getDecoratedStart(View child);

    public abstract int getDecoratedEnd(View child);

    public abstract int getStartAfterPadding();

    public abstract void offsetChildren(int amount);

    public abstract int getTotalSpace();

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getEndPadding();

    public abstract int getStartPadding();

    public abstract int getDecoratedStartWithMargin(View view);

    public abstract int getModeInOther();
}
