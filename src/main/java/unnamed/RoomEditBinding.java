/*
 * Data binding for a room edit screen that fills a RecyclerView from a live list. The list is
 * reached through roomViewModel.store.target, and the adapter comes from pkInfo. Each trigger sets
 * one bit in dirtyFlags. Bit 1 is the observed data changing, bit 2 is roomViewModel being set,
 * bit 4 is pkInfo being set, and bit 8 is invalidateAll. executeBindings takes and clears those
 * bits under the lock and then rebinds the list. Every access to dirtyFlags is synchronized on the
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

import java.util.List;

public final class RoomEditBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public ListAdapter2 pkInfo;
    public ConfigHolder roomViewModel;
    public final ImageView ivRoomSettingBack;
    public long dirtyFlags;
    public final RecyclerView recyclerView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Only these two views are found by id. They fill slots 2 and 3 of the four-slot array,
        // and slots 0 and 1 hold the root layout and the RecyclerView.
        sparseIntArray.put(R.id.dtv_room_edit_top, 2);
        sparseIntArray.put(R.id.iv_room_setting_back, 3);
    }

    public RoomEditBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, VIEWS_WITH_IDS));
    }

    // The views are mapped before the base constructor runs.
    private RoomEditBinding(View view, Object[] objects) {
        // The base class is told there is one observable local field, which is the live data
        // registered as id 0 in executeBindings.
        super(view, 1, null);
        ImageView roomEditTop = (ImageView) objects[2];
        ImageView roomSettingBack = (ImageView) objects[3];
        this.ivRoomSettingBack = roomSettingBack;
        // Starts with every bit set, and invalidateAll then narrows this to the full-rebind bit.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.recyclerView = (RecyclerView) objects[1];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only property 0 of local field 0, the observed list data, marks bit 1 dirty. Any other
        // change is reported as not handled.
        if (localFieldId == 0) {
            ObservableData data = (ObservableData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared together under the lock, so a change that arrives
            // during the rebind sets fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfigHolder roomViewModel = this.roomViewModel;
        List list = null;
        ListAdapter2 listAdapter = this.pkInfo;
        // Mask 15 covers all four dirty bits, so any one change rebinds the whole list. For
        // example, setVariable(1, adapter) sets bit 4, and 4 & 15 is non-zero.
        long l = dirtyFlags & 15;
        if (l != 0) {
            TypedCallback x = null;
            if (roomViewModel != null) {
                x = roomViewModel.store;
            }
            ObservableData roomRTMData = null;
            if (x != null) {
                roomRTMData = (ObservableData) x.target;
            }
            // The live data is registered on every rebind, which moves observation to the current
            // object and also passes null when the view model or store is missing. Its later
            // changes come back through onFieldChange.
            this.updateLiveDataRegistration(0, roomRTMData);
            if (roomRTMData != null) {
                list = (List) roomRTMData.getValue();
            }
        }
        if (l != 0) {
            // When no data is reachable, list is still null and is passed on that way.
            ImageHelper.setupAdapter(this.recyclerView, listAdapter, list);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int fieldId, Object entry) {
        // Variable id 30 sets the room view model and marks bit 2. Id 1 sets the adapter and marks
        // bit 4. Any other id is rejected with false.
        if (30 == fieldId) {
            this.roomViewModel = (ConfigHolder) entry;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
            return true;
        } else if (1 == fieldId) {
            this.pkInfo = (ListAdapter2) entry;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
