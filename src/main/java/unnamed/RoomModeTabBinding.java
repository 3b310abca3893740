package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/**
 * Data binding for a room mode tab. Only tvName is bound, from the TabInfo view model.
 */
public final class RoomModeTabBinding extends ViewDataBinding {
    public final ImageView ivRoomMode;
    public final ImageView ivTabinfoSelect;
    public TabInfo viewModel;
    public final TextView tvName;
    public long dirtyFlags;
    /**
     * Only the two image views are mapped by id, to slots 2 and 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public RoomModeTabBinding(View view) {
        // The bindings array holds four views, indexed 0 to 3 in the constructor.
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIdToIndex));
    }

    // The views are looked up before the base constructor runs
    private RoomModeTabBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        ImageView imageView = (ImageView) bindings[2];
        ImageView imageView2 = (ImageView) bindings[3];
        this.ivRoomMode = imageView;
        this.ivTabinfoSelect = imageView2;
        this.dirtyFlags = -1L;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.tvName = textView;
        textView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.iv_room_mode, 2);
        viewIdToIndex.put(R.id.iv_tabinfo_select, 3);
    }

    public final void setViewModel(TabInfo tabInfo) {
        this.viewModel = tabInfo;
        synchronized (this) {
            // Bit 1 marks the view model as changed. executeBindings rebinds when bit 1 or bit 2 is set.
            this.dirtyFlags |= 1;
        }
        // 27 is the only variable id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    // Applies the pending bindings to the views
    @Override
    public final void executeBindings() {
        String localizedName;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are read and cleared together under the lock, so bits set concurrently are not
            // lost.
            this.dirtyFlags = 0L;
        }
        TabInfo tabInfo = this.viewModel;
        // Mask 3 covers the view-model bit 1 and the full-invalidate bit 2.
        long j2 = j & 3;
        // A null view model binds null text to tvName.
        if (j2 == 0 || tabInfo == null) {
            localizedName = null;
        } else {
            localizedName = tabInfo.getLocalizedName();
        }
        if (j2 != 0) {
            TextBinder.bindText(this.tvName, localizedName);
        }
    }

    // Marks every binding as dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 2.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    // Whether any binding is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    // Sets the binding variable with the given id
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (27 != i) {
            return false;
        }
        setViewModel((TabInfo) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
