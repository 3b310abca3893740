/*
 * A SeekBar that passes itself to ThemeColors.apply on construction and then hands its tick-mark
 * work to a SeekBarTickDrawer. The helper's tickMark drawable is kept in step with the bar's
 * drawable state. The helper draws on the canvas after the normal SeekBar drawing, so its marks
 * land on top of the track and thumb.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.dorranix.live.R;

public final class ThemedSeekBar extends SeekBar {
    public final SeekBarTickDrawer helper;

    public ThemedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeColors.apply(getContext(), this);
        // The helper is built after the theme call, and initAttributes receives the same attrs and
        // default style attribute that were passed to super.
        helper = new SeekBarTickDrawer(this);
        helper.initAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickDrawer drawer = helper;
        View view = drawer.view;
        Drawable tickMark = drawer.tickMark;
        // Push the new drawable state to the tick mark and redraw it if it changed
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(view.getDrawableState())) {
            view.invalidateDrawable(tickMark);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Any tick-mark state animation ends together with the bar's own drawables, and a null
        // tickMark is skipped.
        Drawable tickMark = helper.tickMark;
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) { super.onDraw(canvas); helper.drawTickMarks(canvas); }
}
