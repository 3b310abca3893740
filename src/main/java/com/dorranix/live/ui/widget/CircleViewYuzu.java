/*
 * View that strokes a single white circle outline, with a stroke width taken from the first
 * attribute of STROKE_ATTRS that defaults to 10 px.
 */
package com.dorranix.live.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.WidgetAttrIds;

public final class CircleViewYuzu extends View {
    public final Paint strokePaint;

    public CircleViewYuzu(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetAttrIds.STROKE_ATTRS);
        float strokeWidth = typedArray.getDimension(0, 10);
        typedArray.recycle();
        paint.setStrokeWidth(strokeWidth);

        strokePaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);

        // Half the width serves as both centre coordinates and as the outer radius. Subtracting
        // half the stroke keeps the outline inside the view, so width 100 with stroke 10 gives
        // radius 45.
        float centerX_Y = getWidth() / 2;
        Paint paint = strokePaint;
        float radius = centerX_Y - paint.getStrokeWidth() / 2;

        canvas.drawCircle(centerX_Y, centerX_Y, radius, paint);
    }
}
