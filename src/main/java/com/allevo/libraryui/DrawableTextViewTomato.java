/*
 * Builds a TextView's background from XML attributes at construction time. The constructor reads
 * corner, stroke, solid and gradient values, plus four optional groups for the pressed, enabled,
 * selected and checked states, into fields where -1 or 0 means unset. drawableType then picks the
 * background: 0 is a single rectangle, 1 is a StateListDrawable of rectangles, 2 is a plain
 * gradient, and any other value leaves the inherited background. The shape and selector paths
 * share createShapeDrawable, which reads the corner and gradient fields and takes stroke and fill
 * values per call.
 */
package com.allevo.libraryui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Styleable;

public class DrawableTextViewTomato extends AppCompatTextView {
    public int drawableType = -1;//0-普通Shape样式, 1-Selector样式,2—Gradient样式,  -1不扩展Drawable样式

    //普通Shape样式
    public float cornerRadius = 0f;
    /**
     * Per-corner radii are used only when cornerRadius is not positive and at least one of them is
     * positive.
     */
    public float cornerTopLeft = 0f;
    public float cornerBottomLeft = 0f;
    public float cornerTopRight = 0f;
    public float cornerBottomRight = 0f;
    public int solidColor = -1;
    /**
     * A width of 0 or less means no stroke is drawn.
     */
    public int strokeWidth = 0;
    public int strokeColor = -1;

    //Selector->Gradient样式
    public int gradientAngle;
    /**
     * A gradient applies only when both start and end are not -1; the center color is optional.
     */
    public int gradientStartColor = -1;
    public int gradientCenterColor = -1;
    public int gradientEndColor = -1;

    //Selector样式-Enabled
    public int enabledType = -1;//0-false,1-true,-1不扩展Enabled效果
    public int enabledStrokeWidth = 0;
    public int enabledStrokeColor = -1;
    public int enabledSolidColor = -1;

    //Selector样式-Selected
    public int selectedType = -1;//0-false,1-true,-1不扩展Selected效果
    public int selectedStrokeWidth = 0;
    public int selectedStrokeColor = -1;
    public int selectedSolidColor = -1;

    //Selector样式-Checked
    public int checkedType = -1;//0-false,1-true,-1不扩展Checked效果
    public int checkedStrokeWidth = 0;
    public int checkedStrokeColor = -1;
    public int checkedSolidColor = -1;

    //Selector样式-Pressed
    public int pressedType = -1;//0-false,1-true,-1不扩展Pressed效果
    public int pressedStrokeWidth = 0;
    public int pressedStrokeColor = -1;
    public int pressedSolidColor = -1;


    public DrawableTextViewTomato(Context context) {
        this(context, null);
    }

    public DrawableTextViewTomato(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextViewTomato(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attribute indices into Styleable.DrawableTextViewTomato
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.DrawableTextViewTomato);
        if (typedArray != null) {
            drawableType = typedArray.getInt(8, -1);
            cornerRadius = typedArray.getDimension(6, 0);
            cornerTopLeft = typedArray.getDimension(15, 0);
            cornerBottomLeft = typedArray.getDimension(14, 0);
            cornerTopRight = typedArray.getDimension(21, 0);
            cornerBottomRight = typedArray.getDimension(20, 0);
            strokeColor = typedArray.getColor(28, -1);
            strokeWidth = typedArray.getDimensionPixelSize(29, 0);
            solidColor = typedArray.getColor(26, -1);
            gradientAngle = typedArray.getInt(0, 0);
            gradientStartColor = typedArray.getColor(27, -1);
            gradientCenterColor = typedArray.getColor(1, -1);
            gradientEndColor = typedArray.getColor(13, -1);
            enabledType = typedArray.getInt(10, -1);
            // Each state group's stroke and fill values are read only when its type is set;
            // otherwise they keep their defaults, and getStateListDrawable skips that state
            // anyway.
            if (enabledType != -1) {
                enabledStrokeColor = typedArray.getColor(11, -1);
                enabledStrokeWidth = typedArray.getDimensionPixelSize(12, 0);
                enabledSolidColor = typedArray.getColor(9, -1);
            }
            pressedType = typedArray.getInt(17, -1);
            if (pressedType != -1) {
                pressedStrokeColor = typedArray.getColor(18, -1);
                pressedStrokeWidth = typedArray.getDimensionPixelSize(19, 0);
                pressedSolidColor = typedArray.getColor(16, -1);
            }
            checkedType = typedArray.getInt(3, -1);
            if (checkedType != -1) {
                checkedStrokeColor = typedArray.getColor(4, -1);
                checkedStrokeWidth = typedArray.getDimensionPixelSize(5, 0);
                checkedSolidColor = typedArray.getColor(2, -1);
            }

            selectedType = typedArray.getInt(23, -1);
            if (selectedType != -1) {
                selectedStrokeColor = typedArray.getColor(24, -1);
                selectedStrokeWidth = typedArray.getDimensionPixelSize(25, 0);
                selectedSolidColor = typedArray.getColor(22, -1);
            }
        }
        typedArray.recycle();

        // The background is chosen once here; changing fields or drawableType later does not
        // rebuild it.
        switch (drawableType) {
            case 0: {
                //普通Shape样式
                setBackground(getShapeDrawable());
                break;
            }
            case 1: {
                //Selector样式
                setBackground(getStateListDrawable());
                break;
            }
            case 2: {
                //Selector->Gradient样式
                setGradientDrawable(context);
                break;
            }
            default: {
                //不扩展Drawable样式
                break;
            }
        }
    }

