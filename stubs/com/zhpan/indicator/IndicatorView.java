// Stand-in for viewpagerindicator's IndicatorView (com.zhpan.indicator), not served: a row of rounded sliders, the
// selected page's dot in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

public class IndicatorView extends BaseIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.parseColor("#80FFFFFF");
    private int checkedColor = Color.WHITE;
    private float sliderWidth;
    private float sliderGap;
    private float sliderHeight;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = 6 * density;
        sliderGap = 6 * density;
        sliderHeight = 6 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPageSize() * sliderWidth + Math.max(0, getPageSize() - 1) * sliderGap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) sliderHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(sliderWidth, sliderHeight) / 2;
        float top = (getHeight() - sliderHeight) / 2f;
        for (int i = 0; i < getPageSize(); i++) {
            // The checked colour jumps straight to the selected page, while the library's
            // indicator also follows the scroll offset between pages.
            paint.setColor(i == getCurrentPosition() ? checkedColor : normalColor);
            float left = i * (sliderWidth + sliderGap);
            canvas.drawRoundRect(left, top, left + sliderWidth, top + sliderHeight, radius, radius, paint);
        }
    }
}
