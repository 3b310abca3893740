/*
 * Builds a rounded-rectangle outline from the stored ImageFilterView's size, not the view passed
 * in. kind picks the corner radius: a fixed value read from the view, or a fraction of its shorter
 * side.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class CornerOutlineProvider extends ViewOutlineProvider {
    public final ImageFilterView view;
    public final int kind;

    public CornerOutlineProvider(ImageFilterView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (kind != 0) {
            outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), this.view.xNHggmKGT);
        } else {
            int len = this.view.getWidth();
            int height = this.view.getHeight();
            // With a 200x100 view and HKQ of 1.0, the radius is 100 * 1.0 / 2 = 50, which rounds
            // the short ends fully.
            outline.setRoundRect(0, 0, len, height, Math.min(len, height) * this.view.HKQ / 2.0f);
        }
    }
}
