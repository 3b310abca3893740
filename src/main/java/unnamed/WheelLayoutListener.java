/*
 * One-shot layout listener for the wheel's start button. After the first layout, it resizes the
 * button to 53% of a base width while keeping its aspect ratio. It then finishes initializing the
 * turntable view and requests a fresh layout.
 */
package unnamed;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dorranix.live.library.room.game.Turntable.view.WheelSurfViewPear;

public final class WheelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int baseWidth;
    public final WheelSurfViewPear wheel;

    public WheelLayoutListener(WheelSurfViewPear wheel, int baseWidth) {
        this.wheel = wheel;
        this.baseWidth = baseWidth;
    }

    @Override
    public final void onGlobalLayout() {
        WheelSurfViewPear pear = wheel;
        // Removes itself first, so the layout this method triggers does not run it again.
        pear.startImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        float width = pear.startImageView.getMeasuredWidth();
        float height = pear.startImageView.getMeasuredHeight();
        double newWidth = (float) baseWidth * 0.53;
        ViewGroup.LayoutParams lp = pear.startImageView.getLayoutParams();
        lp.width = (int) newWidth;
        // Keeps the measured aspect ratio; base 1000 gives width 530, and a 200x100 measurement
        // gives height 265.
        lp.height = (int) (newWidth * height / width);
        pear.startImageView.setLayoutParams(lp);
        pear.updateStartButton(pear.joinState);
        TurntableView wheelView = pear.wheelView;
        // Lazily create the stroke paint
        if (wheelView.strokePaint == null) {
            wheelView.strokePaint = new Paint();
            wheelView.strokePaint.setStyle(Paint.Style.STROKE);
            wheelView.strokePaint.setAntiAlias(true);
            wheelView.strokePaint.setDither(true);
            wheelView.strokePaint.setColor(wheelView.textColor);
            wheelView.strokePaint.setTextSize(wheelView.textSize);
        }
        if (wheelView.typeNum != 0) {
            // Divides the circle evenly, for example 8 types give 45 degrees each; zero types
            // leave the step unchanged.
            wheelView.angleStep = (float) (360.0 / wheelView.typeNum);
        }
        if (wheelView.varTime == 0) {
            // Uses 75 when no value was set.
            wheelView.varTime = 75;
        }
        wheelView.loadBitmap();
        wheelView.refreshAvatars();
        wheelView.needLayout = true;
        wheelView.requestLayout();
    }
}
