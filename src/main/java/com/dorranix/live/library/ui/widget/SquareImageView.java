/*
 * An image view made as tall as it is wide, sized from the width its parent allows.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 正方形ImageView
 */
public class SquareImageView extends androidx.appcompat.widget.AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算控件的宽高
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0,
                heightMeasureSpec));
        //为了使控件宽高相等，获得测量的宽并给高设置
        int childWidthSize = getMeasuredWidth();
        //高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        // The measured width becomes an EXACTLY spec for both sides before the base measure, so a
        // 300 pixel width yields 300 by 300; an UNSPECIFIED width gives 0 from getDefaultSize, so
        // the view measures 0 by 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
