/*
 * Forwards adapter data notifications to a ViewPager: both a change and an invalidation call the
 * pager's dataSetChanged, so the pager handles the two events the same way.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class PagerDataObserver extends DataSetObserver {
    public final ViewPager pager;

    public PagerDataObserver(ViewPager pager) {
        this.pager = pager;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.pager.dataSetChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
