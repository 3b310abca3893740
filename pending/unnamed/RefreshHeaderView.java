/*
 * A pull-to-refresh header that tints a title and two drawables, spins an icon and sizes its own
 * padding. bindListener stores the layout's callback and reports the primary color to it.
 * setPrimaryColors later changes that color and, unless an accent was set directly, derives one
 * for the text and drawables. onMeasure records default paddings and the tallest child once, then
 * fits the vertical padding to the height the parent imposes. onDetachedFromWindow stops the spin.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshHeaderView extends RefreshHeaderBase {
    public ImageView arrowView;
    public int bottomPadding;
    /**
     * True while setPrimaryColors reports a new color, so a nested call made during that report
     * skips the color step.
     */
    public boolean colorLocked;
    public int headerStyle;
    public int primaryColor;
    /**
     * Marks that an accent was set directly, so setPrimaryColors stops deriving one.
     */
    public boolean primaryColorsSet;
    public TypedCallback listener;
    public TextView titleView;
    public SpinnerDrawable accentDrawable;
    public ArrowDrawable progressDrawable;
    /**
     * Zero until the first measure pass. After that it holds the tallest child's measured height,
     * which also stops the default paddings from being set up again.
     */
    public int headerHeight;
    public int topPadding;
    public ImageView progressView;

    public RefreshHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void bindListener(TypedCallback coordinatorLayoutListener, int i, int i2) {
        this.listener = coordinatorLayoutListener;
        // Hands the current primary color over at bind time, so the layout gets it even if no
        // colors were set earlier.
        coordinatorLayoutListener.setChildOffset(this, this.primaryColor);
    }

    public final void setAccentColor(int i) {
        this.primaryColorsSet = true;
        // The title is always tinted. Each drawable is tinted only if present, and its view is
        // invalidated so the new color gets drawn.
        this.titleView.setTextColor(i);
        ArrowDrawable arrowDrawable = this.progressDrawable;
        if (arrowDrawable != null) {
            ((Paint) arrowDrawable.paint).setColor(i);
            this.progressView.invalidateDrawable(this.progressDrawable);
        }
        SpinnerDrawable spinnerDrawable = this.accentDrawable;
        if (spinnerDrawable != null) {
            ((Paint) spinnerDrawable.paint).setColor(i);
            this.arrowView.invalidateDrawable(this.accentDrawable);
        }
    }

    @Override
    public final void onPullingStart(SmartRefreshLayout smartRefreshLayout, int i, int i2) {
        startAnimation(smartRefreshLayout, i, i2);
    }

    @Override
    public final void startAnimation(SmartRefreshLayout smartRefreshLayout, int i, int i2) {
        ImageView imageView = this.arrowView;
        // Only a view that is not yet visible (0 is View.VISIBLE) starts animating, so repeated
        // calls don't restart the spin.
        if (imageView.getVisibility() != 0) {
            imageView.setVisibility(0);
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // A drawable that cannot animate is rotated instead: 36000 degrees over 100000 ms
                // is 100 turns at one turn per second.
                imageView.animate().rotation(36000.0f).setDuration(100000);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImageView imageView = this.progressView;
        ImageView imageView2 = this.arrowView;
        // Cancels both view animators and stops a running drawable, so nothing keeps animating
        // after the header leaves the window.
        imageView.animate().cancel();
        imageView2.animate().cancel();
        Drawable drawable = imageView2.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Padding defaults are set only until a measure pass has found a header height.
        if (this.headerHeight == 0) {
            this.topPadding = getPaddingTop();
            this.bottomPadding = getPaddingBottom();
            // A zero padding on either side becomes 20dp and a nonzero one is kept. For example,
            // top 0 and bottom 12px become 20dp and 12px.
            if (this.topPadding == 0 || this.bottomPadding == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                int i3 = this.topPadding;
                if (i3 == 0) {
                    i3 = DensityUtils.dpToPx(20.0f);
                }
                this.topPadding = i3;
                int i4 = this.bottomPadding;
                if (i4 == 0) {
                    i4 = DensityUtils.dpToPx(20.0f);
                }
                this.bottomPadding = i4;
                setPadding(paddingLeft, this.topPadding, paddingRight, this.bottomPadding);
            }
            // Lets children draw into the padding area.
            setClipToPadding(false);
        }
        // 1073741824 is MeasureSpec.EXACTLY. When the parent fixes the height, the padding splits
        // the difference between that height and the header height.
        if (MeasureSpec.getMode(i2) == 1073741824) {
            int size = MeasureSpec.getSize(i2);
            int i5 = this.headerHeight;
            if (size < i5) {
                // With a fixed height of 100 and a header height of 140, this sets top and bottom
                // padding to -20 each.
                int i6 = (size - i5) / 2;
                setPadding(getPaddingLeft(), i6, getPaddingRight(), i6);
            } else {
                // A fixed height that fits the header drops the vertical padding.
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Without a fixed height, the recorded default paddings are put back.
            setPadding(getPaddingLeft(), this.topPadding, getPaddingRight(), this.bottomPadding);
        }
        super.onMeasure(i, i2);
        if (this.headerHeight == 0) {
            // Records the tallest child's height once; later measures keep that value.
            for (int i7 = 0; i7 < getChildCount(); i7++) {
                int measuredHeight = getChildAt(i7).getMeasuredHeight();
                if (this.headerHeight < measuredHeight) {
                    this.headerHeight = measuredHeight;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(int... iArr) {
        if (iArr.length > 0) {
            // With a bitmap background, the primary color is neither stored nor reported.
            if (!(getBackground() instanceof BitmapDrawable) && !this.colorLocked) {
                int i = iArr[0];
                this.colorLocked = true;
                this.primaryColor = i;
                TypedCallback coordinatorLayoutListener = this.listener;
                if (coordinatorLayoutListener != null) {
                    coordinatorLayoutListener.setChildOffset(this, i);
                }
                this.colorLocked = false;
            }
            // Derives an accent only when none was set through setAccentColor: the second color if
            // given, otherwise one based on the first.
            if (!this.primaryColorsSet) {
                if (iArr.length > 1) {
                    setAccentColor(iArr[1]);
                } else {
                    // grey accent on a white background, white accent otherwise
                    setAccentColor(iArr[0] == -1 ? -10066330 : -1);
                }
                // Clears the flag that setAccentColor just set, so the next call derives an accent
                // again. A direct setAccentColor call leaves the flag set.
                this.primaryColorsSet = false;
            }
        }
    }
}
