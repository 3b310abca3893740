/*
 * Data binding for a list screen with a back button, a status title, and a refreshable
 * RecyclerView. The constructor locates the views from the root and builds three listeners. Its
 * final invalidateAll schedules a first full pass. onFieldChange and setVariable record changes as
 * bits in dirtyFlags. executeBindings takes and clears those bits, then pushes only the affected
 * values into the views. onClick, run and execute forward to the presenter's fragment: switch the
 * main tab, load the next page, or reload page 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.home.adapter.RoomListAdapterLemon;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StatusLayoutBinding extends androidx.databinding.ViewDataBinding implements Action2, BindingCallback, VoidCallback {

    public final ImageView backButton;

    public final RelativeLayout backLayout;

    public final androidx.databinding.ViewStubProxy errorViewStub;

    // Bits 0x1-0x8 track the observed view model fields, 0x10/0x20/0x80 the variables, 0x100 the initial bind.
    public long dirtyFlags;

    public final TaggedCallbackHolder onRefreshListener;

    public final ClickListener5 onBackClickListener;

    public final ServiceHolder onStateChangeListener;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView statusText;

    public RoomListAdapterLemon adapter;

    public CountryRoomListFragmentHolder presenter;

    public ListStateViewModel viewModel;

    public static final SparseIntArray viewIdIndexMap;

    public StatusLayoutBinding(View view) {

        // 4 is the number of observed view model fields, matching indices 0 to 3 in onFieldChange.
        super(view, 4, null);

        // The 8 slots hold the root at 0, the tagged views at 1 to 4, and the id-mapped views from
        // viewIdIndexMap at 5 to 7.
        Object[] os = androidx.databinding.ViewDataBinding.mapBindings(view, 8, null, StatusLayoutBinding.viewIdIndexMap);

        ImageView imageView = (ImageView) os[1];
        RelativeLayout relativeLayout = (RelativeLayout) os[5];
        ProgressBar progressBar = (ProgressBar) os[6];
        RecyclerView recycler = (RecyclerView) os[4];
        SmartRefreshLayout refresh = (SmartRefreshLayout) os[3];
        TextView statusTextView = (TextView) os[2];
        androidx.databinding.ViewStubProxy errorStub = new androidx.databinding.ViewStubProxy((ViewStub) os[7]);

        this.backButton = imageView;
        this.backLayout = relativeLayout;
        this.recyclerView = recycler;
        this.refreshLayout = refresh;
        this.statusText = statusTextView;
        this.errorViewStub = errorStub;
        // invalidateAll at the end of the constructor overwrites this with 0x100.
        this.dirtyFlags = -1;
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // uses. The refresh layout is given its own string tag instead.
        this.backButton.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.refreshLayout.setTag("status_content_container");
        this.statusText.setTag((Object) null);
        // Links the stub to this binding, so the layout it inflates becomes reachable through
        // getBinding().
        this.errorViewStub.setContainingBinding(this);

        view.setTag(R.id.dataBinding, this);
        // The three listener objects are created once here and attached only during the first
        // executeBindings pass.
        this.onRefreshListener = new TaggedCallbackHolder(this, 2);
        this.onBackClickListener = new ClickListener5(this, 1, 2);
        this.onStateChangeListener = new ServiceHolder(this, 3);

        this.invalidateAll();
    }


    @Override
    public final void onClick(int index) {
        CountryRoomListFragmentHolder presenter = this.presenter;
        if (presenter != null) {
            MainActivityApple activity = (MainActivityApple) presenter.target.getActivity();
            // Stays on tab 4 if the activity is already there, and switches to tab 1 otherwise.
            // Nothing happens while no presenter is set.
            if (activity.mainPosition == 4) {
                activity.switchTab(4);
            } else {
                activity.switchTab(1);
            }
        }
    }

    @Override
    public final void run() {
        CountryRoomListFragmentHolder presenter = this.presenter;
        if (presenter != null) {
            CountryRoomListFragment targetType = presenter.target;
            // Paging load, marked with loadType 2. For example, currentPage 3 requests page 4.
            targetType.loadType = 2;
            targetType.loadPage(targetType.currentPage + 1);
        }
    }

    @Override
    public final void execute() {
        CountryRoomListFragmentHolder presenter = this.presenter;
        if (presenter != null) {
            CountryRoomListFragment targetType = presenter.target;
            // Full reload, marked with loadType 1, which always starts again from page 1.
            targetType.loadType = 1;
            targetType.loadPage(1);
        }
    }

    @Override
    public final boolean onFieldChange(int index, int index1, Object obj) {
        // Field indices 0 to 3 (refreshState, emptyState, noMoreState, title) map to bits 1, 2, 4
        // and 8. Only field id 0 marks a bit; for example, an emptyState change with field id 0
        // sets bit 2 and returns true. Any other index or field id returns false and leaves
        // dirtyFlags unchanged.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        ObservableField titleField = (ObservableField) obj;
                        if (index1 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    ObservableData noMoreState = (ObservableData) obj;
                    if (index1 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                ObservableData emptyState = (ObservableData) obj;
                if (index1 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            ObservableData refreshState = (ObservableData) obj;
            if (index1 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean isLoadingState;
        int noMoreVisibility;
        String countryName;
        boolean isEmptyState;
        long bits;

        // The bits are read and cleared under the same lock the writers use. A change made during
        // this pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            bits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ListStateViewModel viewModel = this.viewModel;
        RoomListAdapterLemon adapter = this.adapter;

        // 0x11f covers the first-pass bit 0x100, the viewModel bit 0x10, and the four field bits.
        // Each block below adds its own bit to 0x110, for example 0x111 for refreshState.
        if ((0x11fL & bits) != 0) {
            if ((bits & 0x111) != 0) {
                ObservableData refreshState = viewModel != null ? viewModel.refreshState : null;
                // The same index 0 that onFieldChange maps to bit 1.
                this.updateLiveDataRegistration(0, refreshState);
                // safeUnbox turns a missing state or a null value into false.
                isLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(refreshState != null ? (Boolean) refreshState.getValue() : null);
            } else {
                isLoadingState = false;
            }

            if ((bits & 0x112) != 0) {
                ObservableData emptyState = viewModel != null ? viewModel.emptyState : null;
                this.updateLiveDataRegistration(1, emptyState);
                isEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
            } else {
                isEmptyState = false;
            }

            long visibilityBits = 0x114L & bits;
            if (visibilityBits != 0) {
                ObservableData noMoreState = viewModel != null ? viewModel.noMoreState : null;
                this.updateLiveDataRegistration(2, noMoreState);
                boolean isNoMore = androidx.databinding.ViewDataBinding.safeUnbox(noMoreState != null ? (Boolean) noMoreState.getValue() : null);
                if (visibilityBits != 0) {
                    bits |= isNoMore ? 1024 : 512;
                }
                // noMoreState true gives VISIBLE (0) and false gives GONE (8). This value is
                // applied to the refresh layout's visibility further down.
                noMoreVisibility = isNoMore ? 0 : 8;
            } else {
                noMoreVisibility = 0;
            }

            if ((bits & 0x118) != 0) {
                ObservableField titleField = viewModel != null ? viewModel.titleField : null;
                // The title is an ObservableField, so it goes through updateRegistration; the ObservableData
                // fields use updateLiveDataRegistration.
                this.updateRegistration(3, titleField);
                CountryInfoSeed titleData = titleField != null ? (CountryInfoSeed) titleField.get() : null;
                // With no title field, or no value in it, the text is set to null.
                if (titleData != null) {
                    countryName = titleData.getCountry();
                } else {
                    countryName = null;
                }
            } else {
                countryName = null;
            }
        } else {
            isLoadingState = false;
            noMoreVisibility = 0;
            countryName = null;
            isEmptyState = false;
        }

        // The adapter is re-applied when its variable changes (0x20) or on the first pass (0x100).
        long adapterBits = 0x120L & bits;

        // Listeners are only attached on the initial bind.
        if ((bits & 0x100) != 0) {
            this.backButton.setOnClickListener(this.onBackClickListener);
            this.refreshLayout.setOnLoadMoreListener(this.onRefreshListener);
            this.refreshLayout.setOnRefreshListener(this.onStateChangeListener);
        }

        if (adapterBits != 0) {
            ImageHelper.setAdapterIfChanged(this.recyclerView, adapter);
        }

        if ((bits & 0x111) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, isLoadingState);
        }

        if ((bits & 0x112) != 0) {
            // The no-more-data flag of the refresh layout is driven by emptyState.
            BindingAdapters.setNoMoreData(this.refreshLayout, isEmptyState);
        }

        if ((bits & 0x114) != 0) {
            this.refreshLayout.setVisibility(noMoreVisibility);
        }

        if ((bits & 0x118) != 0) {
            TextBinder.setText(this.statusText, countryName);
        }

        // primary is null until the stub produces a binding; only then is executePendingBindings called on it.
        androidx.databinding.ViewDataBinding errorBinding = (androidx.databinding.ViewDataBinding) this.errorViewStub.getBinding();
        if (errorBinding != null) {
            errorBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x100 alone makes every block in executeBindings
            // run, so no pending change is skipped.
            this.dirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit is set, including the first-pass bit.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        boolean b = true;
        // Variable ids 30 (viewModel), 16 (adapter) and 7 (presenter) set bits 0x10, 0x20 and 0x80
        // and request a rebind. Any unknown id returns false. No block in executeBindings tests
        // 0x80, because the presenter is read directly when a callback fires.
        if (30 == index) {
            this.viewModel = (ListStateViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
        } else if (16 == index) {
            this.adapter = (RoomListAdapterLemon) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        } else if (29 == index) {
            View view = (View) obj;
        } else if (7 == index) {
            this.presenter = (CountryRoomListFragmentHolder) obj;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    static {
        // The three views without a binding tag are found by resource id and placed in slots 5 to
        // 7 of the mapBindings array.
        viewIdIndexMap = new SparseIntArray();
        StatusLayoutBinding.viewIdIndexMap.put(R.id.ll_back, 5);
        StatusLayoutBinding.viewIdIndexMap.put(R.id.loading_progress, 6);
        StatusLayoutBinding.viewIdIndexMap.put(R.id.vs_error_or_no_data_container, 7);
    }

}
