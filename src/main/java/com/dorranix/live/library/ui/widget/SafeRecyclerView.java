/*
 * RecyclerView whose three addView overloads all lead into the three-argument one. That overload
 * replaces any layout params that are not RecyclerView.LayoutParams with a
 * RecyclerView.LayoutParams before the child is added.
 */
package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
/**
 * Every child ends up with RecyclerView.LayoutParams layout params, whichever addView overload is called.
 */
public class SafeRecyclerView extends RecyclerView {

    public SafeRecyclerView(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public SafeRecyclerView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeRecyclerView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void addView(View child) {
        // Appends the child at the end by using the current child count as the index.
        addView(child, getChildCount());
    }

    @Override
    public final void addView(View child, int index) {
        // Assumes generateDefaultLayoutParams returns a RecyclerView.LayoutParams; anything else fails this cast.
        addView(child, index, (RecyclerView.LayoutParams) generateDefaultLayoutParams());
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(params instanceof RecyclerView.LayoutParams)) {
            // Margin params go through the copying constructor so the margins are kept; any other
            // params keep only width and height. Null params reach params.width and throw a
            // NullPointerException.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                RecyclerView.LayoutParams temp = new RecyclerView.LayoutParams((ViewGroup.MarginLayoutParams) params);
                super.addView(child, index, temp);
            }
            else {
                RecyclerView.LayoutParams temp = new RecyclerView.LayoutParams(params.width, params.height);
                super.addView(child, index, temp);
            }
        }
        else {
            // Params that are already RecyclerView.LayoutParams pass through unchanged.
            super.addView(child, index, params);
        }
    }
}
