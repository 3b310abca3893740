/*
 * Keeps a view at its pre-animation screen position while window insets animate: onPrepare records
 * screen Y, onStart offsets any layout shift with translationY, onProgress eases it toward 0, and
 * onEnd clears it.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.List;

/**
 * 在窗口插入动画过程中按动画进度平移视图，动画结束后复位。
 */
public final class PinnedHeaderTranslator extends BaseResolver2 {

    public final View view;
    public int offset;
    public int screenY;
    public final int[] location = new int[2];

    public PinnedHeaderTranslator(View view) {
        this.view = view;
    }

    @Override
    public final void onPrepare() {
        this.view.getLocationOnScreen(this.location);
        this.screenY = this.location[1];
    }

    @Override
    public final TaggedHolder onStart(TaggedHolder insets) {
        this.view.getLocationOnScreen(this.location);
        // Example: Y 800 recorded and 500 now gives an offset of 300.
        this.view.setTranslationY(this.screenY - this.location[1]);
        this.offset = this.screenY - this.location[1];
        return insets;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) list) {
            if ((animation.impl.getTypeMask() & 8) != 0) {
                // Only the first animation whose type mask has bit 8 sets the translation, via
                // lerpInt of its interpolated fraction between offset and 0.
                this.view.setTranslationY(InterpolatorUtils.lerpInt(animation.impl.getInterpolatedFraction(), this.offset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final void onEnd() {
        this.view.setTranslationY(0.0f);
    }
}
