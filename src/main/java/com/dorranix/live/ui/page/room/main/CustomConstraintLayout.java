/*
 * A ConstraintLayout that, when fitting system windows, keeps only the bottom inset and drops the
 * top, left and right ones. Content can then extend under the status bar while still being padded
 * above the bottom system area. The legacy fitSystemWindows path and the WindowInsets path both
 * apply the same rule.
 */
package com.dorranix.live.ui.page.room.main;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomConstraintLayout extends ConstraintLayout {

    public CustomConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public CustomConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean fitSystemWindows(@NonNull Rect rect) {
        // The bottom is left as given, so the fitting pass pads only the bottom edge.
        rect.top = 0;
        rect.left = 0;
        rect.right = 0;
        return super.fitSystemWindows(rect);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        // Replaces the system-window insets with (0, 0, 0, bottom) before the default handling
        // sees them; a bottom of 48 stays 48 while a top of 24 becomes 0.
        WindowInsets replaceSystemWindowInsets = windowInsets.replaceSystemWindowInsets(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
        return super.onApplyWindowInsets(replaceSystemWindowInsets);
    }
}
