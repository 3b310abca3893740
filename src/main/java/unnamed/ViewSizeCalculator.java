package unnamed;

import android.widget.FrameLayout;

import kotlin.Pair;

/** Sizes a view inside an area of the given size (AspectRatioSizer). */
public interface ViewSizeCalculator {
    Pair getSize();

    FrameLayout.LayoutParams fitToAspectRatio(int realWidth, int realHeight, int w, int h, FrameLayout.LayoutParams layoutParams);
}
