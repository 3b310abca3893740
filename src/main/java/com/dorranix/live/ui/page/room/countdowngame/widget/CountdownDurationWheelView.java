/*
 * Provides a minute picker for the countdown game: a wheel of fixed durations from 5 to 60
 * minutes, with two image lines framing the selected row. The constructor reads the line
 * drawables, line height and side margin from styled attributes, tunes the wheel's text sizes and
 * row spacing, and swaps its outer text paint through reflection. A pick on the wheel stores the
 * minutes and reports them to the listener, and setSelectedDurationMinutes moves the wheel from
 * code. onLayout re-centres the lines on the selected row after each layout.
 */
package com.dorranix.live.ui.page.room.countdowngame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.dorranix.live.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import unnamed.CollectionUtils;
import unnamed.CountdownWheelView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemFunction;
import unnamed.ScaledTextPaint;

public final class CountdownDurationWheelView extends FrameLayout {
    public final CountdownWheelView wheelView;
    public final ImageView topLineView;
    public final ImageView bottomLineView;
    public final List<Integer> durationOptions = CollectionsKt.listOf(new Integer[]{5, 10, 15, 20, 25, 30, 45, 60});
    /**
     * Starts at the first option, 5, matching the wheel's initial item 0.
     */
    public int selectedMinutes = ((Number) CollectionsKt.first(this.durationOptions)).intValue();
    public ItemFunction listener;

    public CountdownDurationWheelView(Context context) throws IllegalAccessException {
        this(context, null, 0, 6, null);
    }

    public CountdownDurationWheelView(Context context, AttributeSet attributeSet) throws IllegalAccessException {
        this(context, attributeSet, 0, 4, null);
    }

