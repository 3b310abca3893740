/*
 * Page indicator that draws one bitmap per page, a "selected" bitmap for the current page and a
 * "normal" bitmap for the rest, laid out in a row and mirrored when the view's layout direction is
 * RTL. Callers set the bitmaps (for example via drawableToBitmap) and optionally a target size,
 * then call scaleBitmaps, which fits them to that size and caches their final dimensions in the
 * width and height fields. onMeasure and onDraw both read those cached dimensions, so scaleBitmaps
 * must run after the bitmaps or size change and before layout.
 */
package com.dorranix.live.ui.widget.rtl;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

import com.zhpan.indicator.base.BaseIndicatorView;

import unnamed.AccessibilityAnnouncer;
import androidx.core.content.ContextCompat;
import unnamed.IndicatorSize;

public final class RtlDrawableIndicatorCherry extends BaseIndicatorView {
    /**
     * Bitmap drawn for every page other than the current one; drawing is skipped entirely while
     * this or selectedBitmap is null.
     */
    public Bitmap normalBitmap;
    public Bitmap selectedBitmap;
    /**
     * Cached pixel sizes of the two bitmaps, refreshed only by scaleBitmaps; they stay 0 until it
     * runs, which collapses the measured size.
     */
    public int normalWidth;
    public int normalHeight;
    public int selectedWidth;
    public int selectedHeight;
    /**
     * Horizontal gap in pixels between neighbouring items, used by both measuring and drawing.
     */
    public int itemSpacing;
    /**
     * When true and the bitmap is mutable, scaleBitmaps resizes the bitmap in place instead of
     * creating a scaled copy.
     */
    public boolean normalScaleToSize = true;
    public boolean selectedScaleToSize = true;
    /**
     * Optional target sizes; when null, scaleBitmaps keeps the bitmaps at their current size and
     * only records their dimensions.
     */
    public IndicatorSize size;

    /**
     * Renders a drawable resource into a new ARGB_8888 bitmap at its intrinsic size, returning
     * null if the resource yields no drawable.
     */
    public static Bitmap drawableToBitmap(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            return null;
        }
        // A drawable with no intrinsic size reports -1, and createBitmap rejects a width or height
        // that is not positive.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        bitmap.getClass();

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public final void scaleBitmaps() {
        if (selectedBitmap != null) {
            if (size != null) {
                // In-place path: setWidth and setHeight reconfigure the mutable bitmap's
                // dimensions rather than resampling its pixels.
                if (selectedBitmap.isMutable() && selectedScaleToSize) {
                    Bitmap bitmap = selectedBitmap;
                    bitmap.getClass();
                    IndicatorSize indicatorSize = size;
                    indicatorSize.getClass();
                    bitmap.setWidth(indicatorSize.selectedWidth);

                    Bitmap bitmap2 = selectedBitmap;
                    bitmap2.getClass();
                    IndicatorSize indicatorSize2 = size;
                    indicatorSize2.getClass();
                    bitmap2.setHeight(indicatorSize2.selectedHeight);

                } else {
                    Bitmap bitmap = selectedBitmap;
                    bitmap.getClass();
                    int width = bitmap.getWidth();

                    Bitmap bitmap2 = selectedBitmap;
                    bitmap2.getClass();
                    int height = bitmap2.getHeight();

                    IndicatorSize indicatorSize = size;
                    indicatorSize.getClass();
                    // Copy path: scale factors map the current size onto the target, e.g. a 40x40
                    // bitmap with a 20x10 target gives 0.5 and 0.25, and the filtered createBitmap
                    // yields a 20x10 copy.
                    float scaleWidth = (float) indicatorSize.selectedWidth / width;

                    IndicatorSize indicatorSize2 = size;
                    indicatorSize2.getClass();
                    float scaleHeight = (float) indicatorSize2.selectedHeight / height;

                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);

                    Bitmap bitmap3 = selectedBitmap;
                    bitmap3.getClass();
                    Bitmap createBitmap = Bitmap.createBitmap(bitmap3, 0, 0, width, height, matrix, true);
                    selectedBitmap = createBitmap;
                }
            }

            // Dimensions are read back after either path so the cached fields match whatever
            // bitmap is now stored.
            Bitmap bitmap = selectedBitmap;
            bitmap.getClass();
            selectedWidth = bitmap.getWidth();

            Bitmap bitmap2 = selectedBitmap;
            bitmap2.getClass();
            selectedHeight = bitmap2.getHeight();
        }

