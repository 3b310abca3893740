/*
 * Layout spec that makes the view fill its parent in both directions and remembers the size passed
 * to applyLayout, which getPosition later returns as a pair.
 */
package unnamed;

import android.widget.FrameLayout;

import kotlin.Pair;

public final class PositionLayout implements LayoutSpec{
    public int positionX;
    public int positionY;

    @Override
    public Pair<Integer, Integer> getPosition() {
        return new Pair<Integer, Integer>(this.positionX,this.positionY);
    }

    @Override
    public FrameLayout.LayoutParams applyLayout(int sizeX, int sizeY, int centerX, int centerY, FrameLayout.LayoutParams layoutParams) {
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        // The centre arguments are ignored. The params object is changed in place and returned,
        // and getPosition reports sizeX and sizeY, or 0 and 0 before any applyLayout call.
        this.positionX = sizeX;
        this.positionY = sizeY;
        return layoutParams;
    }
}
