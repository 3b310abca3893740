// Stand-in for floatingx's FxBasicContainerView (com.petterp.floatingx.view), not served: the FrameLayout that
// holds a floating view and is moved about by its x and y; dragged by the user, and with edge adsorb docked at
// the nearer side edge when let go.
package com.petterp.floatingx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a floating view and moves it by translation. Once a move passes the touch slop, the
 * gesture is intercepted and the translation follows the raw finger movement. On release, with
 * edge adsorb on, dock() animates the view to sit marginLeft from the parent's left edge or, if
 * its centre is in the right half, marginRight from the right edge.
 */
public class FxBasicContainerView extends FrameLayout {

    private FxViewHolder viewHolder;
    private boolean edgeAdsorb;
    private float marginLeft, marginRight;
    private float downX, downY, startTranslationX, startTranslationY;
    private boolean dragging;

    public FxBasicContainerView(Context context) {
        this(context, null);
    }

    public FxBasicContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FxViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setContentView(View view) {
        removeAllViews();
        addView(view);
        viewHolder = new FxViewHolder(view);
    }

    public void updateXY(float x, float y) {
        setX(x);
        setY(y);
    }

    /** With enable, a released drag docks the view marginLeft from the left or marginRight from the right edge. */
    public void setEdgeAdsorb(boolean enable, float marginLeft, float marginRight) {
        this.edgeAdsorb = enable;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setTranslationX(startTranslationX + event.getRawX() - downX);
                setTranslationY(startTranslationY + event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dock();
                return true;
            default:
                return dragging;
        }
    }

    private void dock() {
        if (!edgeAdsorb || !(getParent() instanceof ViewGroup)) {
            return;
        }
        int parentWidth = ((ViewGroup) getParent()).getWidth();
        float left = getX();
        float targetX = left + getWidth() / 2f < parentWidth / 2f ? marginLeft : parentWidth - getWidth() - marginRight;
        animate().translationX(getTranslationX() + targetX - left).setDuration(200).start();
    }
}
