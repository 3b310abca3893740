/*
 * Binds a cache-settings layout whose only variable is a click listener. The listener arrives
 * through setVariable with id 7 or setClickListener, which sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2 instead. executeBindings snapshots and clears the bits under the
 * object's lock. If either bit was set, it attaches the same listener to the button, the relative
 * layout and fifteen text views. tvCacheSize, tvVersions and the app bar get no listener here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.dorranix.live.R;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

public final class CacheSettingsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is filled once in the constructor from a fixed slot of the mapBindings
     * array.
     */
    public final BaseAppBarLayout baseAppBar;
    public final MaterialButton button;
    public final TextView textView1;
    public final TextView textView2;
    public final RelativeLayout cacheLayout;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView tvCacheSize;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView tvVersions;

    /**
     * Read once per executeBindings; a null listener is attached as null, clearing the views'
     * click handling.
     */
    public View.OnClickListener clickListener;
    /**
     * Bit 1 means the listener changed and bit 2 a full rebind; 0 means nothing is pending. It is
     * read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Maps the three views located by id to slots 18 to 20 of the 21-slot array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_app_bar, 18);
        sViewsWithIds.put(R.id.versions, 19);
        sViewsWithIds.put(R.id.tv_cache_size, 20);
    }

    public CacheSettingsBinding(final View view) {
        // 21 is the array size, slots 0 to 20.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 21, null, sViewsWithIds));
    }

    // The bound views are mapped before the base constructor runs.
    private CacheSettingsBinding(final View view, final Object[] mapBindings) {
        // The 0 matches the lack of observed fields; onFieldChange below always returns false.
        super(view, 0, null);

        // Slot 0 is the root LinearLayout, used below for its tag but not stored as a field.
        final BaseAppBarLayout baseAppBar = (BaseAppBarLayout) mapBindings[18];
        final MaterialButton button = (MaterialButton) mapBindings[17];
        final TextView textView1 = (TextView) mapBindings[5];
        final TextView textView2 = (TextView) mapBindings[1];
        final RelativeLayout cacheLayout = (RelativeLayout) mapBindings[12];
        final TextView textView3 = (TextView) mapBindings[15];
        final TextView textView4 = (TextView) mapBindings[9];
        final TextView textView5 = (TextView) mapBindings[7];
        final TextView textView6 = (TextView) mapBindings[14];
        final TextView textView7 = (TextView) mapBindings[10];
        final TextView textView8 = (TextView) mapBindings[13];
        final TextView textView9 = (TextView) mapBindings[2];
        final TextView textView10 = (TextView) mapBindings[11];
        final TextView textView11 = (TextView) mapBindings[8];
        final TextView textView12 = (TextView) mapBindings[16];
        final TextView textView13 = (TextView) mapBindings[3];
        final TextView tvCacheSize = (TextView) mapBindings[20];
        final TextView textView15 = (TextView) mapBindings[6];
        final TextView textView16 = (TextView) mapBindings[4];
        final TextView tvVersions = (TextView) mapBindings[19];

        this.baseAppBar = baseAppBar;
        this.button = button;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.cacheLayout = cacheLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tvCacheSize = tvCacheSize;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.tvVersions = tvVersions;

        // -1 marks every bit dirty until invalidateAll at the end replaces it with 2.
        this.dirtyFlags = -1L;
        // Tags are cleared on the button, the root and the listener-bearing views; slots 18 to 20,
        // found by id, are left as they are.
        this.button.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.cacheLayout.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);

        // Stores this binding on the root view under the dataBinding id, linking the view back to
        // it.
        view.setTag(R.id.dataBinding, this);
        // Comes last, so the first pass runs only after every field is assigned.
        invalidateAll();
    }

    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        // Set under the same lock that executeBindings uses to snapshot and clear, so the bit
        // cannot be lost between the two.
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }

        // 7 is the listener's variable id, the same id setVariable accepts.
        notifyPropertyChanged(7);
        // The views keep their old listener until the requested pass runs executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long oldFlags;
        // The snapshot-and-clear is atomic; a setter called while binding runs leaves its bit for
        // the next pass.
        synchronized (this) {
            oldFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final View.OnClickListener listener = this.clickListener;

        // 3 is bit 1 | bit 2, so both a new listener and invalidateAll reattach; the constructor's
        // flags of 2 attach the current listener, null at first.
        if ((oldFlags & 3L) != 0) {
            this.button.setOnClickListener(listener);
            this.textView1.setOnClickListener(listener);
            this.textView2.setOnClickListener(listener);
            this.cacheLayout.setOnClickListener(listener);
            this.textView3.setOnClickListener(listener);
            this.textView4.setOnClickListener(listener);
            this.textView5.setOnClickListener(listener);
            this.textView6.setOnClickListener(listener);
            this.textView7.setOnClickListener(listener);
            this.textView8.setOnClickListener(listener);
            this.textView9.setOnClickListener(listener);
            this.textView10.setOnClickListener(listener);
            this.textView11.setOnClickListener(listener);
            this.textView12.setOnClickListener(listener);
            this.textView13.setOnClickListener(listener);
            this.textView15.setOnClickListener(listener);
            this.textView16.setOnClickListener(listener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending bit 1 is dropped; bit 2 already covers
            // it in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending; only executeBindings clears them.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        // Any other id returns false and ignores the object; for id 7 a non-listener object throws
        // ClassCastException at the cast.
        if (7 != variableId) {
            return false;
        }

        this.setClickListener((android.view.View.OnClickListener) object);
        return true;
    }
}
