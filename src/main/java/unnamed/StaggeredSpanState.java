/*
 * Mutable scratch state tied to a StaggeredGridLayoutManager; reset puts it back to sentinel
 * values, and the constructor calls reset too.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredSpanState {
    public final StaggeredGridLayoutManager layoutManager;
    public int gapStart;
    public boolean hasFullSpan;
    public boolean isFirstSpan;
    public boolean isLastSpan;
    public int gapEnd;
    public int[] gapStarts;

    public StaggeredSpanState(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
        reset();
    }

    public final void reset() {
        this.gapStart = -1;
        // -1 and Integer.MIN_VALUE mark values that are unset. gapStarts starts null and is
        // refilled with -1 only after it has been allocated.
        this.gapEnd = Integer.MIN_VALUE;
        this.hasFullSpan = false;
        this.isFirstSpan = false;
        this.isLastSpan = false;
        int[] iArr = this.gapStarts;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
    }
}
