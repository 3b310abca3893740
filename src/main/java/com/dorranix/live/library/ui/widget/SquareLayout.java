/*
 * A RelativeLayout made as tall as it is wide, with its children laid out in that square.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形的Layout容器
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算控件的宽高
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0,
                heightMeasureSpec));
        //为了使控件宽高相等，获得测量的宽并给高设置
        int childWidthSize = getMeasuredWidth();
        getMeasuredHeight();
        //高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        // Both specs are rebuilt as EXACTLY the measured width before the base measure, so
        // children are measured inside a 240 by 240 square for a 240 pixel width; an UNSPECIFIED
        // width gives 0 from getDefaultSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
