// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder), not served: the background of a
// Shape* view (solid or gradient fill, stroke, corner radii), read from the view's shape_* attributes (when it
// has any) and set on the view again by intoBackground() after the fields change.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.dorranix.live.R;
import com.hjq.shape.drawable.ShapeGradientOrientation;

/**
 * Reads shape_* attributes into public fields and draws them as a single GradientDrawable
 * background; unlike ShapeView's builder, this stub reads no per-state colours such as pressed,
 * disabled or focused ones.
 */
public class ShapeDrawableBuilder {

    private final View view;
    public int solidColor;
    public int[] gradientColors;
    public ShapeGradientOrientation gradientDirection;
    public int strokeColor;
    public int[] strokeGradientColors;
    public int strokeWidth;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = array.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        int startColor = array.getColor(R.styleable.ShapeView_shape_solidGradientStartColor, 0);
        int endColor = array.getColor(R.styleable.ShapeView_shape_solidGradientEndColor, 0);
        if (array.hasValue(R.styleable.ShapeView_shape_solidGradientStartColor) && array.hasValue(R.styleable.ShapeView_shape_solidGradientEndColor)) {
            gradientColors = new int[]{startColor, endColor};
        }
        int orientation = array.getInt(R.styleable.ShapeView_shape_solidGradientOrientation, -1);
        gradientDirection = orientation >= 0 ? ShapeGradientOrientation.values()[orientation] : null;
        strokeColor = array.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        float radius = array.getDimension(R.styleable.ShapeView_shape_radius, 0);
        topLeftRadius = array.getDimension(R.styleable.ShapeView_shape_radiusInTopLeft, radius);
        topRightRadius = array.getDimension(R.styleable.ShapeView_shape_radiusInTopRight, radius);
        bottomLeftRadius = array.getDimension(R.styleable.ShapeView_shape_radiusInBottomLeft, radius);
        bottomRightRadius = array.getDimension(R.styleable.ShapeView_shape_radiusInBottomRight, radius);
        boolean shaped = array.getIndexCount() > 0;
        array.recycle();
        if (shaped) intoBackground();
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColors != null && gradientColors.length > 1) {
            drawable.setColors(gradientColors);
            drawable.setOrientation(orientation(gradientDirection));
        } else {
            drawable.setColor(solidColor);
        }
        // A stroke gradient is drawn here as a plain stroke in its first colour only, whereas
        // ShapeView draws such a stroke as a gradient.
        int stroke = strokeGradientColors != null && strokeGradientColors.length > 0 ? strokeGradientColors[0] : strokeColor;
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, stroke);
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        view.setBackground(drawable);
    }

    private GradientDrawable.Orientation orientation(ShapeGradientOrientation direction) {
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (direction == null) return GradientDrawable.Orientation.LEFT_RIGHT;
        switch (direction) {
            case RIGHT_TO_LEFT: return GradientDrawable.Orientation.RIGHT_LEFT;
            case TOP_TO_BOTTOM: return GradientDrawable.Orientation.TOP_BOTTOM;
            case BOTTOM_TO_TOP: return GradientDrawable.Orientation.BOTTOM_TOP;
            case TOP_LEFT_TO_BOTTOM_RIGHT: return GradientDrawable.Orientation.TL_BR;
            case TOP_RIGHT_TO_BOTTOM_LEFT: return GradientDrawable.Orientation.TR_BL;
            case BOTTOM_LEFT_TO_TOP_RIGHT: return GradientDrawable.Orientation.BL_TR;
            case BOTTOM_RIGHT_TO_TOP_LEFT: return GradientDrawable.Orientation.BR_TL;
            case START_TO_END: return rtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
            case END_TO_START: return rtl ? GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.RIGHT_LEFT;
            case TOP_START_TO_BOTTOM_END: return rtl ? GradientDrawable.Orientation.TR_BL : GradientDrawable.Orientation.TL_BR;
            case TOP_END_TO_BOTTOM_START: return rtl ? GradientDrawable.Orientation.TL_BR : GradientDrawable.Orientation.TR_BL;
            case BOTTOM_START_TO_TOP_END: return rtl ? GradientDrawable.Orientation.BR_TL : GradientDrawable.Orientation.BL_TR;
            case BOTTOM_END_TO_TOP_START: return rtl ? GradientDrawable.Orientation.BL_TR : GradientDrawable.Orientation.BR_TL;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
