package unnamed;

import android.widget.FrameLayout;

import kotlin.Pair;

/** Lays a view out in its parent and remembers the position it was given (PositionLayout). */
public interface LayoutSpec {
    Pair<Integer, Integer> getPosition();

    FrameLayout.LayoutParams applyLayout(int sizeX, int sizeY, int centerX, int centerY, FrameLayout.LayoutParams layoutParams);
}
