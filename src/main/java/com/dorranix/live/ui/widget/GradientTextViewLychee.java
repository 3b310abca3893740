/*
 * Draws a TextView's text filled with a horizontal five-color gradient that can slide sideways.
 * onSizeChanged measures the laid-out text's bounding box, puts a mirrored LinearGradient across
 * it on the text paint, and restarts an endless ValueAnimator; onTextChanged reruns that
 * measurement. onDraw shifts the shader by gradientOffset, draws the text into an offscreen layer
 * and paints the gradient over it with SRC_IN, so only text pixels take the colors. Attaching
 * restarts the animator and detaching cancels it.
 */
package com.dorranix.live.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.WeakHashMap;

import unnamed.AccessibilityAnnouncer;
import unnamed.ViewAnimationUpdater;

/**
 * 渐变文本
 */
public final class GradientTextViewLychee extends AppCompatTextView {
    public static final int DEFAULT_VALUE = 0;

    public final int[] gradientColors;
    /**
     * Null until the first onSizeChanged; recreated on every size or text change, with the
     * previous animator cancelled.
     */
    public ValueAnimator shimmerAnimator;
    public Matrix gradientMatrix;
    /**
     * Horizontal shift, in pixels, applied to the gradient's local matrix on each draw.
     */
    public int gradientOffset;

    public GradientTextViewLychee(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        TextPaint textPaint = getPaint();
        this.textPaint = textPaint;
        String[] colorStrings = new String[]{
                "#ff7f8d",
                "#49bfff",
                "#ff56b7",
                "#ffe37d",
                "#78ffce"
        };
        int[] parsedColors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            parsedColors[i] = Color.parseColor(colorStrings[i]);
        }
        this.gradientColors = parsedColors;
    }

    @Override
    public final void onAttachedToWindow() {
        ValueAnimator animator = this.shimmerAnimator;
        // Restarts an animator that onDetachedFromWindow cancelled; the isStarted check skips one
        // already running.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }

        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator animator = this.shimmerAnimator;
        if (animator != null) {
            animator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        WeakHashMap map = AccessibilityAnnouncer.viewCache;
        int j = getLayoutDirection();
        int i = DEFAULT_VALUE;
        if (j == 1) {
            j = 1;
        } else {
            j = 0;
        }

        if (j != 0) {
            // The offscreen layer spans only the gradient's horizontal extent, so the SRC_IN
            // rectangle below colors just the text pixels drawn into it.
            j = paramCanvas.saveLayer(this.gradientLeft, 0.0F, this.gradientRight, getHeight(), null, 31);
        } else {
            j = paramCanvas.saveLayer(this.gradientLeft, 0.0F, this.gradientRight, getHeight(), null, 31);
        }

        Matrix matrix = this.gradientMatrix;
        if (matrix != null) {
            matrix.setTranslate(this.gradientOffset, 0.0F);
        }

        // Translating the local matrix slides the colors sideways; the MIRROR tile mode set in
        // onSizeChanged keeps them continuous past the gradient's ends.
        this.textPaint.getShader().setLocalMatrix(this.gradientMatrix);
        super.onDraw(paramCanvas);
        // SRC_IN keeps the rectangle's gradient only where the layer already holds text pixels,
        // replacing their color.
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        if (getLayoutDirection() == 1) {
            i = 1;
        }

        if (i != 0) {
            paramCanvas.drawRect(gradientLeft, 0.0F, gradientRight, getHeight(), textPaint);
        } else {
            paramCanvas.drawRect(gradientLeft, 0.0F, gradientRight, getHeight(), textPaint);
        }

        // Clearing the xfermode lets the next super.onDraw draw text normally instead of
        // composited SRC_IN.
        this.textPaint.setXfermode(null);
        paramCanvas.restoreToCount(j);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Text bounds may change without a size change, so the gradient is rebuilt here once laid out.
        if (this.shimmerAnimator != null && getLayout() != null) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    public final void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        // Starting at the extreme values lets the first line overwrite them; lines spanning 10 to
        // 90 and 20 to 120 give a box from 10 to 120.
        Rect rect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        Layout mLayout = getLayout();
        Layout layout = mLayout;
        int j = getLineCount();

        for (int i = DEFAULT_VALUE; i < j; ++i) {
            float lineLeft = layout.getLineLeft(i);
            float f2 = layout.getLineRight(i);
            if (lineLeft < rect.left) {
                rect.left = (int) lineLeft;
            }

            if (f2 > rect.right) {
                rect.right = (int) f2;
            }
        }

        rect.top = layout.getLineTop(0);
        rect.bottom = layout.getLineBottom(getLineCount() - 1);
        // Layout coordinates are shifted into view coordinates, where the text is drawn.
        rect.offset(getCompoundPaddingLeft(), getExtendedPaddingTop());
        // With font padding included, the line top and bottom carry extra space beyond ascent and
        // descent; trimming it fits the box to the glyph height.
        if (getIncludeFontPadding()) {
            Paint.FontMetrics paintFontMetrics = getPaint().getFontMetrics();
            Paint.FontMetrics fontMetrics = paintFontMetrics;
            rect.top += (int) (fontMetrics.ascent - fontMetrics.top);
            rect.bottom -= (int) (fontMetrics.bottom - fontMetrics.descent);
        }

        // An angle of zero gives cos 1 and sin 0, so the gradient runs horizontally through the
        // center, with gradientTop and gradientBottom both at centerY.
        double angleRad = Math.toRadians(0.0);
        double diagonal = Math.sqrt(Math.pow(rect.bottom - rect.top, 2.0) + Math.pow(rect.right - rect.left, 2.0)) / 2.0;
        float centerX = rect.left + (rect.right - rect.left) / 2;
        float centerY = rect.top + (rect.bottom - rect.top) / 2;
        // gradient end points, clamped to the text bounds
        this.gradientLeft = (float) Math.max(rect.left, Math.min(rect.right, centerX - diagonal * Math.cos(angleRad)));
        this.gradientTop = (float) Math.min(rect.bottom, Math.max(rect.top, centerY - diagonal * Math.sin(angleRad)));
        this.gradientRight = (float) Math.max(rect.left, Math.min(rect.right, centerX + diagonal * Math.cos(angleRad)));
        this.gradientBottom = (float) Math.min(rect.bottom, Math.max(rect.top, centerY + diagonal * Math.sin(angleRad)));
        Shader shader = new LinearGradient(this.gradientLeft, this.gradientTop, this.gradientRight, this.gradientBottom, this.gradientColors, null, Shader.TileMode.MIRROR);
        textPaint.setShader(shader);
        this.gradientMatrix = new Matrix();
        // Cancelling first keeps repeated size or text changes from leaving several animators
        // running.
        if (this.shimmerAnimator != null) {
            this.shimmerAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 2.0F * (float) getWidth());
        animator.setDuration(3000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ViewAnimationUpdater(2, this, animator));
        animator.start();
        this.shimmerAnimator = animator;
    }

    public final TextPaint textPaint;
    public float gradientRight;
    public float gradientBottom;
    public float gradientTop;
    public float gradientLeft;
}
