/*
 * Fills an arrow whose tip sits at the bottom centre of the bounds, with wings at mid-height and a
 * stem reaching the top edge. The outline is built into one reused Path. The cached width and
 * height decide whether draw rebuilds it or repaints the path from the last build. The paint comes
 * from the inherited fillPaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public final class ArrowDrawable extends BaseDrawable {
    /**
     * Reset and refilled only when the size differs from the cached pair, so steady redraws
     * allocate nothing.
     */
    public Path path = new Path();
    /**
     * Both start at 0, so a first draw with 0x0 bounds skips the build and paints the still-empty
     * path.
     */
    public int cachedWidth;
    public int cachedHeight;

    @Override
    public final void draw(Canvas canvas) {
        Path localPath = this.path;
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The downward arrow path is rebuilt only when the bounds change.
        if (this.cachedWidth != width || this.cachedHeight != height) {
            // Integer math, so the stem is 30/225 of the width, truncated: width 225 gives 30, and
            // width 100 gives 13 (3000/225 = 13.33).
            int stemWidth = width * 30 / 225;
            localPath.reset();
            float stem = stemWidth;
            // 0.70710677 is cos 45°, so diagonal is how far a 45° edge of stem length reaches
            // along each axis; stem 30 gives about 21.21.
            float diagonal = stem * 0.70710677F;
            float right = width;
            float centerX = right / 2.0F;
            float bottom = height;
            // The outline goes from the tip to the left wing corner, back along the inner wing
            // edge, up the stem to the top, then down the mirrored right side.
            localPath.moveTo(centerX, bottom);
            float centerY = bottom / 2.0F;
            localPath.lineTo(0.0F, centerY);
            float wingY = centerY - diagonal;
            localPath.lineTo(diagonal, wingY);
            float halfStem = stem / 2.0F;
            float stemLeft = centerX - halfStem;
            // The stem meets the inner wing edge at the stem's 45° extent plus half its width
            // above the bottom; at 225x225 this is 225 - 42.43 - 15 ≈ 167.57.
            float stemJoinY = bottom - stem / 0.70710677F - halfStem;
            localPath.lineTo(stemLeft, stemJoinY);
            localPath.lineTo(stemLeft, 0.0F);
            float stemRight = centerX + halfStem;
            localPath.lineTo(stemRight, 0.0F);
            localPath.lineTo(stemRight, stemJoinY);
            localPath.lineTo(right - diagonal, wingY);
            localPath.lineTo(right, centerY);
            localPath.close();
            // Recorded only after the path is complete, so the next draw at this size reuses it.
            this.cachedWidth = width;
            this.cachedHeight = height;
        }

        // Runs on every call, whether or not the path was just rebuilt.
        canvas.drawPath(localPath, (Paint) fillPaint);
    }

    public ArrowDrawable(int arrowDirection) {
        super(arrowDirection);
    }
}
