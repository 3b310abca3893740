package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a scrolling view's content above the navigation bar: its bottom padding becomes its own
 * padding from the layout plus the bottom system bar inset, on every insets pass. The kind names
 * the screen (2 CP list, 5 report and the friend list, 6 tasks, 7 titles).
 */
public final class InsetsPaddingListener2 implements OnApplyWindowInsetsListener {
    public final View target;
    public final int basePadding;
    public final int kind;

    public InsetsPaddingListener2(View target, int basePadding, int kind) {
        this.target = target;
        this.basePadding = basePadding;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), basePadding + bottom);
        return insets;
    }
}
