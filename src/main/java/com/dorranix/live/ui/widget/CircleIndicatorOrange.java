/*
 * Banner page indicator that draws one dot per page. The current page uses the selected colour and
 * size, and the other pages use the normal ones. onMeasure sizes the view for one selected dot
 * plus the normal dots and the gaps, and stores the radii. onDraw then lays the dots out along
 * that width, mirrored for right-to-left layouts.
 */
package com.dorranix.live.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CircleIndicatorOrange extends BaseIndicator {
    public int normalRadius;
    public int selectedRadius;
    /**
     * Set only in onMeasure, and onDraw uses it as the shared vertical centre of all dots.
     */
    public int maxRadius;

    public CircleIndicatorOrange(Context context) {
        this(context, null);
    }

    public CircleIndicatorOrange(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorOrange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if(count <= 1){
            return;
        }
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float startPoint = 0;
        if(rtl){
            startPoint = getWidth();
        }
        for (int i = 0; i < count; i++) {
            // RTL 时从右往左倒序绘制
            int currentPosition = rtl ? (count-1) - i : i;

            mPaint.setColor(config.getCurrentPosition() == currentPosition ?
                    config.getSelectedColor() : config.getNormalColor());
            int w = config.getCurrentPosition() == currentPosition ?
                    config.getSelectedWidth() : config.getNormalWidth();
            int radius = config.getCurrentPosition() == currentPosition ?
                    selectedRadius : normalRadius;
            float centerY = maxRadius;

            // Each dot is centred one radius in from the running edge, then the edge moves on by
            // the dot's width plus the gap. Example, left to right, with normal width 10, selected
            // width 20, space 5 and page 0 selected: centres at 10, 30 and 45.
            float centerX;
            if(rtl){
                centerX = startPoint - radius;
                startPoint -= w+config.getIndicatorSpace();
            }else{
                centerX = radius + startPoint;
                startPoint += w+config.getIndicatorSpace();
            }
            canvas.drawCircle(centerX, centerY, radius, mPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();

        // 如果个数小于等于1则不用显示
        if (count <= 1) {
            return;
        }

        // Read again here so that config changes made after construction reach the next draw.
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(selectedRadius, normalRadius);

        // Example: 3 dots, space 5, selected width 20 and normal width 10 give 2*5 + 20 + 2*10 =
        // 50 wide and 20 high.
        int width = (count - 1) * config.getIndicatorSpace() + config.getSelectedWidth()
                  + (count - 1) * config.getNormalWidth();
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(width, height);
    }
}
