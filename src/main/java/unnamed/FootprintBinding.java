/*
 * Data binding for a footprint screen. The constructor maps the inflated views by index, keeps the
 * image, tabs and pager, and schedules a first bind. dirtyFlags holds the pending work under the
 * instance lock. executeBindings takes the flags, clears them, and attaches the click listener to
 * the image when bit 4 is set. setVariable takes the view model under id 7, and a click on the
 * image finishes that view model's activity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorranix.live.R;

public final class FootprintBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
    public FootprintHolder viewModel;
    public final ImageView footprintImage;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;
    public long dirtyFlags;

    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root layout and the image,
     * are not listed here.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.v_footprint, 2);
        idMap.put(R.id.tv_footprint_title, 3);
        idMap.put(R.id.tabs, 4);
        idMap.put(R.id.view_pager, 5);
    }

    public FootprintBinding(View rootView) {
        super(rootView, 0, null);
        // 6 is the slot count, one more than the highest index in idMap.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(rootView, 6, null, idMap);
        this.footprintImage = (ImageView) bindings[1];
        this.tabs = (TabLayout) bindings[4];
        TextView footprintTitle = (TextView) bindings[3];
        TextView footprintLabel = (TextView) bindings[2];
        this.viewPager = (ViewPager2) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Marks every bit dirty until invalidateAll narrows the flags to bit 4.
        this.dirtyFlags = -1L;
        this.footprintImage.setTag(null);
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        this.clickListener = new ClickListener5(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets all pending work to just bit 4, so the listener is attached on the next
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 30 is accepted but its value is not stored.
        if (30 == variableId) {
            ConfigDefaults config = (ConfigDefaults) value;
            return true;
        } else if (7 != variableId) {
            return false;
        } else {
            this.viewModel = (FootprintHolder) value;
            synchronized (this) {
                // Bit 2 only marks the view model as changed; executeBindings acts on bit 4 alone.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((currentFlags & 4) != 0) {
            this.footprintImage.setOnClickListener(this.clickListener);
        }
    }

    public final ClickListener5 clickListener;

    @Override
    public final void onClick(int i) {
        FootprintHolder vm = this.viewModel;
        // With no view model set, a click does nothing.
        if (vm != null) {
            vm.activity.finish();
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