    public CountdownDurationWheelView(Context context, AttributeSet attributeSet, int i) throws IllegalAccessException {
        super(context, attributeSet, i);
        Paint paint;
        Object obj;
        this.wheelView = new CountdownWheelView(context);
        ImageView topLine = new ImageView(getContext());
        topLine.setClickable(false);
        topLine.setFocusable(false);
        topLine.setScaleType(ImageView.ScaleType.FIT_XY);
        this.topLineView = topLine;
        ImageView bottomLine = new ImageView(getContext());
        bottomLine.setClickable(false);
        bottomLine.setFocusable(false);
        bottomLine.setScaleType(ImageView.ScaleType.FIT_XY);
        this.bottomLineView = bottomLine;
        // Index 3 gives the top line drawable and index 0 the bottom one, both null when unset;
        // index 1 is the line height, defaulting to a dimension resource, and index 2 is the start
        // and end margin, defaulting to 0.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CountdownDurationWheelView, i, 0);
        Drawable drawable = typedArray.getDrawable(3);
        Drawable drawable2 = typedArray.getDrawable(0);
        int dimensionPixelSize = typedArray.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.countdown_game_wheel_divider_height));
        int dimensionPixelSize2 = typedArray.getDimensionPixelSize(2, 0);
        typedArray.recycle();
        float dimension = getResources().getDimension(R.dimen.countdown_game_wheel_selected_text_size);
        float dimension2 = getResources().getDimension(R.dimen.countdown_game_wheel_selected_item_height);
        float dimension3 = getResources().getDimension(R.dimen.countdown_game_wheel_unselected_text_size);
        // The selected text size divided by screen density; for example 48 px at density 3 gives
        // 16.
        float displayMetrics = dimension / getResources().getDisplayMetrics().density;
        Rect rect = new Rect();
        Paint paint2 = new Paint();
        paint2.setTextSize(dimension);
        paint2.setTypeface(Typeface.MONOSPACE);
        // Row spacing is the selected item height over the sample text's height plus 2 px, clamped
        // to 1..4; for example a 120 px item over 38 px text gives 3.0, while 18 px text would
        // give 6 and be clamped to 4.
        paint2.getTextBounds("星期", 0, "星期".length(), rect);
        int textHeight = rect.height();
        float paddedTextHeight = textHeight + 2.0f;
        float ratio = dimension2 / paddedTextHeight;
        float clampFloat = kotlin.ranges.RangesKt.coerceIn(ratio, 1.0f, 4.0f);
        // Each option becomes a label such as "5min" or "60min", in the same order, so a wheel
        // index is also an index into durationOptions.
        List arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(this.durationOptions, 10));
        Iterator it = this.durationOptions.iterator();
        while (it.hasNext()) {
            StringBuilder sb = new StringBuilder();
            sb.append(((Number) it.next()).intValue());
            sb.append("min");
            arrayList.add(sb.toString());
        }
        this.wheelView.setAdapter(new ArrayWheelAdapter(arrayList));
        this.wheelView.setIsOptions(true);
        this.wheelView.setCyclic(false);
        this.wheelView.setItemsVisibleCount(7);
        this.wheelView.setTextSize(displayMetrics);
        // Swap the wheel's outer text paint for one drawn at the unselected text size.
        Field field = CountdownWheelView.outerTextPaintField;
        // The field or its value can be missing; the paint is replaced only when the field exists
        // and holds a Paint, and this field access is why the constructors declare
        // IllegalAccessException.
        if (field != null) {
            obj = field.get(this.wheelView);
        } else {
            obj = null;
        }
        if (obj instanceof Paint) {
            paint = (Paint) obj;
        } else {
            paint = null;
        }
        if (paint != null && field != null) {
            field.set(this.wheelView, new ScaledTextPaint(paint, dimension3));
            this.wheelView.invalidate();
        }
        // -1 is opaque white; divider colour 0 and width 0 hide the wheel's own divider so only
        // the image lines show, and gravity 17 centres the text.
        this.wheelView.setTextColorCenter(-1);
        this.wheelView.setTextColorOut(-1);
        this.wheelView.setLineSpacingMultiplier(clampFloat);
        this.wheelView.setDividerColor(0);
        this.wheelView.setDividerWidth(0);
        this.wheelView.setDividerType(WheelView.DividerType.WRAP);
        this.wheelView.setAlphaGradient(true);
        this.wheelView.setGravity(17);
        this.wheelView.setCurrentItem(0);
        // The picked minutes are kept and handed to the listener.
        this.wheelView.setOnItemSelectedListener(index -> {
            this.selectedMinutes = this.durationOptions.get(index);
            if (this.listener != null) {
                this.listener.invoke(this.selectedMinutes);
            }
        });
        // -1 and -2 are match-parent and wrap-content; both lines start centred over the wheel,
        // and onLayout then moves them into place.
        addView(this.wheelView, new FrameLayout.LayoutParams(-1, -2, 17));
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-1, dimensionPixelSize, 17);
        layoutParams.setMarginStart(dimensionPixelSize2);
        layoutParams.setMarginEnd(dimensionPixelSize2);
        addView(this.topLineView, layoutParams);
        ViewGroup.MarginLayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, dimensionPixelSize, 17);
        layoutParams2.setMarginStart(dimensionPixelSize2);
        layoutParams2.setMarginEnd(dimensionPixelSize2);
        addView(this.bottomLineView, layoutParams2);
        this.topLineView.setImageDrawable(drawable == null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_create_room_countdown_wheel_top_line) : drawable);
        this.bottomLineView.setImageDrawable(drawable2 == null ? ContextCompat.getDrawable(getContext(), R.drawable.ic_create_room_countdown_wheel_bottom_line) : drawable2);
    }

    public CountdownDurationWheelView(Context context, AttributeSet attributeSet, int i, int mask,
            DefaultConstructorMarker marker) throws IllegalAccessException {
        // Bit 2 drops the attribute set and bit 4 the default style, so the two-argument
        // constructor passes mask 4 and the one-argument one passes 6.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public final int getSelectedDurationMinutes() {
        return this.selectedMinutes;
    }

    public final void setOnDurationSelectedListener(ItemFunction aFunction) {
        this.listener = aFunction;
    }

    public final void setSelectedDurationMinutes(int i) {
        Integer valueOf = Integer.valueOf(this.durationOptions.indexOf(Integer.valueOf(i)));
        Integer valueOf2 = valueOf;
        if (valueOf2.intValue() < 0) {
            valueOf2 = null;
        }
        // A value not in the options falls back to index 0; for example 45 selects index 6, while
        // 7 selects 5 minutes.
        int intValue = valueOf2 != null ? valueOf2.intValue() : 0;
        this.selectedMinutes = ((Number) this.durationOptions.get(intValue)).intValue();
        this.wheelView.setCurrentItem(intValue);
        requestLayout();
    }

    // Keeps the divider lines centred on the edges of the selected item.
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Each line's centre is moved to half an item height above or below the wheel's centre;
        // for a wheel from 0 to 400 with 80 px items the centre is 200, so a 2 px line whose top
        // is 199 moves by -40 and the bottom line by +40.
        float top = ((float) (this.wheelView.getTop() + this.wheelView.getBottom())) / 2.0f;
        float itemHeight = ((float) this.wheelView.getItemHeight()) / 2.0f;
        ImageView imageView = this.topLineView;
        imageView.setTranslationY((top - itemHeight) - (((float) imageView.getTop()) + (((float) imageView.getHeight()) / 2.0f)));
        ImageView imageView2 = this.bottomLineView;
        imageView2.setTranslationY((top + itemHeight) - (((float) imageView2.getTop()) + (((float) imageView2.getHeight()) / 2.0f)));
    }
}
