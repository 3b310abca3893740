// Stand-in for ShadowLayout (com.lihang.ShadowLayout), not served: a FrameLayout whose background is a
// rounded rectangle in its hl_layoutBackground colour (hl_cornerRadius, hl_strokeColor, hl_strokeWith);
// the shadow itself is not drawn.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorranix.live.R;

public class ShadowLayout extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        boolean styled = array.hasValue(R.styleable.ShadowLayout_hl_layoutBackground);
        background.setColor(array.getColor(R.styleable.ShadowLayout_hl_layoutBackground, 0));
        background.setCornerRadius(array.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0));
        int strokeWidth = array.getDimensionPixelSize(R.styleable.ShadowLayout_hl_strokeWith, 0);
        if (strokeWidth > 0) {
            background.setStroke(strokeWidth, array.getColor(R.styleable.ShadowLayout_hl_strokeColor, 0));
            styled = true;
        }
        array.recycle();
        if (styled) setBackground(background);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
        setBackground(background);
    }

    /** A left-to-right gradient from startColor to endColor (the library's default angle, 0). */
    public void setGradientColor(int startColor, int endColor) {
        setGradientColor(0, startColor, endColor);
    }

    /** Fills the background with a gradient from startColor to endColor; angle as in a shape's gradient (0 left to right, 90 bottom to top, 180, 270 top to bottom). */
    public void setGradientColor(int angle, int startColor, int endColor) {
        int[] order = {0, 90, 180, 270};
        GradientDrawable.Orientation[] orientations = {GradientDrawable.Orientation.LEFT_RIGHT,
                GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.RIGHT_LEFT,
                GradientDrawable.Orientation.TOP_BOTTOM};
        int normalized = ((angle % 360) + 360) % 360;
        for (int i = 0; i < order.length; i++) {
            if (order[i] == normalized) background.setOrientation(orientations[i]);
        }
        background.setColors(new int[] {startColor, endColor});
        setBackground(background);
    }
}
