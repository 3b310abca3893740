/*
 * A LinearLayout that applies the same bottom-only inset rule as CustomConstraintLayout on both
 * the legacy fitSystemWindows path and the WindowInsets path. Content can sit under the status bar
 * and side insets while still being padded for the bottom system inset.
 */
package com.dorranix.live.ui.page.room.main;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FitSystemLinearLayout extends LinearLayout {

    public FitSystemLinearLayout(@NonNull Context context) {
        super(context);
    }

    public FitSystemLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean fitSystemWindows(@NonNull Rect rect) {
        rect.top = 0;
        rect.left = 0;
        rect.right = 0;
        return super.fitSystemWindows(rect);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // The default handling only sees the bottom inset, because the top, left and right insets
        // are set to zero first.
        WindowInsets apply = super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        return apply;
    }
}
