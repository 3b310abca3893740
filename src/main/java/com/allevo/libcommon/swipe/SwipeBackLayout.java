package com.allevo.libcommon.swipe;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.List;

/**
 * The framework's swipe-back layout: the state that its drag callback (JsonOutput2.updateSwipeProgress)
 * reads and moves as the content is dragged off an edge. edgeFlags: 1 left, 2 right, 8 bottom.
 */
public class SwipeBackLayout extends FrameLayout {
    public int edgeFlags = 1;
    public float scrollPercent;
    public float scrollThreshold = 0.3f;
    public Drawable shadowLeft;
    public Drawable shadowRight;
    public Drawable shadowBottom;
    public View contentView;
    public int contentLeft;
    public int contentTop;
    public List listeners;
    public ViewDragHelper dragHelper;
    public Activity activity;

    public SwipeBackLayout(Context context) {
        super(context);
    }
}
