/*
 * Binds the back, share and retry buttons, a SmartRefreshLayout and a RecyclerView to a
 * RoomViewModel2, a SubscriptionAdapter and a RoomActivityClickHandler. Changes arrive either
 * through setVariable, for the three variables, or through onFieldChange, for five observables of
 * the view model. Each path only ORs a bit into dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose masks they hit. onClick, run
 * and execute read presenter when they are called and act on its activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.MyActivityActivityOlive;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.page.home.find.activity.RoomActivityActivityFig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class RecipeDetailBinding extends ViewDataBinding implements BindingCallback, VoidCallback, Action2 {
    public final ImageView backButton;
    public final ClickListener5 backClickListener;
    public final ImageView retryButton;
    public final ClickListener5 retryClickListener;
    public final RecyclerView recyclerView;
    public final ImageView shareButton;
    public final ClickListener5 shareClickListener;
    public final androidx.databinding.ViewStubProxy statusViewStub;
    public final ServiceHolder refreshCallback;
    public final FollowHolder loadListener;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Bit layout: 1, 2, 4, 8 and 16 mark observable slots 0 to 4; 32 marks viewModel, 64 listItem
     * and 128 presenter; 256 marks a full rebind from invalidateAll. Always read and written under
     * this object's lock.
     */
    public long dirtyFlags;
    public SubscriptionAdapter listItem;
    public RoomViewModel2 viewModel;
    public RoomActivityClickHandler presenter;

    /**
     * Maps view ids to the slots, 6 to 9, where mapBindings places those views in its result
     * array.
     */
    public static final SparseIntArray sIncludedViews;

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.v_footprint, 6);
        sIncludedViews.put(R.id.tv_footprint_title, 7);
        sIncludedViews.put(R.id.loading_progress, 8);
        sIncludedViews.put(R.id.vs_error_or_no_data_container, 9);
    }

    public RecipeDetailBinding(android.view.View root) {
        // The 5 matches the five observable slots handled in onFieldChange.
        super(root, 5, null);
        // Fills a 10-slot array; slots 0 to 5 are the views whose tags are cleared below, and
        // slots 6 to 9 come through the id map.
        Object[] objects = ViewDataBinding.mapBindings(root, 10, null, sIncludedViews);
        this.backButton = (ImageView) objects[2];
        this.shareButton = (ImageView) objects[1];
        ProgressBar loadingProgress = (ProgressBar) objects[8];
        this.recyclerView = (RecyclerView) objects[5];
        TextView footprintTitle = (TextView) objects[7];
        TextView footprintView = (TextView) objects[6];
        this.statusViewStub = new androidx.databinding.ViewStubProxy((ViewStub) objects[9]);
        // Every bit is set here, but invalidateAll at the end of the constructor overwrites this
        // with 256.
        this.dirtyFlags = -1L;
        backButton.setTag(null);
        shareButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        retryButton = (ImageView) objects[3];
        retryButton.setTag(null);
        refreshLayout = (SmartRefreshLayout) objects[4];
        refreshLayout.setTag("status_content_container");
        recyclerView.setTag(null);
        // Lets the layout inflated from the stub bind as a child of this binding; executeBindings
        // later runs its pending bindings.
        statusViewStub.setContainingBinding(this);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(com.dorranix.live.R.id.dataBinding, this);
        // The second argument matches onClick's cases: 1 here, 2 for backClickListener and 3 for
        // retryClickListener.
        shareClickListener = new ClickListener5(this, 1, 2);
        refreshCallback = new ServiceHolder(this, 5);
        retryClickListener = new ClickListener5(this, 3, 2);
        backClickListener = new ClickListener5(this, 2, 2);
        loadListener = new FollowHolder(this, 4);
        // Schedules the first full pass; the click, refresh and load-more listeners are attached
        // in that pass, not in the constructor.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Each slot sets its own bit, 1 << localFieldId, and does so only when fieldId is 0.
        // Returning true makes the framework schedule a rebind; returning false ignores the
        // change.
        switch (localFieldId) {
            case 0: {
                ObservableData observable = (ObservableData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableData observable = (ObservableData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableData observable = (ObservableData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableData observable = (ObservableData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableData observable = (ObservableData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
        }
        // executeBindings registers only slots 0 to 4, so any other slot reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        // Taking and zeroing the flags under the lock means a change during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RoomViewModel2 viewModel = this.viewModel;

        SubscriptionAdapter item = this.listItem;
        boolean loadMoreEnabled = false;
        boolean refreshing = false;
        boolean noMoreData = false;
        boolean loadingMore = false;
        List timeLimitedList = null;
        ObservableData observable;
        // 383 covers every bit except presenter's 128. A presenter change alone therefore rebinds
        // nothing, because the click and page methods read presenter at the moment they run.
        if ((flags & 383L) != 0) {
            // 289 is 256 | 32 | 1, so slot 0 is reread on a full rebind, a new viewModel or a
            // change in its own observable; the next three masks follow the same pattern with bits
            // 2, 4 and 8.
            if ((flags & 289L) != 0) {
                if (viewModel != null) {
                    observable = viewModel.loadingVisible;
                } else {
                    observable = null;
                }
                // Moves slot 0's observer onto the current observable, so its later changes reach
                // onFieldChange as localFieldId 0; with no view model the slot is unregistered.
                updateLiveDataRegistration(0, observable);


                // safeUnbox turns null into false, so a missing view model or an unset value
                // disables load-more at the setEnableLoadMore call below.
                loadMoreEnabled = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            }
            if ((flags & 290L) != 0) {
                if (viewModel != null) {
                    observable = viewModel.refreshing;
                } else {
                    observable = null;
                }
                updateLiveDataRegistration(1, observable);


                refreshing = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            }
            if ((flags & 292L) != 0) {
                if (viewModel != null) {
                    observable = viewModel.noMoreData;
                } else {
                    observable = null;
                }
                updateLiveDataRegistration(2, observable);


                noMoreData = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            }
            if ((flags & 296L) != 0) {
                if (viewModel != null) {
                    observable = viewModel.loadingMore;
                } else {
                    observable = null;
                }
                updateLiveDataRegistration(3, observable);


                loadingMore = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            }
            // 368 is 256 | 64 | 32 | 16, so a new listItem alone rebuilds only the adapter. For
            // example, with flags 64, 64 & 368 is 64 while 64 & 289 is 0.
            if ((flags & 368L) != 0) {
                if (viewModel != null) {
                    observable = viewModel.rankingList;
                } else {
                    observable = null;
                }
                updateLiveDataRegistration(4, observable);


                if (observable != null) {
                    // timeLimitedList stays null without a view model or value, and setupAdapter
                    // is still called with it.
                    timeLimitedList = (List) observable.getValue();
                }
            }
        }

        // Listeners are attached only once, on the full rebind
        if ((flags & 256L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.shareButton.setOnClickListener(this.shareClickListener);
            this.retryButton.setOnClickListener(this.retryClickListener);
            this.refreshLayout.setOnLoadMoreListener(this.loadListener);
            this.refreshLayout.setOnRefreshListener(this.refreshCallback);
        }

        // Each view update uses the same mask as the matching read above, so a view is touched
        // only when the value it shows may have changed.
        if ((flags & 290L) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, refreshing);
        }
        if ((flags & 296L) != 0) {
            BindingAdapters.setLoadingMore(this.refreshLayout, loadingMore);
        }
        if ((flags & 292L) != 0) {
            BindingAdapters.setNoMoreData(this.refreshLayout, noMoreData);
        }
        if ((flags & 289L) != 0) {
            this.refreshLayout.setEnableLoadMore(loadMoreEnabled);
        }

        if ((flags & 368L) != 0) {
            ImageHelper.setupAdapter(this.recyclerView, item, timeLimitedList);
        }

        // getBinding stays null until the stub is inflated; after that, every pass also flushes
        // the nested layout's pending bindings.
        ViewDataBinding nestedBinding = (ViewDataBinding) this.statusViewStub.getBinding();
        if (nestedBinding != null) {
            nestedBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 instead of OR-ing drops the other pending bits. That is harmless
            // because 256 falls in every mask and forces a full pass.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including presenter's 128, which no mask in executeBindings
            // reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 30, 21 and 7 select viewModel, listItem and presenter; any other id returns false so
        // the caller knows this layout has no such variable.
        if (30 == variableId) {
            this.viewModel = (RoomViewModel2) value;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            // Each branch marks its own bit, notifies property observers under the same id, then
            // requests a rebind.
            notifyPropertyChanged(30);
            requestRebind();
        } else if (21 == variableId) {
            this.listItem = (SubscriptionAdapter) value;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(21);
            requestRebind();
        } else if (7 == variableId) {
            this.presenter = (RoomActivityClickHandler) value;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int position) {
        // Case 1 finishes the activity; cases 2 and 3 start other activities with a plain Intent
        // and no extras. Nothing happens while presenter is null.
        switch (position) {
            case 3: {
                RoomActivityClickHandler presenter = this.presenter;
                if (presenter != null) {

                    final RoomActivityActivityFig activity = presenter.activity;

                    {
                        final Context context = activity;
                        final Class klass = MyActivityActivityOlive.class;
                        int arg = MyActivityActivityOlive.defaultMode;

                        final Intent intent = new Intent(context, klass);
                        context.startActivity(intent);
                    }
                }
                break;
            }
            case 2: {
                RoomActivityClickHandler presenter = this.presenter;
                if (presenter != null) {
                    final RoomActivityActivityFig activity = presenter.activity;

                    {
                        final Context context = activity;
                        final Class klass = ReleaseActivityActivityDragon.class;
                        int arg = ReleaseActivityActivityDragon.defaultMode;
                        final Intent intent = new Intent(context, klass);

                        context.startActivity(intent);
                    }
                }
                break;
            }
            case 1: {
                RoomActivityClickHandler presenter = this.presenter;
                if (presenter != null) {
                    final RoomActivityActivityFig activity = presenter.activity;
                    activity.finish();
                }
                break;
            }
        }
    }

    /**
     * Loads the next page: it records position 2 on the activity, then loads currentPage + 1, for
     * example page 4 after page 3. It does nothing before a presenter is set.
     */
    @Override
    public final void run() {
        RoomActivityClickHandler presenter = this.presenter;
        if (presenter != null) {
            RoomActivityActivityFig activity = presenter.activity;
            {
                int position = 2;
                RoomActivityActivityFig activity2 = activity;


                activity2.position = position;
                activity2.loadPage(activity2.currentPage + 1);
            }
        }
    }

    /**
     * Reloads from the start: it records position 1, then loads page 1 whatever the current page
     * is. It does nothing without a presenter.
     */
    @Override
    public final void execute() {
        RoomActivityClickHandler presenter = this.presenter;
        if (presenter != null) {
            RoomActivityActivityFig activity = presenter.activity;
            {
                int position = 1;
                RoomActivityActivityFig activity2 = activity;


                activity2.position = position;
                activity2.loadPage(1);
            }
        }
    }
}
