/*
 * Centered tab label with an optional top icon set from a drawable resource, plus unselected and
 * selected text colors read from layout attributes. When those attributes are absent, the colors
 * fall back to the two parsed constants. Nothing in this class applies the colors to the text, so
 * callers read the two fields themselves.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.WidgetAttrIds;
import androidx.core.content.ContextCompat;
import unnamed.DensityUtils;
import unnamed.DisplayUtils;

/**
 * Notes: 主页分页的Tab文字控件，可设置顶部图标
 */
public class MainTabTextView extends androidx.appcompat.widget.AppCompatTextView {

    public static final int UNSELECTED_COLOR = Color.parseColor("#B5B5B5");
    public static final int SELECTED_COLOR = Color.parseColor("#2CE1B4");

    public final Context context;
    /** 在idle状态下文字颜色 */
    public int unselectedTextColor;
    /** 在选中状态下文字颜色 */
    public int selectedTextColor;

    public MainTabTextView(Context context) {
        this(context, null);
    }

    public MainTabTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setGravity(Gravity.CENTER);
        // The padding starts at 1 dp; setIcon later widens it to 2 dp.
        setCompoundDrawablePadding(DisplayUtils.dpToPx(1.0F));
        // Indices 2, 3 and 4 are positions in WidgetAttrIds.searchAttrIds, not attribute ids, so
        // reordering that array shifts them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetAttrIds.searchAttrIds);
        unselectedTextColor = typedArray.getColor(3, UNSELECTED_COLOR);
        selectedTextColor = typedArray.getColor(4, SELECTED_COLOR);
        typedArray.getString(2);
        typedArray.recycle();// 必须调用
    }

    public void setTabText(String text) {
        setText(text);
    }

    public void setBg(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // setCompoundDrawables uses the drawable's own bounds, so they are set first, as minimum
        // width by intrinsic height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Same as setBg, except that it also sets the icon-to-text padding to 2 dp through
     * DensityUtils instead of the 1 dp set in the constructor.
     */
    public void setIcon(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, drawable, null, null);
        setCompoundDrawablePadding(DensityUtils.dp(2.0F));
    }
}
