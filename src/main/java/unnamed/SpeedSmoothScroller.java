package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.dorranix.live.library.room.avroom.other.ScrollSpeedLinearLayoutManger;

/**
 * Kind 3: the smooth scroller of ScrollSpeedLinearLayoutManger: the default speed scaled by
 * the manager's speedFactor (0.2 makes each pixel take a fifth of the time), aiming at the
 * manager's scroll vector.
 */
public final class SpeedSmoothScroller extends LinearSmoothScroller {
    public final ScrollSpeedLinearLayoutManger manager;
    public final int kind;

    public SpeedSmoothScroller(ScrollSpeedLinearLayoutManger manager, Context context, int kind) {
        super(context);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics) * manager.speedFactor;
    }
}
