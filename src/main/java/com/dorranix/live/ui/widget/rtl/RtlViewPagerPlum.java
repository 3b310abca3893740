/*
 * ViewPager that, when the locale's layout direction is RTL, reverses page order while callers
 * keep working with logical positions. In RTL a set adapter is wrapped in a PagerAdapterHolder and
 * each page-change listener in an RtlPageChangeListener, and getCurrentItem and setCurrentItem
 * translate positions through mirrorPosition. A DataObserver is registered on the holder when an
 * adapter is set or the view attaches, and unregistered on detach or before an adapter is
 * replaced. Saved state records the logical position and the direction so it can be reapplied if
 * the direction differs on restore.
 */
package com.dorranix.live.ui.widget.rtl;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.library.ui.home.widget.HomeRoomPagerHost;

import unnamed.DataObserver;
import unnamed.PagerAdapterHolder;
import unnamed.RtlPageChangeListener;

public class RtlViewPagerPlum extends ViewPager {
    /**
     * Maps each caller's listener to the wrapper actually registered, so removal can find the
     * wrapper.
     */
    public final ArrayMap wrappedListeners = new ArrayMap(1);
    public DataObserver dataSetObserver;
    /**
     * True only for the duration of a setCurrentItemWithoutNotification call.
     */
    public boolean suppressListeners;

    public RtlViewPagerPlum(Context context) {
        super(context);
    }

    private void setCurrentItemWithoutNotification(int currentItem) {
        suppressListeners = true;
        setCurrentItem(currentItem, false);
        suppressListeners = false;
    }

    public static void setCurrentItemSilently(RtlViewPagerPlum pager, int currentItem) {
        pager.setCurrentItemWithoutNotification(currentItem);
    }

    public RtlViewPagerPlum(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final boolean isRtl() {
        // Direction comes from the configuration locale, not from this view's own layout
        // direction.
        return TextUtils.getLayoutDirectionFromLocale(getContext().getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_RTL;
    }

    // In RTL the adapter positions are reversed
    public final int mirrorPosition(int position) {
        if (position >= 0 && isRtl()) {
            if (getAdapter() == null) {
                return 0;
            }
            return getAdapter().getCount() - position - 1;
        }
        return position;
    }

    @Override
    public final void addOnPageChangeListener(final OnPageChangeListener listener) {
        OnPageChangeListener rtlListener = listener;
        if (isRtl()) {
            rtlListener = new RtlPageChangeListener(this, listener);
            wrappedListeners.put(listener, rtlListener);
        }
        super.addOnPageChangeListener(rtlListener);
    }

    @Override
    public final boolean canScroll(View view, boolean z, int dx, int x, int y) {
        if (view instanceof HomeRoomPagerHost) {
            return ((HomeRoomPagerHost) view).canPagerScroll(-dx);
        }
        return super.canScroll(view, z, dx, x, y);
    }

    @Override
    public final void fakeDragBy(float xOffset) {
        if (!isRtl()) {
            xOffset = -xOffset;
        }
        super.fakeDragBy(xOffset);
    }

    @Override
    public PagerAdapter getAdapter() {
        // Unwraps the holder so callers get back the adapter they set, not the RTL wrapper.
        PagerAdapter adapter = super.getAdapter();
        if (adapter instanceof PagerAdapterHolder) {
            adapter = ((PagerAdapterHolder) adapter).delegate;
        }
        return adapter;
    }

    @Override
    public int getCurrentItem() {
        return mirrorPosition(super.getCurrentItem());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        PagerAdapter adapter = super.getAdapter();
        // Re-registers the observer dropped in onDetachedFromWindow; the null check prevents a
        // second registration when already attached.
        if (adapter instanceof PagerAdapterHolder && dataSetObserver == null) {
            final PagerAdapterHolder pagerAdapterHolder = (PagerAdapterHolder) adapter;
            DataObserver dataSetObserver = new DataObserver(pagerAdapterHolder, 4);
            this.dataSetObserver = dataSetObserver;
            pagerAdapterHolder.registerDataSetObserver(dataSetObserver);
            int count = pagerAdapterHolder.delegate.getCount();
            // If the delegate's count changed while the observer was missing, jumps to lastCount -
            // 1 (at least 0) without animation and records the new count.
            if (count != pagerAdapterHolder.lastCount) {
                setCurrentItemSilently(pagerAdapterHolder.owner, Math.max(0, pagerAdapterHolder.lastCount - 1));
                pagerAdapterHolder.lastCount = count;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        PagerAdapter adapter = super.getAdapter();
        if (adapter instanceof PagerAdapterHolder && this.dataSetObserver != null) {
            adapter.unregisterDataSetObserver(this.dataSetObserver);
            this.dataSetObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Any state not produced by onSaveInstanceState causes a ClassCastException here.
        RtlSavedState rtlSavedState = (RtlSavedState) parcelable;
        super.onRestoreInstanceState(rtlSavedState.superState);
        // When the direction is unchanged the parent's restored raw position is already right;
        // otherwise the saved logical position is reapplied through the mirroring setCurrentItem.
        if (rtlSavedState.isRTL != isRtl()) {
            setCurrentItem(rtlSavedState.position, false);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // getCurrentItem is already mirrored, so the stored position is the logical one.
        int currentItem = getCurrentItem();
        boolean rtl = isRtl();
        RtlSavedState rtlSavedState = new RtlSavedState();
        rtlSavedState.superState = superState;
        rtlSavedState.position = currentItem;
        rtlSavedState.isRTL = rtl;
        return rtlSavedState;
    }

    @Override
    public final void removeOnPageChangeListener(OnPageChangeListener listener) {
        if (isRtl()) {
            // Swaps in the wrapper recorded by addOnPageChangeListener, since that is the object
            // the parent holds.
            listener = (OnPageChangeListener) this.wrappedListeners.remove(listener);
        }
        super.removeOnPageChangeListener(listener);
    }

    @Override
    public void setAdapter(PagerAdapter listener) {
        PagerAdapter adapter = super.getAdapter();
        // Detaches the observer from the previous holder first so it stops tracking the old
        // adapter.
        if (adapter instanceof PagerAdapterHolder && this.dataSetObserver != null) {
            adapter.unregisterDataSetObserver(this.dataSetObserver);
            this.dataSetObserver = null;
        }
        boolean z = listener != null && isRtl();
        if (z) {
            PagerAdapterHolder pagerAdapterHolder = new PagerAdapterHolder(this, listener);
            if (this.dataSetObserver == null) {
                this.dataSetObserver = new DataObserver(pagerAdapterHolder, 4);
                pagerAdapterHolder.registerDataSetObserver(this.dataSetObserver);
                int count = pagerAdapterHolder.delegate.getCount();
                if (count != pagerAdapterHolder.lastCount) {
                    setCurrentItemSilently(this, Math.max(0, pagerAdapterHolder.lastCount - 1));
                    pagerAdapterHolder.lastCount = count;
                }
            }
            listener = pagerAdapterHolder;
        }
        super.setAdapter(listener);
        if (z) {
            // Logical 0 goes through setCurrentItem's mirroring, so with 5 pages the pager lands
            // on raw page 4, the rightmost.
            setCurrentItemWithoutNotification(0);
        }
    }

    @Override
    public final void setCurrentItem(int position, boolean smoothScroll) {
        // Both setCurrentItem overloads convert the logical position to the raw page the parent
        // uses.
        super.setCurrentItem(mirrorPosition(position), smoothScroll);
    }

    @Override
    public void setCurrentItem(int position) {
        super.setCurrentItem(mirrorPosition(position));
    }
}
