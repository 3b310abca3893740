/*
 * A LinearLayout that takes every touch gesture away from its children, so the group reacts as one
 * unit through its own touch handling.
 */
package com.dorranix.live.ui.page.room.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClickableParentLinearLayout extends LinearLayout {

    public ClickableParentLinearLayout(@NonNull Context context) {
        super(context);
    }

    public ClickableParentLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent motionEvent) {
        // True even for ACTION_DOWN, so no child ever becomes the touch target.
        return true;
    }
}
