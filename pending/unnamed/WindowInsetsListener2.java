/*
 * Adapts an androidx OnApplyWindowInsetsListener to the platform listener, converting insets to
 * WindowInsetsCompat for the delegate and back. Below API 30 it first dispatches the insets to the
 * stored view. If they equal the last insets seen, it only delegates; otherwise it records them,
 * delegates and requests a new insets pass. On API 30 and up it records and delegates.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener2 implements View.OnApplyWindowInsetsListener {
    public final OnApplyWindowInsetsListener delegate;
    public final View view;
    /**
     * Null until the first call, so the first insets never match.
     */
    public WindowInsetsCompat lastInsets;

    public WindowInsetsListener2(View view2, OnApplyWindowInsetsListener windowInsetsListener) {
        this.view = view2;
        this.delegate = windowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view2, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view2);
        if (Build.VERSION.SDK_INT < 30) {
            ViewUtils.dispatchInsets(windowInsets, this.view);
            if (windowInsetsCompat.equals(this.lastInsets)) {
                return this.delegate.onApplyWindowInsets(view2, windowInsetsCompat).TmHQgTN();
            }
        }
        this.lastInsets = windowInsetsCompat;
        WindowInsetsCompat onApplyWindowInsets = this.delegate.onApplyWindowInsets(view2, windowInsetsCompat);
        if (Build.VERSION.SDK_INT >= 30) {
            return onApplyWindowInsets.TmHQgTN();
        }
        WeakHashMap viewMap = ViewCompatState.viewMap;
        InsetsHelper.requestApplyInsets(view2);
        return onApplyWindowInsets.TmHQgTN();
    }
}
