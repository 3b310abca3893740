/*
 * Data binding for a room list screen: a SmartRefreshLayout around a RecyclerView, plus a progress
 * bar and an error or no-data ViewStub. setVariable and onFieldChange record changes as bits in
 * dirtyFlags. executeBindings takes and clears those bits, then updates only the affected views
 * from five Boolean observables of the view model and from the adapter. The binding also acts as
 * the refresh and load-more callback: run and execute reach RoomActivityListFragment through
 * listPresenter and load a page.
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

public final class RoomActivityListBinding extends androidx.databinding.ViewDataBinding implements VoidCallback, Action2 {
    /**
     * Holds views with no binding expression and their slots in the mapBindings array: the
     * progress bar at 3 and the stub at 4.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final ServiceHolder refreshListener;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final androidx.databinding.ViewStubProxy errorViewHolder;
    public final TaggedCallbackHolder retryListener;
    public RoomViewModel2 viewModel;
    public RoomActivityAdapterV1 adapter;
    public DataSourceHolder listPresenter;
    /**
     * Besides the bits described in executeBindings, 0x40 marks the adapter, 0x80 marks
     * listPresenter and 0x100 asks for a full rebind. The field is guarded by this. listPresenter
     * is read only when a callback fires, so bit 0x80 updates no view.
     */
    public long dirtyFlags;

    static {
        sViewIds.put(R.id.loading_progress, 3);
        sViewIds.put(R.id.vs_error_or_no_data_container, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change flagged during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RoomViewModel2 viewModel = this.viewModel;
        RoomActivityAdapterV1 adapter = this.adapter;
        boolean isLoading = false;
        boolean isNoMore = false;
        boolean errorHappen = false;
        boolean isRefresh = false;
        boolean isFull = false;

        // Bits 0x1..0x10 track the observed view model fields, 0x20 the view model itself.
        if ((dirtyFlags & 0x13fL) != 0) {
            // Each mask is the field's own bit plus 0x20 for a new view model and 0x100 for a full
            // rebind; for example, 0x122 is 0x100 | 0x20 | 0x2.
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableData loadingData = viewModel != null ? viewModel.loadingVisible : null;
                // Index 0 pairs with case 0 of onFieldChange, which sets bit 0x1. Indexes 1 to 4 below
                // follow the same pairing.
                this.updateLiveDataRegistration(0, loadingData);
                // safeUnbox turns a missing view model or a null value into false.
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableData noMoreData = viewModel != null ? viewModel.followed : null;
                this.updateLiveDataRegistration(1, noMoreData);
                isNoMore = androidx.databinding.ViewDataBinding.safeUnbox(noMoreData != null ? (Boolean) noMoreData.getValue() : null);
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableData errorData = viewModel != null ? viewModel.speaking : null;
                this.updateLiveDataRegistration(2, errorData);
                errorHappen = androidx.databinding.ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : null);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableData refreshData = viewModel != null ? viewModel.micOn : null;
                this.updateLiveDataRegistration(3, refreshData);
                isRefresh = androidx.databinding.ViewDataBinding.safeUnbox(refreshData != null ? (Boolean) refreshData.getValue() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                ObservableData fullData = viewModel != null ? viewModel.refreshEnabled : null;
                this.updateLiveDataRegistration(4, fullData);
                isFull = androidx.databinding.ViewDataBinding.safeUnbox(fullData != null ? (Boolean) fullData.getValue() : null);
            }
        }

        // This is set by the adapter bit 0x40 or by a full rebind.
        long adapterChanged = dirtyFlags & 0x140L;
        if ((dirtyFlags & 0x122L) != 0) {
            BindingAdapters.setNoMoreData(this.refreshLayout, isNoMore);
        }

        if ((dirtyFlags & 0x128L) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, isRefresh);
        }

        if ((dirtyFlags & 0x124L) != 0) {
            BindingAdapters.bindErrorHappen(this.refreshLayout, errorHappen);
        }

        // The listeners are final fields, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.refreshLayout.setOnLoadMoreListener(this.retryListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((dirtyFlags & 0x121L) != 0) {
            // Whether load-more is enabled follows the loadingVisible value.
            this.refreshLayout.setEnableLoadMore(isLoading);
        }

        if (adapterChanged != 0) {
            ImageHelper.setAdapterIfChanged(this.recyclerView, adapter);
        }

        if ((dirtyFlags & 0x130L) != 0) {
            ImageHelper.configureItemAnimator(this.recyclerView, isFull);
        }
        // Before the stub is inflated there is no binding to run, so this step is skipped.
        androidx.databinding.ViewDataBinding errorBinding = (androidx.databinding.ViewDataBinding) this.errorViewHolder.getBinding();
        if (errorBinding != null) {
            errorBinding.executePendingBindings();
        }
    }

    /**
     * Replaces all pending bits with 0x100. Every mask in executeBindings includes that bit, so nothing
     * pending is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits are checked, not the bits of the stub's binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 30 sets viewModel, 16 sets adapter and 7 sets listPresenter; each one marks its bit
        // and requests a rebind. Any other id returns false, so the caller knows it was not
        // handled here.
        if (30 == variableId) {
            this.viewModel = (RoomViewModel2) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            this.notifyPropertyChanged(30);
            requestRebind();
        } else if (16 == variableId) {
            this.adapter = (RoomActivityAdapterV1) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            this.notifyPropertyChanged(16);
            requestRebind();
        } else if (7 == variableId) {
            this.listPresenter = (DataSourceHolder) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            this.notifyPropertyChanged(7);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    public RoomActivityListBinding(View view) {
        super(view, 5, null);
        // The array holds the root at 0, the refresh layout at 1, the list at 2, and the views
        // from sViewIds at 3 and 4.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, sViewIds);
        ProgressBar loadingProgress = (ProgressBar) bindings[3];

        this.recyclerView = (RecyclerView) bindings[2];
        this.errorViewHolder = new androidx.databinding.ViewStubProxy((ViewStub) bindings[4]);
        // invalidateAll below overwrites this with 0x100, so the first pass is a full rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag("status_content_container");
        this.recyclerView.setTag(null);

        // Links the stub's binding, once it is inflated, to this binding.
        this.errorViewHolder.setContainingBinding(this);
        view.setTag(R.id.dataBinding, this);

        // Both callbacks carry this binding and an id. They are created before invalidateAll, so
        // they exist when the 0x100 pass attaches them.
        this.refreshListener = new ServiceHolder(this, 2);
        this.retryListener = new TaggedCallbackHolder(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void run() {
        // Loads the next page: sets selectedIndex to 2 and requests pageNum + 1, for example page
        // 4 after page 3. Nothing happens until a listPresenter is set.
        DataSourceHolder listPresenter = this.listPresenter;
        if (listPresenter != null) {
            RoomActivityListFragment source = listPresenter.source;
            source.selectedIndex = 2;
            source.loadRooms(source.pageNum + 1);
        }
    }

    @Override
    public final void execute() {
        // Reloads from the first page and sets selectedIndex to 1.
        DataSourceHolder listPresenter = this.listPresenter;
        if (listPresenter != null) {
            RoomActivityListFragment source = listPresenter.source;
            source.selectedIndex = 1;
            source.loadRooms(1);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 counts as a change. Slot n sets bit 1 << n, so slot 3 sets 8. Returning
        // true tells the base class that a rebind is needed.
        ObservableData observable;
        switch (localFieldId) {
            case 0: {
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
