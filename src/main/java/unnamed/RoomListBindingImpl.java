/*
 * Binds one of two list layouts, chosen by variant, to LiveData held by a view model: variant 1
 * drives a SmartRefreshLayout and RecyclerView from a RoomViewModel's noticeLiveData and
 * roomLiveData, and variant 0 drives them from six values of a RoomViewModel2. setVariable and
 * onFieldChange record each change as a bit in dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, re-registers the observed LiveData slots and updates
 * only the views whose mask matches. The constructor maps the views and ends with invalidateAll,
 * whose full-rebind bit makes the first pass set everything.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * variant must be 0 or 1: the constructor maps views by testing for 1 while every other method
 * branches on 0, so any other value would pair the variant-0 views with the variant-1 bindings.
 */
public final class RoomListBindingImpl extends androidx.databinding.ViewDataBinding implements Action2, VoidCallback {
    /**
     * Holds a RoomViewModel for variant 1 and a RoomViewModel2 (the list flags) for variant 0. executeBindings casts it
     * back by variant, so it must be set only through setVariable.
     */
    public BaseViewModel3 listViewModel;
    /**
     * Built in the constructor and attached as the refresh listener only on a full rebind.
     */
    public final ViewBindingHolder refreshListener;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the ListAdapter2 that executeBindings hands to ImageHelper.setupAdapter together with
     * the list.
     */
    public ListAdapter2 viewModel;
    /**
     * Variant 1 stores the DelegateHolder that execute reads. Variant 0 keeps the FollowHolder
     * built in the constructor, which executeBindings casts back.
     */
    public Object pendingHandler;
    public final int variant;
    // one bit per observed field and bound variable; the highest bit requests a full rebind
    public long dirtyFlags;
    private final void clearDirtyState() {
    }
    
    @Override
    public void run() {
    }
    
    /**
     * Acts only for variant 1: it reads the current room from RoomChatState at call time and
     * reloads room info through the fragment's roomBgVmCherry; variant 0 does nothing.
     */
    @Override
    public final void execute() {
        switch (this.variant) {
        case 0:
            break;
        default:
            DelegateHolder delegateHolder = (DelegateHolder) this.pendingHandler;
            // pendingHandler stays null until setVariable id 7 stores a DelegateHolder, so earlier
            // calls do nothing.
            if (delegateHolder != null) {
                RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                RoomBgFragment tabContentFragment = delegateHolder.delegate;
                int i = tabContentFragment.tabIndex;
                RoomViewModel roomViewModel = tabContentFragment.roomBgVmCherry;
                // Tab 0 passes the room id as a string, e.g. room id 42 gives "42", or null when
                // no room is current; other tabs call the no-argument form.
                if (i == 0) {
                    if (roomViewModel == null) {
                        ObjectsUtil.throwUninitializedProperty("roomBgVmCherry");
                        // If throwUninitializedProperty returns, throw null raises a
                        // NullPointerException, so a null view model is never used.
                        throw null;
                    }
                    roomViewModel.loadRoomInfo(roomInfo != null ? String.valueOf(roomInfo.getRoomId()) : null);
                    break;
                } else {
                    if (roomViewModel == null) {
                        ObjectsUtil.throwUninitializedProperty("roomBgVmCherry");
                        throw null;
                    }
                    roomViewModel.loadRoomInfo();
                }
            }
            break;
        }
    }
    
