/*
 * Window-insets listener that takes the bottom inset of type 2 and applies it to two views. It
 * sets the target view's height to baseHeight plus that inset and adds the inset to the padded
 * view's stored bottom padding. Every value is taken from fields captured at construction, so each
 * dispatch recomputes from the same base.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsPaddingListener3 implements OnApplyWindowInsetsListener {
    public final View paddedView;
    public final int baseHeight;
    public final View target;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public InsetsPaddingListener3(View view, int i, View padddingView, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.target = view;
        this.baseHeight = i;
        this.paddedView = padddingView;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        // For example, with baseHeight 100, paddingBottom 16 and an inset of 48, the height
        // becomes 148 and the bottom padding 64.
        int i = windowInsets.impl.getInsets(2).bottom;
        ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
        int i2 = this.baseHeight;
        // Built from the stored base rather than the current height, so repeated inset dispatches
        // do not add up.
        layoutParams.height = i + i2;
        this.target.setLayoutParams(layoutParams);
        this.paddedView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom + i);
        // The insets are returned unchanged for further dispatch.
        return windowInsets;
    }
}
