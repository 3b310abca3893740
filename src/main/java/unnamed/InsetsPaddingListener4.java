/*
 * Keeps a view's padding at fixed base values plus the bottom inset each time window insets are
 * dispatched.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.dorranix.live.ui.page.rc_room.activity.GroupNameActivityV2;

public final class InsetsPaddingListener4 implements OnApplyWindowInsetsListener {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public InsetsPaddingListener4(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The bottom padding grows by the navigation bar height.
        int bottom = windowInsets.getInsets(2).bottom;
        // Adding to the stored base, not to the view's current padding, stops repeated dispatches
        // from stacking: a base of 16 plus an inset of 48 gives 64 every time.
        int n = this.paddingBottom + bottom;
        view.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, n);
        // The insets are passed on unchanged, not consumed.
        return windowInsets;
    }
}