    /**
     * localFieldId is the slot passed to updateLiveDataRegistration and fieldId 0 marks a change
     * of the whole value; the matching bit (slot n sets 1 << n) is OR-ed in under the lock, and
     * true tells the data binding library a rebind is needed. Variant 1 has slots 0 and 1, variant
     * 0 slots 0 to 5; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (this.variant) {
        default:
            switch (localFieldId) {
            default:
                break;
            case 0:
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            break;
        case 0:
            switch (localFieldId) {
            case 0:
                ObservableData observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            case 4:
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                observable = (ObservableData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            }
            break;
        }
        return false;
    }
    
    /**
     * Each variant snapshots the flags and reads a LiveData only when its own bit, the view-model
     * bit or the full-rebind bit is set. It then pushes a value to a view only under that same
     * mask, so a value left at its default is never applied.
     */
    @Override
    public final void executeBindings() {
        switch (this.variant) {
        default: {
            List list3;
            boolean bindingAdapters2;
            long locallongDirtyFlags2;
            synchronized (this) {
                // Taking and zeroing the flags under the lock means a change arriving during this
                // pass sets new bits and causes another pass rather than being lost.
                locallongDirtyFlags2 = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            ListAdapter2 listAdapter = this.viewModel;
            RoomViewModel roomViewModel = (RoomViewModel) this.listViewModel;
            // Variant 1 bits: 0x1 noticeLiveData, 0x2 roomLiveData, 0x4 adapter, 0x8 view model,
            // 0x10 DelegateHolder, 0x20 full rebind; 0x2f covers every bit read below except 0x10,
            // which only execute uses.
            if ((locallongDirtyFlags2 & 0x2fL) != 0) {
                // 0x29 is 0x20 | 0x8 | 0x1. E.g. flags of 0x2 (roomLiveData changed alone) skip
                // this read and the setRefreshing call below.
                if ((locallongDirtyFlags2 & 0x29L) != 0) {
                    ObservableData data = roomViewModel != null ? roomViewModel.noticeLiveData : null;
                    // Slot 0 here must match case 0 in onFieldChange, which sets bit 0x1.
                    updateLiveDataRegistration(0, data);
                    // safeUnbox turns a null value into false.
                    bindingAdapters2 = androidx.databinding.ViewDataBinding.safeUnbox((data != null ? (Boolean) data.getValue() : null));
                } else {
                    bindingAdapters2 = false;
                }
                // 0x2e is 0x20 | 0x8 | 0x4 | 0x2, so a new adapter also resends the list.
                if ((locallongDirtyFlags2 & 0x2eL) != 0) {
                    ObservableData data = roomViewModel != null ? roomViewModel.roomLiveData : null;
                    updateLiveDataRegistration(1, data);
                    if (data != null) {
                        list3 = (List) data.getValue();
                    } else {
                        list3 = null;
                    }
                } else {
                    list3 = null;
                }
            } else {
                list3 = null;
                bindingAdapters2 = false;
            }
            if ((locallongDirtyFlags2 & 0x29L) != 0) {
                BindingAdapters.setRefreshing(this.refreshLayout, bindingAdapters2);
            }
            // 0x20 is set only by invalidateAll, so the listener and item animator are applied
            // once per full rebind.
            if ((locallongDirtyFlags2 & 0x20L) != 0) {
                this.refreshLayout.setOnRefreshListener(this.refreshListener);
                ImageHelper.configureItemAnimator(this.recyclerView, true);
            }
            if ((locallongDirtyFlags2 & 0x2eL) != 0) {
                // When roomLiveData or its value is null, list3 is null here.
                ImageHelper.setupAdapter(this.recyclerView, listAdapter, list3);
            }
            break;
        }
        case 0: {
            boolean amountValue;
            boolean statusValue;
            boolean bindingAdapters1;
            boolean iconValue;
            boolean bindingAdapters2;
            List list;
            long locallongDirtyFlags1;
            synchronized (this) {
                locallongDirtyFlags1 = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            RoomViewModel2 happyBagViewModel = (RoomViewModel2) this.listViewModel;
            ListAdapter2 listAdapter = this.viewModel;
            // Variant 0 bits: 0x1 loadingVisible, 0x2 noMoreData, 0x4 rankingList, 0x8 refreshing,
            // 0x10 loadingMore, 0x20 refreshEnabled, 0x40 view model, 0x80 adapter, 0x100 id 7,
            // 0x200 full rebind. Each mask below is its own bit plus 0x40 and 0x200, with 0x80
            // added for the list.
            if ((locallongDirtyFlags1 & 0x2ffL) != 0) {
                if ((locallongDirtyFlags1 & 0x241L) != 0) {
                    ObservableData data = happyBagViewModel != null ? happyBagViewModel.loadingVisible : null;
                    // Slots 0 to 5 here must match cases 0 to 5 in onFieldChange, which set bits
                    // 0x1 to 0x20.
                    updateLiveDataRegistration(0, data);
                    amountValue = androidx.databinding.ViewDataBinding.safeUnbox((data != null ? (Boolean) data.getValue() : null));
                } else {
                    amountValue = false;
                }
                if ((locallongDirtyFlags1 & 0x242L) != 0) {
                    ObservableData data = happyBagViewModel != null ? happyBagViewModel.noMoreData : null;
                    updateLiveDataRegistration(1, data);
                    statusValue = androidx.databinding.ViewDataBinding.safeUnbox((data != null ? (Boolean) data.getValue() : null));
                } else {
                    statusValue = false;
                }
                if ((locallongDirtyFlags1 & 0x2c4L) != 0) {
                    ObservableData data = happyBagViewModel != null ? happyBagViewModel.rankingList : null;
                    updateLiveDataRegistration(2, data);
                    if (data != null) {
                        list = (List) data.getValue();
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
                if ((locallongDirtyFlags1 & 0x248L) != 0) {
                    ObservableData data = happyBagViewModel != null ? happyBagViewModel.refreshing : null;
                    updateLiveDataRegistration(3, data);
                    bindingAdapters1 = androidx.databinding.ViewDataBinding.safeUnbox((data != null ? (Boolean) data.getValue() : null));
                } else {
                    bindingAdapters1 = false;
                }
                if ((locallongDirtyFlags1 & 0x250L) != 0) {
                    ObservableData data = happyBagViewModel != null ? happyBagViewModel.loadingMore : null;
                    updateLiveDataRegistration(4, data);
                    iconValue = androidx.databinding.ViewDataBinding.safeUnbox((data != null ? (Boolean) data.getValue() : null));
                } else {
                    iconValue = false;
                }
                if ((locallongDirtyFlags1 & 0x260L) != 0) {
                    ObservableData data = happyBagViewModel != null ? happyBagViewModel.refreshEnabled : null;
                    updateLiveDataRegistration(5, data);
                    bindingAdapters2 = androidx.databinding.ViewDataBinding.safeUnbox((data != null ? (Boolean) data.getValue() : null));
                } else {
                    bindingAdapters2 = false;
                }
            } else {
                // Reached when no masked bit is set; e.g. setVariable(7, null) sets only 0x100,
                // which no mask below includes, so that pass changes no view.
                statusValue = false;
                bindingAdapters1 = false;
                iconValue = false;
                bindingAdapters2 = false;
                list = null;
                amountValue = false;
            }
            if ((locallongDirtyFlags1 & 0x260L) != 0) {
                RecyclerView recyclerViewB = this.recyclerView;
                // Only true acts: it drops the recycler's child views and has its adapter redraw
                // every row; false leaves the list as it is.
                if (bindingAdapters2) {
                    if (recyclerViewB != null) {
                        if (recyclerViewB.getAdapter() != null) {
                            if (recyclerViewB.getChildCount() > 0) {
                                recyclerViewB.removeAllViews();
                            }
                            recyclerViewB.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
            if ((locallongDirtyFlags1 & 0x2c4L) != 0) {
                ImageHelper.setupAdapter(this.recyclerView, listAdapter, list);
            }
            if ((locallongDirtyFlags1 & 0x250L) != 0) {
                BindingAdapters.setLoadingMore(this.refreshLayout, iconValue);
            }
            if ((locallongDirtyFlags1 & 0x242L) != 0) {
                BindingAdapters.setNoMoreData(this.refreshLayout, statusValue);
            }
            if ((locallongDirtyFlags1 & 0x248L) != 0) {
                BindingAdapters.setRefreshing(this.refreshLayout, bindingAdapters1);
            }
            if ((locallongDirtyFlags1 & 0x200L) != 0) {
                // Both listeners are fixed objects from the constructor, so they are attached only
                // on a full rebind.
                this.refreshLayout.setOnLoadMoreListener((FollowHolder) this.pendingHandler);
                this.refreshLayout.setOnRefreshListener(this.refreshListener);
            }
            if ((locallongDirtyFlags1 & 0x241L) != 0) {
                // amountValue carries loadingVisible, so that value switches load-more on or off.
                this.refreshLayout.setEnableLoadMore(amountValue);
            }
            break;
        }
        }
    }
    
    /**
     * Replaces the flags rather than OR-ing them, setting the full-rebind bit that every mask in
     * executeBindings contains, so the next pass re-reads every slot and reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        switch (this.variant) {
        default:
            synchronized (this) {
                this.dirtyFlags = 0x20L;
            }
            break;
        case 0:
            synchronized (this) {
                this.dirtyFlags = 0x200L;
            }
            break;
        }
        this.requestRebind();
    }
    
    /**
     * Both variants give the same answer: true while any bit remains set.
     */
    @Override
    public final boolean hasPendingBindings() {
        switch (this.variant) {
        default:
            synchronized (this) {
                return this.dirtyFlags != 0;
            }
        case 0:
            synchronized (this) {
                return this.dirtyFlags != 0;
            }
        }
    }
    
    /**
     * n is a binding variable id: variant 1 takes 3 for the adapter, 30 for a RoomViewModel and 7
     * for a DelegateHolder; variant 0 takes 1, 30 and 7 (null only). A value of the wrong type
     * throws ClassCastException at the cast before any field changes. An unknown id returns false
     * and changes nothing.
     */
    @Override
    public final boolean setVariable(int n, Object o) {
        switch (this.variant) {
        default:
            switch (n) {
            default:
                return false;
            case 3:
                this.viewModel = (ListAdapter2) o;
                // For every accepted id, setting the bit, notifying listeners of this binding and
                // requesting a rebind happen in that order.
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                this.notifyPropertyChanged(3);
                this.requestRebind();
                return true;
            case 30:
                this.listViewModel = (RoomViewModel) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(30);
                this.requestRebind();
                return true;
            case 7:
                this.pendingHandler = (DelegateHolder) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                this.notifyPropertyChanged(7);
                this.requestRebind();
                return true;
            }
        case 0:
            switch (n) {
            case 30:
                this.listViewModel = (RoomViewModel2) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                this.notifyPropertyChanged(30);
                this.requestRebind();
                return true;
            case 1:
                this.viewModel = (ListAdapter2) o;
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                this.notifyPropertyChanged(1);
                this.requestRebind();
                return true;
            // Variant 0 accepts only null for id 7 and does not overwrite the field, so the
            // constructor's FollowHolder stays. A non-null value
            // throws ClassCastException.
            case 7:
            {
                if (o == null) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    this.notifyPropertyChanged(7);
                    this.requestRebind();
                    return true;
                }
                throw new ClassCastException();
            }
            default:
                return false;
            }
        }
    }
    
    /**
     * The second super argument is the count of LiveData slots, 2 or 6, matching the slots
     * executeBindings registers.
     */
    public RoomListBindingImpl(int variant, View root) {
        super(root, (variant == 1) ? 2 : 6, null);
        this.variant = variant;
        if (variant == 1) {
            // mapBindings finds 3 tagged views for variant 1: the ConstraintLayout root, the
            // refresh layout and the list.
            Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, null);
            RecyclerView listView = (RecyclerView) bindings[2];
            this.recyclerView = listView;
            // Every bit is set until invalidateAll below overwrites the flags with the full-rebind bit
            // alone.
            this.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            (this.refreshLayout = (SmartRefreshLayout) bindings[1]).setTag(null);
            listView.setTag(null);
            // Tagging the root with this binding lets the data binding library find it again from
            // the view.
            root.setTag(R.id.dataBinding, this);
            // Created before invalidateAll because the full rebind attaches it to the refresh
            // layout.
            this.refreshListener = new ViewBindingHolder(this, 1);
            this.invalidateAll();
        }
        else {
            Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, null);
            RecyclerView listView = (RecyclerView) bindings[1];
            // Variant 0 maps only 2 views; the refresh layout is bindings[0].
            SmartRefreshLayout layout = (SmartRefreshLayout) bindings[0];
            this.recyclerView = listView;
            this.refreshLayout = layout;
            this.dirtyFlags = -1L;
            listView.setTag(null);
            layout.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // Created before invalidateAll because the full rebind passes it to
            // setOnLoadMoreListener.
            this.pendingHandler = new FollowHolder((Object) this, 1);
            this.refreshListener = new ViewBindingHolder(this, 2);
            this.invalidateAll();
        }
    }
}
