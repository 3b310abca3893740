// Stand-in for floatingx's FxBasicContainerView (com.petterp.floatingx.view), not served: the FrameLayout that
// holds a floating view and is moved about by its x and y.
package com.petterp.floatingx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FxBasicContainerView extends FrameLayout {

    private FxViewHolder viewHolder;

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
}