    /**
     * Stores the type and asks for a redraw; the background built in the constructor is not
     * replaced here.
     */
    public void setDrawableType(int drawableType) {
        this.drawableType = drawableType;
        invalidate();
    }


    /**
     * StateListDrawable uses the first entry whose states match, in the order added, so pressed
     * outranks enabled, selected and checked. A negative attribute matches when that state is off;
     * for example, pressedType 0 adds an entry that matches whenever the view is not pressed.
     */
    private StateListDrawable getStateListDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (pressedType != -1) {
            stateListDrawable.addState(new int[]{pressedType == 1 ? android.R.attr.state_pressed : -android.R.attr.state_pressed}, createShapeDrawable(pressedStrokeWidth, pressedStrokeColor, pressedSolidColor));
        }
        if (enabledType != -1) {
            stateListDrawable.addState(new int[]{enabledType == 1 ? android.R.attr.state_enabled : -android.R.attr.state_enabled}, createShapeDrawable(enabledStrokeWidth, enabledStrokeColor, enabledSolidColor));
        }
        if (selectedType != -1) {
            stateListDrawable.addState(new int[]{selectedType == 1 ? android.R.attr.state_selected : -android.R.attr.state_selected}, createShapeDrawable(selectedStrokeWidth, selectedStrokeColor, selectedSolidColor));
        }
        if (checkedType != -1) {
            stateListDrawable.addState(new int[]{checkedType == 1 ? android.R.attr.state_checked : -android.R.attr.state_checked}, createShapeDrawable(checkedStrokeWidth, checkedStrokeColor, checkedSolidColor));
        }
        // The empty state set matches every state, so it must be added last or it would hide every
        // entry after it.
        stateListDrawable.addState(new int[]{}, createShapeDrawable(strokeWidth, strokeColor, solidColor));
        return stateListDrawable;
    }

    private GradientDrawable getShapeDrawable() {
        return createShapeDrawable(strokeWidth, strokeColor, solidColor);
    }

    public final GradientDrawable createShapeDrawable(int strokeW, int strokeC, int solidC) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A positive cornerRadius wins over the per-corner values.
        if (cornerRadius > 0) {
            gradientDrawable.setCornerRadius(cornerRadius);
        } else {
            if (cornerTopLeft > 0 || cornerTopRight > 0 || cornerBottomRight > 0 || cornerBottomLeft > 0) {
                // Eight values, an x and y radius per corner, in the order top-left, top-right,
                // bottom-right, bottom-left.
                gradientDrawable.setCornerRadii(new float[]{cornerTopLeft, cornerTopLeft,
                        cornerTopRight, cornerTopRight,
                        cornerBottomRight, cornerBottomRight,
                        cornerBottomLeft, cornerBottomLeft
                });
            }
        }

        if (strokeW > 0) {
            gradientDrawable.setStroke(strokeW, strokeC);
        }
        // A gradient replaces the fill for every shape, including the per-state ones, so solidC is
        // ignored then. Because -1 is also opaque white, a white start or end color counts as
        // unset.
        if (gradientStartColor != -1 && gradientEndColor != -1) {
            gradientDrawable.setOrientation(getGradientOrientation());
            if (gradientCenterColor != -1) {
                gradientDrawable.setColors(new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
            } else {
                gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
            }
        } else {
            gradientDrawable.setColor(solidC);
        }
        return gradientDrawable;
    }

    /**
     * Gives a gradient without corners or stroke; when start or end is unset, the background is
     * left unchanged.
     */
    private void setGradientDrawable(Context context) {
        GradientDrawable gradientDrawable = null;
        if (gradientStartColor != -1 && gradientEndColor != -1) {
            GradientDrawable.Orientation orientation = getGradientOrientation();
            if (gradientCenterColor != -1) {
                gradientDrawable = new GradientDrawable(orientation, new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
            } else {
                gradientDrawable = new GradientDrawable(orientation, new int[]{gradientStartColor, gradientEndColor});
            }
        }
        if (gradientDrawable != null) {
            setBackground(gradientDrawable);
        }
    }

    private GradientDrawable.Orientation getGradientOrientation() {
        // Angles go counterclockwise from left-to-right; for example 90 gives BOTTOM_TOP, and an
        // unlisted value such as 30 falls back to LEFT_RIGHT.
        switch (gradientAngle) {
            case 0:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
