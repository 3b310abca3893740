/*
 * Clips an image view to a rounded rectangle whose four corners may each have their own radius,
 * read from styled attributes. The radii are set at construction, the view size is cached on each
 * layout, and onDraw builds a clip path from both before the image is drawn.
 */
package com.dorranix.live.library.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.WidgetAttrIds;

public class CustomRoundAngleImageViewOrange extends AppCompatImageView {

    public int radius = 0;
    public int topLeftRadius = 0;
    public int topRightRadius = 0;
    public int bottomLeftRadius = 0;
    public int bottomRightRadius = 0;
    public float viewWidth;
    public float viewHeight;

    public CustomRoundAngleImageViewOrange(Context context) {
        this(context,null);
        // The one- and two-argument constructors chain to the three-argument one, which already
        // reads the attributes, so they read them again and get the same values.
        initAttributes(context,null);
    }

    public CustomRoundAngleImageViewOrange(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        initAttributes(context,attrs);
    }


    public CustomRoundAngleImageViewOrange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }

    public final void initAttributes(Context context,AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, WidgetAttrIds.menuAttrIds);
        // attribute indices: 0 radius, 1 bottom left, 2 top left, 3 bottom right, 4 top right
        radius = typedArray.getDimensionPixelOffset(0, 0);
        topLeftRadius = typedArray.getDimensionPixelOffset(2, 0);
        topRightRadius = typedArray.getDimensionPixelOffset(4, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, 0);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(1, 0);
        // A corner value of 0, whether set so or absent, falls back to the shared radius; for
        // example, radius 12 with only top left set to 4 gives corners 4, 12, 12, 12.
        if (topLeftRadius == 0)
            topLeftRadius = radius;
        if (topRightRadius == 0)
            topRightRadius = radius;
        if (bottomRightRadius == 0)
            bottomRightRadius = radius;
        if (bottomLeftRadius == 0)
            bottomLeftRadius = radius;
        // The TypedArray is returned for reuse here and must not be read afterwards.
        typedArray.recycle();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout both stay 0, which fails the strict height test in onDraw, so no
        // clip is applied.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The clip is applied only when the larger left and right radii fit across the width and
        // the larger top and bottom radii fit strictly within the height; width 100 with radii 40
        // and 50 clips, but 40 and 70 draws unclipped.
        if(viewWidth >= Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius,bottomRightRadius)
                && viewHeight > Math.max(topLeftRadius,topRightRadius) + Math.max(bottomLeftRadius,bottomRightRadius)){
            Path path = new Path();
            // The outline starts after the top-left curve and runs clockwise, and each corner is a
            // quadratic curve with its control point at the true corner.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip must be set before super.onDraw so the image is drawn inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
