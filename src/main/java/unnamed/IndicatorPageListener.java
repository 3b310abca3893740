/*
 * Recolours page indicator dots in a LinearLayout whenever a ViewPager2 page is selected, matching
 * each child's index to the page index.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final LinearLayout indicatorLayout;
    public final int selectedColor;
    public final int unselectedColor;

    public IndicatorPageListener(LinearLayout linearLayout, int i, int i2) {
        this.indicatorLayout = linearLayout;
        this.selectedColor = i;
        this.unselectedColor = i2;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        LinearLayout linearLayout = this.indicatorLayout;
        int childCount = linearLayout.getChildCount();
        // Example: with three children and page 1 selected, child 1 gets selectedColor and
        // children 0 and 2 get unselectedColor; a page index past the last child leaves every dot
        // unselected.
        for (int i2 = 0; i2 < childCount; i2++) {
            Drawable background = linearLayout.getChildAt(i2).getBackground();
            // Children whose background is null or not a GradientDrawable are skipped rather than
            // recoloured.
            GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
            if (gradientDrawable != null) {
                gradientDrawable.setColor(i2 == i ? this.selectedColor : this.unselectedColor);
            }
        }
    }
}
