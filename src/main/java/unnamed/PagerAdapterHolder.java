/*
 * Every call that takes a position goes through mirror before reaching the delegate, while
 * container-level calls (startUpdate, finishUpdate, saveState, restoreState, isViewFromObject)
 * pass straight through. Observers registered on this holder are registered on the delegate
 * instead, so they hear the delegate's changes directly.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

/**
 * The adapter that an RtlViewPagerPlum installs in RTL: it shows the caller's adapter with its
 * positions mirrored (with 5 pages, raw page 0 is logical page 4), and passes its data changes on
 * to the pager. lastCount is the page count the pager last adjusted to.
 */
public final class PagerAdapterHolder extends PagerAdapter {
    public final RtlViewPagerPlum owner;
    public final PagerAdapter delegate;
    public int lastCount;

    public PagerAdapterHolder(RtlViewPagerPlum owner, PagerAdapter delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.lastCount = delegate.getCount();
        delegate.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Relays the delegate's changes through PagerAdapter's own notification to what
                // the pager attached to this holder, which is separate from the observers that
                // registerDataSetObserver forwards.
                PagerAdapterHolder.super.notifyDataSetChanged();
            }
        });
    }

    private int mirror(int position) {
        // Maps raw to logical positions and is its own inverse: with 5 pages, 0 and 4 swap, 1 and
        // 3 swap, and 2 stays. It reads the delegate's count on each call, so a count change
        // shifts every mapping.
        return delegate.getCount() - position - 1;
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return delegate.instantiateItem(container, mirror(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        delegate.destroyItem(container, mirror(position), object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, mirror(position), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        int position = delegate.getItemPosition(object);
        // Negative results are PagerAdapter's special codes, such as POSITION_UNCHANGED and
        // POSITION_NONE, and pass through unmirrored; only real positions are flipped.
        return position < 0 ? position : mirror(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(mirror(position));
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(mirror(position));
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }
}
