/*
 * Binds a screen made of a SmartRefreshLayout around a RecyclerView, plus an error stub, to a
 * RoomViewModel2, an adapter and a presenter. setVariable and onFieldChange only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. execute and run, the Action2 and
 * VoidCallback entries, each load a page through the presenter's ActivityListFragment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.adapter.RoomActivityAdapterV1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FindRoomActivityBinding extends androidx.databinding.ViewDataBinding implements Action2, VoidCallback {
    
    /**
     * Maps layout view ids to slots of the array that mapBindings fills: the progress bar goes to
     * slot 3 and the error stub to slot 4.
     */
    public static final SparseIntArray VIEW_IDS;
    
    public RoomViewModel2 viewModel;
    
    public RoomActivityAdapterV1 adapter;
    
    public final ResourceCoordinator errorStub;
    
    /**
     * Bits 1, 2, 4, 8 and 16 stand for loadingVisible, micOn, followed, speaking and
     * refreshEnabled; 32 for viewModel, 64 for adapter, 128 for presenter, and 256 for a full
     * rebind. A set bit means those views still need updating.
     */
    public long dirtyFlags;
    
    public final TaggedCallbackHolder retryListener;
    
    /**
     * Read only when execute or run is called, not during executeBindings; no mask there includes
     * its bit 128.
     */
    public ActivityListFragmentHolder presenter;
    
    public final SmartRefreshLayout refreshLayout;
    
    public final RecyclerView recyclerView;
    
    public final ServiceHolder refreshListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.loading_progress, 3);
        sparseIntArray.put(R.id.vs_error_or_no_data_container, 4);
    }

    
    public FindRoomActivityBinding(View view) {
        // 5 is the number of observed fields, local ids 0 to 4, matching the cases in onFieldChange.
        super(view, 5, null);
        // Slot 0 is the root ConstraintLayout, 1 the refresh layout, 2 the list, 3 the progress
        // bar and 4 the ViewStub, which is wrapped at once.
        Object[] objArr = mapBindings(view, 5, null, VIEW_IDS);
        ProgressBar progressBar = (ProgressBar) objArr[3];
        RecyclerView recyclerView = (RecyclerView) objArr[2];
        ResourceCoordinator viewStubProxy = new ResourceCoordinator((ViewStub) objArr[4]);
        this.recyclerView = recyclerView;
        this.errorStub = viewStubProxy;
        // All bits are set until invalidateAll below narrows them to 256.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.refreshLayout = (SmartRefreshLayout) objArr[1];
        this.refreshLayout.setTag("status_content_container");
        this.recyclerView.setTag(null);
        viewStubProxy.quaternary = this;
        view.setTag(R.id.dataBinding, this);
        // Both holders are built before invalidateAll, so the first executeBindings, which sees
        // bit 256, can attach them to the refresh layout.
        this.retryListener = new TaggedCallbackHolder(this, 1);
        this.refreshListener = new ServiceHolder(this, 2);
        invalidateAll();
    }

    @Override
    public final void execute() {
        // With no presenter set this does nothing; otherwise it resets totalPages to 1 and reloads
        // page 1.
        ActivityListFragmentHolder presenter = this.presenter;
        if (presenter != null) {
            ActivityListFragment advAdapter = presenter.value;
            advAdapter.totalPages = 1;
            advAdapter.loadPage(1);
        }
    }

    @Override
    public final void run() {
        ActivityListFragmentHolder presenter = this.presenter;
        if (presenter != null) {
            ActivityListFragment advAdapter = presenter.value;
            // Sets totalPages to 2 and loads the page after currentPage, so page 3 leads to page
            // 4.
            advAdapter.totalPages = 2;
            advAdapter.loadPage(advAdapter.currentPage + 1);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        // Because the flags are taken and cleared under the lock, a change that arrives while
        // binding runs sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoomViewModel2 roomViewModel = this.viewModel;
        RoomActivityAdapterV1 adapter = this.adapter;
        // 319 is 256, 32 and all five field bits, so this block runs when any field, the view
        // model or a full rebind is pending. Each inner mask is 256 plus 32 plus one field bit,
        // such as 289 for loadingVisible.
        if ((319 & j) != 0) {
            if ((289 & j) != 0) {
                // A null view model gives a null holder, and safeUnbox turns the resulting null
                // into false.
                ObservableData singleLiveEvent4 = roomViewModel != null ? roomViewModel.loadingVisible : null;
                // The local id given here is the one onFieldChange turns into this field's dirty bit.
                updateLiveDataRegistration(0, singleLiveEvent4);
                z2 = androidx.databinding.ViewDataBinding.safeUnbox(singleLiveEvent4 != null ? (Boolean) singleLiveEvent4.getValue() : null);
            } else {
                z2 = false;
            }
            if ((290 & j) != 0) {
                ObservableData singleLiveEvent = roomViewModel != null ? roomViewModel.micOn : null;
                updateLiveDataRegistration(1, singleLiveEvent);
                z5 = androidx.databinding.ViewDataBinding.safeUnbox(singleLiveEvent != null ? (Boolean) singleLiveEvent.getValue() : null);
            } else {
                z5 = false;
            }
            if ((292 & j) != 0) {
                ObservableData singleLiveEvent2 = roomViewModel != null ? roomViewModel.followed : null;
                updateLiveDataRegistration(2, singleLiveEvent2);
                z3 = androidx.databinding.ViewDataBinding.safeUnbox(singleLiveEvent2 != null ? (Boolean) singleLiveEvent2.getValue() : null);
            } else {
                z3 = false;
            }
            if ((296 & j) != 0) {
                ObservableData singleLiveEvent3 = roomViewModel != null ? roomViewModel.speaking : null;
                updateLiveDataRegistration(3, singleLiveEvent3);
                z4 = androidx.databinding.ViewDataBinding.safeUnbox(singleLiveEvent3 != null ? (Boolean) singleLiveEvent3.getValue() : null);
            } else {
                z4 = false;
            }
            if ((304 & j) != 0) {
                ObservableData singleLiveEvent5 = roomViewModel != null ? roomViewModel.refreshEnabled : null;
                updateLiveDataRegistration(4, singleLiveEvent5);
                z = androidx.databinding.ViewDataBinding.safeUnbox(singleLiveEvent5 != null ? (Boolean) singleLiveEvent5.getValue() : null);
            } else {
                z = false;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
            z5 = false;
        }
        // 320 is 256 plus the adapter bit 64, so a new adapter or a full rebind resets the list's
        // adapter.
        boolean z6 = (320 & j) != 0;
        // micOn feeds setRefreshEnabled, speaking feeds setLoadMoreEnabled, followed feeds
        // setNoMoreData, loadingVisible feeds setEnableLoadMore and refreshEnabled feeds
        // configureItemAnimator.
        if ((290 & j) != 0) {
            BindingAdapters.setRefreshEnabled(this.refreshLayout, z5);
        }
        if ((296 & j) != 0) {
            BindingAdapters.setLoadMoreEnabled(this.refreshLayout, z4);
        }
        if ((292 & j) != 0) {
            BindingAdapters.setNoMoreData(this.refreshLayout, z3);
        }
        // Listeners are attached only on a full rebind, since only invalidateAll sets bit 256.
        if ((256 & j) != 0) {
            this.refreshLayout.setOnLoadMoreListener(this.retryListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((j & 289) != 0) {
            this.refreshLayout.setEnableLoadMore(z2);
        }
        if (z6) {
            ImageHelper.setAdapterIfChanged(this.recyclerView, adapter);
        }
        if ((j & 304) != 0) {
            ImageHelper.configureItemAnimator(this.recyclerView, z);
        }
        // Runs the stub's own pending bindings along with this one; when primary is null this step
        // is skipped.
        androidx.databinding.ViewDataBinding viewDataBinding = (androidx.databinding.ViewDataBinding) this.errorStub.primary;
        if (viewDataBinding != null) {
            viewDataBinding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 256 is in every mask checked in executeBindings, so this forces a complete rebind.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the local id given to updateLiveDataRegistration, 0 to 4, and marks bit 1 << i.
        // Only a change id i2 of 0 sets the bit and returns true; any other id returns false and
        // leaves the flags unchanged.
        if (i == 0) {
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i == 2) {
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        } else if (i == 3) {
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        } else if (i == 4 && i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each accepted variable is cast, stored, given its bit, notified and followed by a rebind
        // request; an unknown id returns false, and an object of the wrong type throws
        // ClassCastException. A new view model sets 32, which every field mask contains, so all
        // five fields are registered again against it.
        if (30 == i) {
            this.viewModel = (RoomViewModel2) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        } else if (16 == i) {
            this.adapter = (RoomActivityAdapterV1) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;
        } else if (7 != i) {
            return false;
        } else {
            this.presenter = (ActivityListFragmentHolder) obj;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
    }
}
