// Stand-in for marqueelibrary's MarqueeFactory (com.gongwen.marqueen), not served: turns each data item into
// the item view that a MarqueeView flips through, and tells the view when its data changes.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public abstract class MarqueeFactory<T extends View, E> extends Observable {

    protected Context mContext;
    protected List<T> mViews;
    protected List<E> datas;

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public List<T> getMarqueeViews() {
        return mViews != null ? mViews : new ArrayList<>();
    }

    public List<E> getData() {
        return datas;
    }

    public void setData(List<E> datas) {
        if (datas == null) return;
        this.datas = datas;
        mViews = new ArrayList<>();
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
        setChanged();
        notifyObservers(mViews);
    }
}
