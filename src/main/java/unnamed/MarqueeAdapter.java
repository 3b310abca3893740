/*
 * A base adapter for a MarqueeView. setData builds one item view per data element through the
 * abstract createItemView. Once a MarqueeView is attached, it notifies the Observable's observers
 * with the message "UPDATE_DATA".
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gongwen.marqueen.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public abstract class MarqueeAdapter extends Observable {
    public final Context context;
    public ArrayList itemViews;
    public List data;
    public MarqueeView marqueeView;

    public abstract ConstraintLayout createItemView(Object obj);

    public MarqueeAdapter(Context context2) {
        this.context = context2;
    }

    public final void setData(List list) {
        // A null list keeps the old data and views. An empty list replaces both with empty
        // content.
        if (list == null) {
            return;
        }
        this.data = list;
        this.itemViews = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            this.itemViews.add(createItemView(list.get(i)));
        }
        // setChanged must come first, or notifyObservers sends nothing. With no view attached, the
        // data is only stored.
        if (this.marqueeView != null) {
            setChanged();
            notifyObservers("UPDATE_DATA");
        }
    }
}
