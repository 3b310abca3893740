// Stand-in for marqueelibrary's MarqueeView (com.gongwen.marqueen), not served: a ViewFlipper that shows the
// item views of its MarqueeFactory one after another and reports clicks on the shown one.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MarqueeView<T extends View, E> extends ViewFlipper implements Observer {

    protected MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No in or out animation is set in this stub, so items switch without motion; the
        // library's MarqueeView slides them by default.
        setFlipInterval(3000);
        setOnClickListener(v -> {
            if (onItemClickListener == null || factory == null || factory.getData() == null || getChildCount() == 0) return;
            int position = getDisplayedChild();
            onItemClickListener.onItemClickListener((T) getCurrentView(), factory.getData().get(position), position);
        });
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        if (this.factory != null) this.factory.deleteObserver(this);
        this.factory = factory;
        factory.addObserver(this);
        refreshChildViews();
    }

    public MarqueeFactory<T, E> getMarqueeFactory() {
        return factory;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void refreshChildViews() {
        if (getChildCount() > 0) removeAllViews();
        List<T> views = factory.getMarqueeViews();
        for (T view : views) {
            addView(view);
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (observable == factory) {
            boolean flipping = isFlipping();
            stopFlipping();
            refreshChildViews();
            if (flipping) startFlipping();
        }
    }
}
