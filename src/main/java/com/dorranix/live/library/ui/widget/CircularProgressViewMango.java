/*
 * Draws a ring progress indicator: a full background circle, plus an arc whose sweep is progress
 * out of 100 of a full turn. The constructor reads stroke widths, colors, optional gradient colors
 * and the starting progress from styled attributes. onMeasure builds the square arcBounds and
 * installs any gradient shader, and onDraw draws with both, so a measure pass has to come before
 * the first draw. Setters change a paint or the progress and then call invalidate.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.WidgetAttrIds;
import androidx.core.content.ContextCompat;

/**
 * 圆环进度条
 */

public class CircularProgressViewMango extends View {

    /**
     * 控制实时进度
     */
    public int progress;
    public final Paint progressPaint;
    public final Paint backPaint;

    /**
     * 圆环绘制区域
     */
    public RectF arcBounds;

    /**
     * 渐变色
     */
    public int[] gradientColors;

    public CircularProgressViewMango(Context context) {
        this(context, null);
    }

    public CircularProgressViewMango(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressViewMango(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The numeric indices in the reads below are positions in this attribute array.
        TypedArray ta = context.obtainStyledAttributes(attrs, WidgetAttrIds.cardAttrIds);

        // 初始化底部圆圈画笔
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        // getDimension returns pixels, so the fallback stroke is 5 px when the attribute is
        // absent.
        backPaint.setStrokeWidth(ta.getDimension(1, 5f));
        backPaint.setColor(ta.getColor(0, Color.LTGRAY));

        // 实时进度提示画笔
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true); //防抖动
        progressPaint.setStrokeWidth(ta.getDimension(5, 10f));
        progressPaint.setColor(ta.getColor(2, Color.BLUE));

        // 获取圆形进度渐变颜色
        int gcstart = ta.getColor(4, Color.WHITE);
        int gcend = ta.getColor(3, Color.WHITE);
        // A gradient is kept only when both colors differ from white, so an explicit white is
        // treated as unset.
        if (gcstart != Color.WHITE && gcend != Color.WHITE) {
            gradientColors = new int[]{gcstart, gcend};
        }
        // 加载外部控制的百分比数值
        progress = ta.getInteger(6, 0);
        // Recycled only after the last attribute read.
        ta.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画底层背景圆环
        canvas.drawArc(arcBounds, 0, 360, false, backPaint);
        //画进度圆环
        int sweep = progress * 360 / 100;
        // Angles run clockwise from three o'clock, so 275 starts the arc just past the top of the
        // ring.
        canvas.drawArc(arcBounds, 275, sweep, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth(); // 当前 View 的宽度
        int h = getMeasuredHeight(); // 当前 View 的高度
        w -= getPaddingLeft();
        w -= getPaddingRight();

        h -= getPaddingTop();
        h -= getPaddingBottom();

        int size;
        // The ring fits the smaller side of the padded content area.
        if (w > h) {
            size = h;
        } else {
            size = w;
        }

        // The wider stroke is subtracted because strokes are centered on the arc path. For
        // example, a 200 by 200 content area with strokes 5 and 10 gives size 190 and a 5 px
        // inset, which is half of the 10 px stroke.
        size -= backPaint.getStrokeWidth() > progressPaint.getStrokeWidth() ?
                backPaint.getStrokeWidth() : progressPaint.getStrokeWidth();

        // Centers the square in the padded area; any leftover goes equally to both sides of the
        // longer dimension.
        arcBounds = new RectF(getPaddingLeft() + (w - size) / 2,
                getPaddingTop() + (h - size) / 2,
                getPaddingLeft() + (w - size) / 2 + size,
                getPaddingTop() + (h - size) / 2 + size);


        if (gradientColors != null && gradientColors.length > 1) {
            // 设置渐变益色器
            Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
            // 将渐变色器着色到paint
            progressPaint.setShader(shader);
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBackColor(int backColor) {
        // backColor is a color resource id, resolved here to a color value.
        int color = ContextCompat.getColor(getContext(), backColor);
        backPaint.setColor(color);
        invalidate();
    }

    public void setBackWidth(int backWidth) {
        // invalidate only redraws, so arcBounds keeps its old inset until the next measure pass.
        backPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    public void setProgColor(int[] progColor) {

        // Fewer than two colors cannot form a gradient, so the call changes nothing.
        if (progColor == null || progColor.length < 2) {
            return;
        }
        // 设置渐变益色器
        gradientColors = new int[progColor.length];
        for (int i = 0; i < progColor.length; i++) {
            int color = ContextCompat.getColor(getContext(), progColor[i]);
            gradientColors[i] = color;
        }
        Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
        progressPaint.setShader(shader);
        invalidate();
    }

    public void setProgColor(int progColor) {
        // A single color resource id; the shader is cleared so this solid color shows.
        int color = ContextCompat.getColor(getContext(), progColor);
        progressPaint.setColor(color);
        // 清除渐变着色器
        Shader shader = null;
        progressPaint.setShader(shader);
        invalidate();
    }

    public void setProgWidth(int progWidth) {
        progressPaint.setStrokeWidth(progWidth);
        invalidate();
    }
}
