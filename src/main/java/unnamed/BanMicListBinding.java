/*
 * Binds the ban-mic list screen to a BanMicState, an item adapter and a BanMicHandler. The screen
 * has a back image, a refresh layout around a RecyclerView, and a ViewStub status area. Each of
 * the state's five observable fields and each of the three variables owns one bit of dirtyFlags.
 * setVariable and onFieldChange set bits and request a rebind; executeBindings later consumes the
 * bits and updates only the views that depend on them. The handler is read only by the click,
 * next-page and first-page callbacks, which forward to its activity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class BanMicListBinding extends androidx.databinding.ViewDataBinding implements Action2, VoidCallback, BindingCallback {
    /**
     * Maps view ids that have no binding expression to their slots in the mapBindings array; slots
     * 0 to 3 hold the root, the image, the refresh layout and the list.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public BanMicHandler handler;
    public BanMicListItemBigCatAdapter viewModel;
    public BanMicState state;
    public final ImageView imageView;
    public final RecyclerView micList;
    public final ResourceCoordinator statusView;
    /**
     * Bits: 1 micSwitch, 2 chatSwitch, 4 handSwitch, 8 micUsers, 16 loadingFlag (observed fields 0
     * to 4), 32 state, 64 viewModel, 128 handler, 256 full pass. After construction it is read and
     * written under the instance lock.
     */
    public long dirtyFlags;
    public final SmartRefreshLayout refreshLayout;
    public final TaggedCallbackHolder refreshListener;
    public final ServiceHolder loadMoreListener;
    public final ClickListener5 clickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.v_footprint, 4);
        VIEWS_WITH_IDS.put(R.id.tv_footprint_title, 5);
        VIEWS_WITH_IDS.put(R.id.loading_progress, 6);
        VIEWS_WITH_IDS.put(R.id.vs_error_or_no_data_container, 7);
    }

    public BanMicListBinding(View view) {
        // 5 is the number of observed-field slots, matching the indices 0 to 4 used in
        // onFieldChange and executeBindings.
        super(view, 5, null);
        // Eight view slots: 0 root, 1 image, 2 refresh layout, 3 list, and 4 to 7 from
        // VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(view, 8, null, VIEWS_WITH_IDS);
        ImageView imageView = (ImageView) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[4];
        ResourceCoordinator coordinator = new ResourceCoordinator((ViewStub) bindings[7]);
        this.imageView = imageView;
        this.micList = recyclerView;
        this.statusView = coordinator;
        // All bits stay set until invalidateAll narrows them to 256, the initial-pass bit.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag("status_content_container");
        this.micList.setTag(null);
        // Stores this binding in the stub wrapper.
        this.statusView.quaternary = this;
        view.setTag(R.id.dataBinding, this);
        // These callback objects are created once here and attached to views only in the full pass
        // of executeBindings.
        this.refreshListener = new TaggedCallbackHolder(this, 2);
        this.loadMoreListener = new ServiceHolder(this, 3);
        this.clickListener = new ClickListener5(this, 1, 2);
        // Sets the 256 bit, so the first executeBindings pass wires the listeners and reads every
        // field.
        invalidateAll();
    }

    /**
     * Ignores the id. Does nothing until setVariable has supplied a handler; after that it
     * finishes the handler's activity.
     */
    @Override
    public final void onClick(int i) {
        BanMicHandler banMicHandler = this.handler;
        if (banMicHandler != null) {
            banMicHandler.activity.finish();
        }
    }

    /**
     * Requests the page after the current one and sets loadCount to 2; for example, currentPage 3
     * loads page 4. Does nothing without a handler.
     */
    @Override
    public final void run() {
        BanMicHandler banMicHandler = this.handler;
        if (banMicHandler != null) {
            BanMicListActivityLoquat banMicListActivity = banMicHandler.activity;
            banMicListActivity.loadCount = 2;
            banMicListActivity.loadMicUsers(banMicListActivity.currentPage + 1);
        }
    }

    /**
     * Restarts from page 1 and sets loadCount to 1. Does nothing without a handler.
     */
    @Override
    public final void execute() {
        BanMicHandler banMicHandler = this.handler;
        if (banMicHandler != null) {
            BanMicListActivityLoquat banMicListActivity = banMicHandler.activity;
            banMicListActivity.loadCount = 1;
            banMicListActivity.loadMicUsers(1);
        }
    }

    /**
     * Field id i (0 to 4) sets bit 1 << i, but only for property id 0, the whole-value change;
     * returning true asks for a rebind. Example: a micUsers change arrives as i 3, sets bit 8, and
     * the next pass updates only the list adapter.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ObservableData observableData = (ObservableData) obj;
                            if (i2 == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16;
                                }
                                return true;
                            }
                        }
                    } else {
                        ObservableData observableData = (ObservableData) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    ObservableData observableData = (ObservableData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                ObservableData observableData = (ObservableData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            ObservableData observableData = (ObservableData) obj;
            if (i2 == 0) {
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
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        List list;
        long j;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BanMicState banMicState = this.state;
        BanMicListItemBigCatAdapter dataBindingItemBinder = this.viewModel;
        // 383 is every bit except the handler's 128, which no view depends on. For example, j
        // equal to 128 alone skips every read and every setter below, and only the included status
        // binding is refreshed.
        if ((j & 383) != 0) {
            // 289 is 256 plus the state's 32 plus micSwitch's 1. Each mask below pairs one field
            // bit with 32 and 256 in the same way, so replacing the state re-reads all five
            // fields.
            if ((j & 289) != 0) {
                ObservableData observableData;
                if (banMicState != null) {
                    observableData = banMicState.micSwitch;
                } else {
                    observableData = null;
                }
                // Moves observation slot 0 to the current state's micSwitch; a null state passes
                // null, which removes the observation.
                updateLiveDataRegistration(0, observableData);
                // safeUnbox turns a missing state or a null value into false.
                z2 = androidx.databinding.ViewDataBinding.safeUnbox(observableData != null ? (Boolean) observableData.get() : null);
            } else {
                z2 = false;
            }
            if ((j & 290) != 0) {
                ObservableData observableData3;
                if (banMicState != null) {
                    observableData3 = banMicState.chatSwitch;
                } else {
                    observableData3 = null;
                }
                updateLiveDataRegistration(1, observableData3);
                z = androidx.databinding.ViewDataBinding.safeUnbox(observableData3 != null ? (Boolean) observableData3.get() : null);
            } else {
                z = false;
            }
            if ((j & 292) != 0) {
                ObservableData observableData4;
                if (banMicState != null) {
                    observableData4 = banMicState.handSwitch;
                } else {
                    observableData4 = null;
                }
                updateLiveDataRegistration(2, observableData4);
                z3 = androidx.databinding.ViewDataBinding.safeUnbox(observableData4 != null ? (Boolean) observableData4.get() : null);
            } else {
                z3 = false;
            }
            // 360 also includes the viewModel's 64, because the adapter set-up needs both the item
            // binder and the list.
            if ((j & 360) != 0) {
                ObservableData observableData5;
                if (banMicState != null) {
                    observableData5 = banMicState.micUsers;
                } else {
                    observableData5 = null;
                }
                updateLiveDataRegistration(3, observableData5);
                if (observableData5 != null) {
                    list = (List) observableData5.get();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((j & 304) != 0) {
                ObservableData observableData6;
                if (banMicState != null) {
                    observableData6 = banMicState.loadingFlag;
                } else {
                    observableData6 = null;
                }
                updateLiveDataRegistration(4, observableData6);
                z4 = androidx.databinding.ViewDataBinding.safeUnbox(observableData6 != null ? (Boolean) observableData6.get() : null);
            } else {
                z4 = false;
            }
        } else {
            // These are defaults only. Every setter below is gated by a mask that is a subset of
            // 383, so none of these values reaches a view.
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
            list = null;
        }
        // The listeners depend on no variable, so they are attached only on the full pass.
        if ((j & 256) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
            this.refreshLayout.setOnLoadMoreListener(this.refreshListener);
            this.refreshLayout.setOnRefreshListener(this.loadMoreListener);
        }
        // micSwitch drives refresh-enabled, handSwitch drives load-more-enabled, chatSwitch drives
        // the refreshing state, and loadingFlag goes to setEnableLoadMore.
        if ((j & 289) != 0) {
            BindingAdapters.setRefreshEnabled(this.refreshLayout, z2);
        }
        if ((j & 292) != 0) {
            BindingAdapters.setLoadMoreEnabled(this.refreshLayout, z3);
        }
        if ((j & 290) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, z);
        }
        if ((j & 304) != 0) {
            this.refreshLayout.setEnableLoadMore(z4);
        }
        if ((j & 360) != 0) {
            // Runs when micUsers, the item binder or the state changes; a null list or a null
            // binder is passed on unchanged.
            ImageHelper.setupAdapter(this.micList, dataBindingItemBinder, list);
        }
        // The stub's binding is null until the stub supplies one; once it exists, its pending
        // bindings run in this same pass.
        androidx.databinding.ViewDataBinding includedBinding = (androidx.databinding.ViewDataBinding) this.statusView.primary;
        if (includedBinding != null) {
            includedBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them; earlier bits are covered because the full
            // pass re-reads everything.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the handler's 128, which changes no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Ids 30, 1 and 7 select state, viewModel and handler; any other id changes nothing and
        // returns false.
        if (30 == i) {
            this.state = (BanMicState) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(30);
            requestRebind();
            z = true;
        } else if (1 == i) {
            this.viewModel = (BanMicListItemBigCatAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(1);
            requestRebind();
            z = true;
        } else if (7 == i) {
            this.handler = (BanMicHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(7);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
