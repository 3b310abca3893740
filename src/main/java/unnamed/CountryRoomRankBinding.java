/*
 * Binds the country room rank layout: it looks up the views once, routes icon clicks and refresh
 * events to the presenter's activity, and copies four boolean LiveData values from the view model
 * onto the SmartRefreshLayout. Changes reach the views in two steps. setVariable or onFieldChange
 * first marks bits in dirtyFlags and asks for a rebind; executeBindings later takes and clears
 * those bits and updates only the parts whose bits are set. The presenter is read when an event
 * fires, so events that arrive while it is null are dropped.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CountryRoomRankBinding extends androidx.databinding.ViewDataBinding implements VoidCallback, BindingCallback, Action2 {
    /**
     * Maps view ids to slots 4 to 8 of the array that mapBindings returns; slots 0 to 3 are the
     * layout's tagged views, whose tags the constructor then clears.
     */
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.v_footprint, 4);
        VIEW_IDS.put(R.id.tv_footprint_title, 5);
        VIEW_IDS.put(R.id.rv, 6);
        VIEW_IDS.put(R.id.loading_progress, 7);
        VIEW_IDS.put(R.id.vs_error_or_no_data_container, 8);
    }

    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final ResourceCoordinator errorContainer;
    public final SmartRefreshLayout refreshLayout;
    public final ServiceHolder refreshListener;
    public final ClickListener5 leftClick;
    public final TaggedCallbackHolder refreshCallback;
    public final ClickListener5 rightClick;
    /**
     * Bits: 0x1 loading, 0x2 refreshing, 0x4 loadMoreEnabled and 0x8 refreshEnabled (matching
     * observer slots 0 to 3), then 0x10 view model set, 0x20 presenter set and 0x40 full rebind.
     * The field is guarded by this and starts at -1, with every bit set, until invalidateAll in
     * the constructor replaces it with 0x40.
     */
    public long dirtyFlags = -1L;
    public RoomViewModel2 viewModel;
    public CountryRoomHolder presenter;

    public CountryRoomRankBinding(android.view.View root) {
        // 4 is the number of observed fields, matching indexes 0 to 3 in onFieldChange.
        super(root, 4, null);
        // 9 is the length of the returned array, slots 0 to 8.
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 9, null, VIEW_IDS);
        android.widget.ImageView leftView = (android.widget.ImageView) bindings[2];
        android.widget.ImageView rightView = (android.widget.ImageView) bindings[1];
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[7];
        androidx.recyclerview.widget.RecyclerView listView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        android.widget.TextView titleText = (android.widget.TextView) bindings[5];
        android.widget.TextView footprintView = (android.widget.TextView) bindings[4];
        ResourceCoordinator stubProxy = new ResourceCoordinator((android.view.ViewStub) bindings[8]);

        this.leftIcon = leftView;
        this.rightIcon = rightView;
        this.recyclerView = listView;
        this.titleView = titleText;
        this.errorContainer = stubProxy;

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        // Unlike the other tagged views, the refresh layout keeps a tag after binding: the fixed
        // string set here.
        this.refreshLayout.setTag("status_content_container");
        this.errorContainer.quaternary = this;
        // Stores this binding on the root view under R.id.dataBinding, the key the data binding
        // library uses to find a view's binding.
        root.setTag(R.id.dataBinding, this);
        // The numbers are listener ids: rightClick is 1 and leftClick is 2, which onClick maps
        // to finish and to the rule dialog.
        this.refreshListener = new ServiceHolder(this, 4);
        this.leftClick = new ClickListener5(this, 2, 2);
        this.refreshCallback = new TaggedCallbackHolder(this, 3);
        this.rightClick = new ClickListener5(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // leftIcon carries the listener with id 2 and rightIcon the one with id 1, so the left
        // icon opens the rule dialog and the right icon finishes the activity; any other id does
        // nothing.
        switch (sourceId) {
            case 2: {
                CountryRoomHolder holder = this.presenter;
                if (holder != null) {
                    FirstCountryRoomActivityPear activity = holder.activity;
                    activity.getLoadingDialog().showTextDialog(activity.getString(R.string.cucumber_room_rank_rule), true, 6, new ActionDispatcher3(4));
                }
                break;
            }
            case 1: {
                CountryRoomHolder holder = this.presenter;
                if (holder != null) {
                    holder.activity.finish();
                }
                break;
            }
        }
    }

    @Override
    public final void run() {
        // Sets initialPage to 2 and requests the page after currentPage, e.g. page 4 when
        // currentPage is 3; execute below instead restarts at page 1.
        CountryRoomHolder holder = this.presenter;
        if (holder != null) {
            FirstCountryRoomActivityPear activity = holder.activity;
            activity.initialPage = 2;
            activity.loadPage(activity.currentPage + 1);
        }
    }

    @Override
    public final void execute() {
        // Restarts loading from page 1, with initialPage set to 1.
        CountryRoomHolder holder = this.presenter;
        if (holder != null) {
            FirstCountryRoomActivityPear activity = holder.activity;
            activity.initialPage = 1;
            activity.loadPage(1);
        }
    }

    /**
     * Reached through the observers registered in executeBindings, where index is the registration
     * slot. Only fieldId 0 marks the matching dirty bit and returns true; any other fieldId
     * returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int index, int fieldId, Object value) {
        ObservableData entry = null;
        switch (index) {
            case 0:
                // value = viewModel.loading
                entry = (ObservableData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                // value = viewModel.refreshing
                entry = (ObservableData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                // value = viewModel.loadMoreEnabled
                entry = (ObservableData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                // value = viewModel.refreshEnabled
                entry = (ObservableData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        RoomViewModel2 vm;
        boolean loadingFlag;
        boolean refreshingFlag;
        boolean loadMoreEnabled;
        boolean refreshEnabled;
        boolean autoRefreshFlag;
        Boolean b;
        ObservableData source;

        flags = 0L;
        vm = null;
        loadingFlag = false;
        refreshingFlag = false;
        loadMoreEnabled = false;
        refreshEnabled = false;
        autoRefreshFlag = false;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // this pass runs sets a fresh bit for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        vm = viewModel;
        // 0x5f covers the four value bits, the view-model bit and the full-rebind bit. The
        // presenter bit 0x20 is in no mask, since no bound view reads the presenter.
        if ((flags & 0x5fL) != 0) {
            b = null;
            // Each value is re-read when its own bit, the view-model bit or the full-rebind bit is
            // set, e.g. 0x51 = 0x40 | 0x10 | 0x1 for loading. After a change to refreshing alone,
            // flags is 0x2, so only the 0x52 block runs and only setRefreshing is called below.
            if ((flags & 0x51L) != 0) {
                if (vm != null) {
                    source = vm.loading;
                } else {
                    source = null;
                }
                // Points observer slot 0 at the current source in place of the old one; a null
                // view model leaves the slot unobserved. safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, source);
                if (source != null) b = (Boolean) source.getValue();
                loadingFlag = androidx.databinding.ViewDataBinding.safeUnbox(b);
            }
            b = null;
            if ((flags & 0x52L) != 0) {
                if (vm != null) {
                    source = vm.refreshing;
                } else {
                    source = null;
                }
                updateLiveDataRegistration(1, source);
                if (source != null) b = (Boolean) source.getValue();
                refreshingFlag = androidx.databinding.ViewDataBinding.safeUnbox(b);
            }
            b = null;
            if ((flags & 0x54L) != 0) {
                if (vm != null) {
                    source = vm.loadMoreEnabled;
                } else {
                    source = null;
                }
                updateLiveDataRegistration(2, source);
                if (source != null) b = (Boolean) source.getValue();
                loadMoreEnabled = androidx.databinding.ViewDataBinding.safeUnbox(b);
            }
            b = null;
            if ((flags & 0x58L) != 0) {
                if (vm != null) {
                    source = vm.refreshEnabled;
                } else {
                    source = null;
                }
                updateLiveDataRegistration(3, source);
                if (source != null) b = (Boolean) source.getValue();
                refreshEnabled = androidx.databinding.ViewDataBinding.safeUnbox(b);
            }
        }
        // Listeners are attached only on a full rebind, since the listener fields never change
        // after construction.
        if ((flags & 0x40L) != 0) {
            this.leftIcon.setOnClickListener(this.leftClick);
            this.rightIcon.setOnClickListener(this.rightClick);
            refreshLayout.setOnLoadMoreListener(this.refreshCallback);
            refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 0x52L) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, refreshingFlag);
        }
        if ((flags & 0x58L) != 0) {
            BindingAdapters.setRefreshEnabled(this.refreshLayout, refreshEnabled);
        }
        if ((flags & 0x54L) != 0) {
            BindingAdapters.setLoadMoreEnabled(this.refreshLayout, loadMoreEnabled);
        }
        if ((flags & 0x51L) != 0) {
            // When loading reads false, including when the view model or its value is null, the
            // load-more indicator is stopped.
            if (!loadingFlag) this.refreshLayout.finishLoadMore();
        }
        // Runs the pending bindings of the binding held in the error container's primary field, if
        // there is one, in the same pass.
        androidx.databinding.ViewDataBinding binding = (androidx.databinding.ViewDataBinding) this.errorContainer.primary;
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with a full rebind before calling requestRebind.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x40, counts as pending.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean result = true;
        // 30 is the view model id and 7 the presenter id; any other id returns false, so the
        // caller knows the variable was not taken. A new view model sets 0x10, which makes the
        // next pass re-read all four values and move their observers.
        if (30 == id) {
            this.viewModel = (RoomViewModel2) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else if (7 == id) {
            this.presenter = (CountryRoomHolder) value;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }
}
