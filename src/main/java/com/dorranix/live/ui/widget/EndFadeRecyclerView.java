/*
 * RecyclerView that fades only its trailing horizontal edge: the right edge in left-to-right
 * layouts and the left edge in right-to-left ones. The fade is at full strength while more content
 * can scroll that way, and absent otherwise. The leading edge never fades.
 */
package com.dorranix.live.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class EndFadeRecyclerView extends RecyclerView {
    public EndFadeRecyclerView(Context context) {
        this(context, null, 2, null);
    }

    public EndFadeRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        float strength = 0.0f;
        boolean direction = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (direction) {
            // In RTL, -1 asks whether content remains to the left, which is the trailing side.
            if (canScrollHorizontally(-1)) {
                strength = 1.0f;
            }
        }
        return strength;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        float strength = 0.0f;
        boolean direction = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (!direction) {
            if (canScrollHorizontally(1)) {
                strength = 1.0f;
            }
        }
        return strength;
    }

    public EndFadeRecyclerView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
