/*
 * Smooth scroller whose make-visible offsets are 0 on both axes and whose scroll vector is null,
 * so a found target view is never shifted further toward being visible.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

/**
 * 自身のビューを可視化するための追加スクロールは一切行わない（calculateDx/Dy = 0）。
 */
public final class NoScrollSmoothScroller extends BaseSmoothScroller {

    public NoScrollSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return 0; // X軸方向への追加スクロールなし
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return 0; // Y軸方向への追加スクロールなし
    }

    // スクロールベクトルは返さない
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }
}