        if (normalBitmap != null) {
            if (size != null) {
                if (normalBitmap.isMutable() && normalScaleToSize) {
                    Bitmap bitmap = normalBitmap;
                    bitmap.getClass();
                    IndicatorSize indicatorSize = size;
                    indicatorSize.getClass();
                    bitmap.setWidth(indicatorSize.normalWidth);

                    Bitmap bitmap2 = normalBitmap;
                    bitmap2.getClass();
                    IndicatorSize indicatorSize2 = size;
                    indicatorSize2.getClass();
                    bitmap2.setHeight(indicatorSize2.normalHeight);

                } else {
                    Bitmap bitmap = normalBitmap;
                    bitmap.getClass();
                    int width = bitmap.getWidth();

                    Bitmap bitmap2 = normalBitmap;
                    bitmap2.getClass();
                    int height = bitmap2.getHeight();

                    IndicatorSize indicatorSize = size;
                    indicatorSize.getClass();
                    float scaleWidth = (float) indicatorSize.normalWidth / normalBitmap.getWidth();

                    IndicatorSize indicatorSize2 = size;
                    indicatorSize2.getClass();
                    float scaleHeight = (float) indicatorSize2.normalHeight / normalBitmap.getHeight();

                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);

                    Bitmap bitmap3 = normalBitmap;
                    bitmap3.getClass();
                    Bitmap createBitmap = Bitmap.createBitmap(bitmap3, 0, 0, width, height, matrix, true);
                    normalBitmap = createBitmap;
                }
            }

            Bitmap bitmap = normalBitmap;
            bitmap.getClass();
            normalWidth = bitmap.getWidth();

            Bitmap bitmap2 = normalBitmap;
            bitmap2.getClass();
            normalHeight = bitmap2.getHeight();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // With one page or none there is nothing to indicate, so only the base drawing happens.
        if (getPageSize() <= 1 || selectedBitmap == null || normalBitmap == null) {
            return;
        }

        WeakHashMap weakHashMap = AccessibilityAnnouncer.viewCache;
        boolean isRTL = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;  // Check if layout is RTL

        int i = 1;
        int pageSize = getPageSize() + 1;
        // i runs from 1 to the page count, so item index is i - 1.
        while (i < pageSize) {
            Bitmap indicatorBitmap;
            int xOffset;
            int yOffset;
            // Items before the current one sit at index * (normalWidth + itemSpacing). With
            // normalWidth 10, itemSpacing 4, selectedWidth 20 and current index 1, index 0 is at x
            // 0 and the selected item at x 14.
            if ((i - 1) < getCurrentPosition()) {
                indicatorBitmap = normalBitmap;
                xOffset = isRTL ? (getWidth() - normalWidth) - ((i - 1) * (normalWidth + itemSpacing)) : ((i - 1) * (normalWidth + itemSpacing));
                // Each item is centred vertically in the measured height.
                yOffset = getMeasuredHeight() / 2 - normalHeight / 2;
            } else if ((i - 1) == getCurrentPosition()) {
                indicatorBitmap = selectedBitmap;
                xOffset = isRTL ? (getWidth() - selectedWidth) - ((i - 1) * (normalWidth + itemSpacing)) : ((i - 1) * (normalWidth + itemSpacing));
                yOffset = getMeasuredHeight() / 2 - selectedHeight / 2;
            } else {
                indicatorBitmap = normalBitmap;
                xOffset = isRTL ? (getWidth() - normalWidth) - ((i - 2) * normalWidth + (i - 1) * itemSpacing + selectedWidth) : ((i - 1) * itemSpacing + (i - 2) * normalWidth + selectedWidth);
                yOffset = getMeasuredHeight() / 2 - normalHeight / 2;
            }
            if (indicatorBitmap != null) {
                canvas.drawBitmap(indicatorBitmap, xOffset, yOffset, (Paint) null);
            }
            i++;
        }
    }


    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Width fits one selected item plus (normalWidth + itemSpacing) for every other page, e.g.
        // 20 + 14 * 2 = 48 for three pages; height is the taller of the two bitmaps.
        int measuredHeight = selectedHeight < normalHeight ? normalHeight : selectedHeight;
        setMeasuredDimension(selectedWidth + ((normalWidth + itemSpacing) * (getPageSize() - 1)), measuredHeight);
    }

    public RtlDrawableIndicatorCherry(Context context) {
        // Bit mask 6 sets bits 2 and 4, so both attributeSet and the style argument take their
        // defaults (null and 0).
        this(context, null, 0, 6, null);
    }

    public RtlDrawableIndicatorCherry(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style argument to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public RtlDrawableIndicatorCherry(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Each set bit in i2 replaces the matching argument with its default before delegating to the
     * three-argument constructor.
     */
    public RtlDrawableIndicatorCherry(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
