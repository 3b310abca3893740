/*
 * Relays adapter data-set changes to one of several targets, chosen by kind. A PagerNavigator is
 * rebuilt, a DialogRefresher refreshed, a DialogWindow repositioned or dismissed, and a
 * PagerAdapterHolder has its pager's current item moved when the page count changes. Kinds without
 * a case do nothing on change and fall to the base behaviour on invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

public final class DataObserver extends DataSetObserver {

    /**
     * The target's type depends on kind: 0 PagerNavigator, 4 PagerAdapterHolder. A mismatched pair
     * throws ClassCastException on the first callback.
     */
    public final Object target;
    public final int kind;

    /**
     * Both constructors store target and kind unchanged; a PagerAdapter argument selects this
     * overload.
     */
    public DataObserver(PagerAdapter pagerAdapter, int i) {
        this.kind = i;
        this.target = pagerAdapter;
    }

    public DataObserver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                PagerNavigator commonNavigator = (PagerNavigator) this.target;
                // Kind 0 writes the adapter's new count into navigator state and clears the cached
                // flags and scale values before populate, so the rebuild starts with no stale
                // per-item data.
                commonNavigator.navigatorState.currentPosition = commonNavigator.adapter.getCount();
                commonNavigator.navigatorState.visibleFlags.clear();
                commonNavigator.navigatorState.scaleValues.clear();
                commonNavigator.populate();
                return;
            case 2:
                if (((DialogRefresher) this.target) != null) {
                    DialogRefresher.refresh((DialogRefresher) this.target);
                    return;
                }
                return;
            case 3:
                DialogWindow dialogWindow = (DialogWindow) this.target;
                // Kind 3 repositions only while the dialog is showing.
                if (((DialogWindow) this.target).dialog.isShowing()) {
                    dialogWindow.adjustPosition();
                    return;
                }
                return;
            case 4:
                super.onChanged();
                PagerAdapterHolder pagerAdapterHolder = (PagerAdapterHolder) this.target;
                int count = pagerAdapterHolder.delegate.getCount();
                // lastCount is the count seen at the previous change; only a difference triggers a
                // move, and lastCount is updated afterwards.
                int i = pagerAdapterHolder.lastCount;
                if (count != i) {
                    // The item set is one below the old count, floored at 0: lastCount 5 and new
                    // count 3 select item 4, then lastCount becomes 3.
                    RtlViewPagerPlum.setCurrentItemSilently(pagerAdapterHolder.owner, Math.max(0, i - 1));
                    pagerAdapterHolder.lastCount = count;
                    return;
                }
                return;
        }
    }

    @Override
    public void onInvalidated() {
        // Kind 4 and other unlisted kinds fall to super.
        switch (this.kind) {
            case 0:
                return;
            case 2:
                // Kind 2 treats invalidation like a change and refreshes again.
                onChanged();
                return;
            case 3:
                ((DialogWindow) this.target).dismiss();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
