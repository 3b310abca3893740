/*
 * Draws text with an outline. onDraw paints the text, centred horizontally, with a stroke paint in
 * a fixed colour and width, then lets TextView paint the normal fill over it. A second TextView
 * built with the same attributes mirrors this view's text, typeface, layout params and bounds.
 * onMeasure applies the asset font to both views whenever the text changes.
 */
package com.dorranix.live.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class StrokeTextView extends TextView {
    /**
     * Holds a copy of the text; onMeasure compares it with the current text to detect changes.
     */
    public final TextView measureView;

    /**
     * Created on the first draw and reused afterwards; its settings are copied again on every
     * draw.
     */
    public TextPaint strokePaint;

    public StrokeTextView(Context context) {
        super(context);
        this.measureView = new TextView(context);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.measureView = new TextView(context, attributeSet);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.measureView = new TextView(context, attributeSet, i);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/noto_sans.ttf");

        if (this.strokePaint == null) {
            this.strokePaint = new TextPaint();
        }

        Paint paint = getPaint();
        TextPaint textPaint = this.strokePaint;

        // Size, flags and alpha come from this view's own paint so the outline follows the filled
        // glyphs, while the colour and the 8 px stroke width are fixed.
        textPaint.setTextSize(paint.getTextSize());
        textPaint.setTypeface(typeface);
        textPaint.setFlags(paint.getFlags());
        textPaint.setAlpha(paint.getAlpha());
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#fffd4c0d"));
        textPaint.setStrokeWidth(8.0f);

        CharSequence textSeq = getText();

        // Draw the outline first so the regular text is painted on top of it.
        String text = textSeq.toString();
        // Example: with a view width of 200 and a text measuring 120, the outline starts at x =
        // 40. getBaseline gives the same vertical line the fill uses.
        float left = (getWidth() - this.strokePaint.measureText(text)) / 2.0f;

        float baseline = getBaseline();
        canvas.drawText(text, left, baseline, this.strokePaint);

        // The fill is drawn after the outline and so covers the inner half of the stroke.
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.measureView.layout(l, t, r, b);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/noto_sans.ttf");
        TextView measureView = this.measureView;

        CharSequence measureText = measureView.getText();
        CharSequence currentText = getText();

        // Only when the stored copy is missing or differs does this update the text and typeface
        // and request a redraw.
        if (measureText == null || !measureText.equals(currentText)) {
            measureView.setText(getText());
            measureView.setTypeface(typeface);
            setTypeface(typeface);
            postInvalidate();
        }

        // The copy is measured with the same specs this view received.
        measureView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        this.measureView.setLayoutParams(params);
    }
}
