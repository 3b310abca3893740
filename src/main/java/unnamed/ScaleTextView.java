/*
 * Text view whose scale and bold state follow four callback methods. Scale moves linearly with the
 * fraction f between 1 and minScale. Bold is switched on in onProgress and off in onSelect.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ScaleTextView extends ColoredTextView {
    public float minScale = 0.75F;

    public ScaleTextView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    @Override
    public final void onProgress(int i, int j) {
        getPaint().setFakeBoldText(true);
    }

    @Override
    public final void onScroll(int i, int j, float f, boolean flag) {
        // Goes from full size at f 0 to minScale at f 1. With minScale 0.75 and f 0.5, both axes
        // become 0.875.
        setScaleX((minScale - 1.0F) * f + 1.0F);
        setScaleY((minScale - 1.0F) * f + 1.0F);
    }

    @Override
    public final void onFling(int i, int j, float f, boolean flag) {
        // The reverse ramp, from minScale at f 0 back to full size at f 1. The same numbers give
        // 0.875 at f 0.5 and 1.0 at f 1.
        setScaleX(minScale + (1.0F - minScale) * f);
        setScaleY(minScale + (1.0F - minScale) * f);
    }

    @Override
    public final void onSelect(int i, int j) {
        getPaint().setFakeBoldText(false);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float f) {
        minScale = f;
    }
}
