package unnamed;

import android.content.Context;
import android.database.DataSetObservable;

/**
 * Supplies a PagerNavigator's tabs: how many, the title view of each and the indicator. Observers
 * registered on observable (the navigator) rebuild the strip when the data changes.
 */
public abstract class BaseTabAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** The title view of tab index; PagerNavigator adds it to its title strip. */
    public abstract Object getTitleView(Context context, int index);

    public abstract IndicatorListener getIndicator(Context context);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
