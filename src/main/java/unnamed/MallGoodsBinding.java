/*
 * Binds a mall goods screen. It maps the inflated layout into view fields and observes the view
 * model's fields and LiveData. It pushes their values into the refresh layout, two tab rows, the
 * goods list, the bottom bar and an info label. User actions come back through onRefresh,
 * onLoadMore and onClick, which read the presenter's fragment at call time. The shared state is
 * dirtyFlags: setVariable, onFieldChange and invalidateAll set bits under the binding's lock, and
 * executeBindings takes and clears them, so each pass touches only views whose inputs changed.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.mall.ErbanNoClassifyBeanRepSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLevelBeanRepSeed;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Implements the refresh, load-more and click callback interfaces itself and hands this to each
 * listener adapter built in the constructor.
 */
public final class MallGoodsBinding extends ViewDataBinding implements RefreshCallback, LoadMoreCallback, BindingCallback {

    /**
     * Maps views that have no binding expression to their slot in the array that mapBindings
     * fills; here slots 9 to 13, while 0 to 8 are the bound views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // variables
    public BindingListAdapter adapter;
    /**
     * Read only inside the callbacks, never in executeBindings, so setting it marks a dirty bit
     * but changes no view.
     */
    public GoodsPresenter presenter;
    /**
     * Source of every observed value; its twelve observables are registered under local field ids
     * 0 to 11, whose dirty bits are 1 << id.
     */
    public MallNumberViewModel viewModel;

    // views
    public final RecyclerView recyclerView;
    public final TabLayout classifyTabLayout;
    public final TabLayout levelTabLayout;
    public final TextView infoText;
    public final TextView buyText;
    public final TextView giveText;
    public final androidx.databinding.ViewStubProxy errorStub;
    public final androidx.databinding.ViewStubProxy noContentStub;

    /**
     * Pending work as bits. 0x1 to 0x800 are observables 0 to 11, 0x1000 the view model, 0x2000
     * the adapter, 0x8000 the presenter and 0x10000 a full invalidation. It is guarded by
     * synchronized (this).
     */
    public long dirtyFlags;

    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout bottomLayout;

    // listeners
    public final RefreshListenerAdapter refreshListener;
    /**
     * Created once and attached to views only on a pass that carries the 0x10000 bit.
     */
    public final LoadMoreListenerAdapter loadMoreListener;
    public final ClickListener5 giveClickListener;
    public final ClickListener5 buyClickListener;
    /**
     * Last listener added to classifyTabLayout. It is kept so the next rebind can remove it before
     * adding the new one; without it, listeners would pile up on every change.
     */
    private TabLayout.OnTabSelectedListener boundClassifySelection;
    /**
     * Same role for levelTabLayout.
     */
    private TabLayout.OnTabSelectedListener boundLevelSelection;

    static {
        // Slot numbers here must match the casts in the private constructor; for example, slot 12
        // is cast to ProgressBar and slot 13 to ViewStub.
        sViewsWithIds.put(R.id.lay_tab2, 9);
        sViewsWithIds.put(R.id.vs_no_content_container, 10);
        sViewsWithIds.put(R.id.mc_container, 11);
        sViewsWithIds.put(R.id.loading_progress, 12);
        sViewsWithIds.put(R.id.vs_error_or_no_data_container, 13);
    }

    public MallGoodsBinding(View view) {
        // mapBindings walks the already inflated tree into 14 slots, 0 to 13, which the private
        // constructor then casts by index.
        this(view, ViewDataBinding.mapBindings(view, 14, null, sViewsWithIds));
    }

    private MallGoodsBinding(View view, Object[] bindings) {
        // 12 observable slots, matching the local field ids 0 to 11 handled in onFieldChange.
        super(view, 12, null);
        // Slots 9, 11 and 12 are only cast into locals and are not kept in fields.
        LinearLayout tabContainer = (LinearLayout) bindings[9];
        ProgressBar loadingProgress = (ProgressBar) bindings[12];
        MaterialCardView cardContainer = (MaterialCardView) bindings[11];
        this.recyclerView = (RecyclerView) bindings[4];
        this.classifyTabLayout = (TabLayout) bindings[1];
        this.levelTabLayout = (TabLayout) bindings[2];
        this.infoText = (TextView) bindings[6];
        this.buyText = (TextView) bindings[8];
        this.giveText = (TextView) bindings[7];
        // Each stub is wrapped in a ViewStubProxy; its getBinding stays null until the stub is
        // inflated.
        this.errorStub = new androidx.databinding.ViewStubProxy((ViewStub) bindings[13]);
        this.noContentStub = new androidx.databinding.ViewStubProxy((ViewStub) bindings[10]);
        // All bits are set until invalidateAll, at the end of this constructor, narrows the value
        // to 0x10000.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag("status_content_container");
        this.bottomLayout = (ConstraintLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.classifyTabLayout.setTag("status_content_container");
        this.levelTabLayout.setTag(null);
        this.infoText.setTag(null);
        this.buyText.setTag(null);
        this.giveText.setTag(null);
        // Links each stub proxy to this binding, so a binding inflated from the stub later belongs
        // to this one.
        this.errorStub.setContainingBinding(this);
        this.noContentStub.setContainingBinding(this);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up for that view.
        view.setTag(R.id.dataBinding, this);
        // listeners
        this.refreshListener = new RefreshListenerAdapter(this, 1);
        this.loadMoreListener = new LoadMoreListenerAdapter(this, 2);
        this.giveClickListener = new ClickListener5(this, 3, 2);
        this.buyClickListener = new ClickListener5(this, 4, 2);
        // Must run last, after every field is assigned, because it requests a rebind that reads
        // those fields. Its 0x10000 bit makes the first pass update every view and attach the
        // listeners.
        invalidateAll();
    }

    // id 3 opens the give-goods screen, id 4 asks to confirm the purchase
    @Override
    public final void onClick(int sourceId) {
        // Any id other than 3 or 4, or a null presenter, does nothing.
        if (sourceId != 3) {
            if (sourceId == 4) {
                GoodsPresenter presenter = this.presenter;
                if (presenter != null) {
                    MallNumberFragment fragment = presenter.fragment;
                    String message = fragment.getString(R.string.kiwi_ensure_buy);
                    // Shows a confirm dialog with the kiwi_ensure_buy text, passing a
                    // VipActionTask built from the presenter and 4 as its action.
                    fragment.getLoadingDialog().showConfirm(message, true, 1, new VipActionTask(presenter, 4));
                    return;
                }
            }
        } else {
            GoodsPresenter presenter = this.presenter;
            if (presenter != null) {
                MallNumberFragment fragment;
                // The fragment is read from the presenter at click time, so the extras use its
                // current libraryBean.
                Intent intent = new Intent((fragment = presenter.fragment).getContext(), GiveGoodsActivityLychee.class);
                // carName joins three parts in order: the kiwi_ensure_number text, the number, and
                // a full-width question mark.
                intent.putExtra("carName",
                        fragment.getString(R.string.kiwi_ensure_number) + fragment.libraryBean.getErbanNo() + "\uff1f");
                // Concatenating with "" makes goodsId a String, whatever type getErbanNo returns.
                intent.putExtra("goodsId", "" + fragment.libraryBean.getErbanNo());
                intent.putExtra("type", fragment.libraryBean.getRuleLevel());
                intent.putExtra("from", "mall");
                fragment.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Loads the next page with loadType 2. pageNum is incremented before the call, so from pageNum
     * 1 it requests page 2. With no presenter or no levelBean nothing happens, and pageNum stays
     * unchanged.
     */
    @Override
    public final void onLoadMore() {
        GoodsPresenter presenter = this.presenter;
        if (presenter != null) {
            MallNumberFragment fragment = presenter.fragment;
            fragment.loadType = 2;
            ErbanNoLevelBeanRepSeed level = fragment.levelBean;
            if (level != null) {
                fragment.loadPage(++fragment.pageNum, 3, level.getCid(), fragment.levelBean.getId());
            }
        }
    }

    /**
     * Reloads with loadType 1 and passes page 1 directly instead of going through pageNum. It uses
     * the selected level's cid and id, and does nothing when there is no presenter or no
     * levelBean.
     */
    @Override
    public final void onRefresh() {
        GoodsPresenter presenter = this.presenter;
        if (presenter != null) {
            MallNumberFragment fragment = presenter.fragment;
            fragment.loadType = 1;
            ErbanNoLevelBeanRepSeed level = fragment.levelBean;
            if (level != null) {
                fragment.loadPage(1, 3, level.getCid(), fragment.levelBean.getId());
            }
        }
    }

    /**
     * Called when an observable registered under localFieldId changes. The switch maps id n to
     * dirty bit 1 << n; for example, id 9 (numberList) maps to 0x200. Returning true asks the
     * framework to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                {
                    ObservableField field = (ObservableField) object;
                    // Only fieldId 0 marks the binding dirty; any other fieldId breaks out, and
                    // the method returns false, so no rebind follows.
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    ObservableData data = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        // Reached for an unknown local id or a non-zero fieldId; nothing is marked dirty.
        return false;
    }

    /**
     * Works in two phases. It first reads each input whose bit is dirty, registering observers as
     * it goes, then writes each view whose mask matches.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Snapshots and clears dirtyFlags under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MallNumberViewModel viewModel = this.viewModel;
        BindingListAdapter adapter = this.adapter;
        TabLayout.OnTabSelectedListener levelSelection;
        boolean loadMoreEnabled;
        int bottomVisibility;
        boolean loadingMore;
        TabLayout.OnTabSelectedListener classifySelection;
        boolean itemAnimatorEnabled;
        boolean refreshing;
        ObservableData classifyData;
        String info;
        List goods;
        ObservableData levelData;
        boolean noMoreData;
        // 0x13fff covers bits 0 to 13 plus 0x10000, so a presenter change alone (0x8000) skips
        // every read and leaves each local at its default.
        if ((0x13fffL & flags) != 0L) {
            // Each 0x110XX mask combines full invalidation, a new view model (0x1000) and one
            // observable's bit. So a view model swap rereads every input, while a loadMoreFinished
            // change (0x8) matches only 0x11008.
            if ((flags & 0x11001L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.subtitle;
                } else {
                    field = null;
                }
                // Registers under id 0 so that changes reach bit 0x1 in onFieldChange; a null
                // field drops the previous registration.
                updateRegistration(0, field);
                if (field != null) {
                    // The subtitle field supplies the listener for levelTabLayout, while title at
                    // id 4 supplies the one for classifyTabLayout.
                    levelSelection = (TabLayout.OnTabSelectedListener) field.get();
                } else {
                    levelSelection = null;
                }
            } else {
                levelSelection = null;
            }
            if ((flags & 0x11002L) != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.backEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value disables load more.
                loadMoreEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                loadMoreEnabled = false;
            }
            long visibilityFlags = flags & 0x11004L;
            if (visibilityFlags != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.selectionMade;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // A null or false value gives GONE (8) and only true gives VISIBLE (0). The
                // skipped branch's default of 0 is never applied, because the write uses the same
                // mask.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (visibilityFlags != 0L) {
                    flags |= visible ? 262144L : 131072L;
                }
                if (!visible) {
                    bottomVisibility = 8;
                } else {
                    bottomVisibility = 0;
                }
            } else {
                bottomVisibility = 0;
            }
            if ((flags & 0x11008L) != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.loadMoreFinished;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // Inverted: loadingMore is true while loadMoreFinished is false or unset, so a
                // null view model yields true.
                loadingMore = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                loadingMore = false;
            }
            if ((flags & 0x11010L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.title;
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    classifySelection = (TabLayout.OnTabSelectedListener) field.get();
                } else {
                    classifySelection = null;
                }
            } else {
                classifySelection = null;
            }
            if ((flags & 0x11020L) != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.itemAnimatorEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                itemAnimatorEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                itemAnimatorEnabled = false;
            }
            if ((flags & 0x11040L) != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.refreshFinished;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // Same inversion: refreshing is true while refreshFinished is false or null.
                refreshing = !ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((flags & 0x11080L) != 0L) {
                if (viewModel != null) {
                    classifyData = viewModel.classifyList;
                } else {
                    classifyData = null;
                }
                updateLiveDataRegistration(7, classifyData);
                if (classifyData != null) {
                    List classifyList = (List) classifyData.getValue();
                }
            } else {
                classifyData = null;
            }
            if ((flags & 0x11100L) != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.discountText;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    info = (String) data.getValue();
                } else {
                    info = null;
                }
            } else {
                info = null;
            }
            // 0x13200 adds the adapter bit 0x2000, so a new adapter rereads numberList and rebinds
            // the list even if the goods did not change.
            if ((flags & 0x13200L) != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.numberList;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    goods = (List) data.getValue();
                } else {
                    goods = null;
                }
            } else {
                goods = null;
            }
            if ((flags & 0x11400L) != 0L) {
                if (viewModel != null) {
                    levelData = viewModel.levelList;
                } else {
                    levelData = null;
                }
                updateLiveDataRegistration(10, levelData);
                if (levelData != null) {
                    List levelList = (List) levelData.getValue();
                }
            } else {
                levelData = null;
            }
            if ((flags & 0x11800L) != 0L) {
                ObservableData data;
                if (viewModel != null) {
                    data = viewModel.noMoreData;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                noMoreData = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                noMoreData = false;
            }
        } else {
            noMoreData = false;
            loadMoreEnabled = false;
            bottomVisibility = 0;
            levelSelection = null;
            info = null;
            loadingMore = false;
            classifySelection = null;
            itemAnimatorEnabled = false;
            refreshing = false;
            classifyData = null;
            goods = null;
            levelData = null;
        }
        // Kept aside because the list write uses this adapter-inclusive mask rather than the
        // 0x110XX pattern.
        long goodsFlags = flags & 0x13200L;
        if ((flags & 0x11040L) != 0L) {
            BindingAdapters.setRefreshing(refreshLayout, refreshing);
        }
        if ((flags & 0x11008L) != 0L) {
            BindingAdapters.setLoadingMore(refreshLayout, loadingMore);
        }
        if ((flags & 0x11800L) != 0L) {
            BindingAdapters.setNoMoreData(refreshLayout, noMoreData);
        }
        // 0x10000 comes only from invalidateAll and the constructor's initial -1, so the four
        // listeners are attached on a full rebind, not on every pass.
        if ((flags & 0x10000L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
            refreshLayout.setOnLoadMoreListener(loadMoreListener);
            buyText.setOnClickListener(buyClickListener);
            giveText.setOnClickListener(giveClickListener);
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed in this pass.
        if ((flags & 0x11002L) != 0L) {
            refreshLayout.setEnableLoadMore(loadMoreEnabled);
        }
        if ((flags & 0x11004L) != 0L) {
            bottomLayout.setVisibility(bottomVisibility);
        }
        if ((flags & 0x11020L) != 0L) {
            ImageHelper.configureItemAnimator(recyclerView, itemAnimatorEnabled);
        }
        if (goodsFlags != 0L) {
            // Receives both the adapter and the list, so a change to either reaches setupAdapter.
            ImageHelper.setupAdapter(recyclerView, adapter, goods);
        }
        if ((flags & 0x11080L) != 0L) {
            TabLayout layout = classifyTabLayout;
            List classifyList = classifyData != null ? (List) classifyData.getValue() : null;
            if (classifyList != null) {
                // A null list leaves the current tabs alone; a non-null list, even an empty one,
                // clears them and rebuilds from scratch.
                layout.removeAllTabs();
                for (int index = 0; index < classifyList.size(); index++) {
                    TabLayout.Tab tab = layout.newTab();
                    tab.setText(((ErbanNoClassifyBeanRepSeed) classifyList.get(index)).getRule());
                    // Selects only the first tab added. For a list of three, tabCount is 0 only
                    // before the first add, so tabs two and three are added unselected.
                    layout.addTab(tab, layout.getTabCount() == 0);
                }
            }
        }
        if ((flags & 0x11010L) != 0L) {
            // The old listener is removed before the new one is added, and the new one is
            // remembered. A null new value therefore just detaches the old listener.
            if (boundClassifySelection != null) {
                classifyTabLayout.removeOnTabSelectedListener(boundClassifySelection);
            }
            if (classifySelection != null) {
                classifyTabLayout.addOnTabSelectedListener(classifySelection);
            }
            boundClassifySelection = classifySelection;
        }
        if ((flags & 0x11400L) != 0L) {
            TabLayout layout = levelTabLayout;
            List levelList = levelData != null ? (List) levelData.getValue() : null;
            if (levelList != null) {
                layout.removeAllTabs();
                for (int index = 0; index < levelList.size(); index++) {
                    TabLayout.Tab tab = layout.newTab();
                    // Level tabs take their text from getCreateRule, while classify tabs use
                    // getRule.
                    tab.setText(((ErbanNoLevelBeanRepSeed) levelList.get(index)).getCreateRule());
                    layout.addTab(tab, layout.getTabCount() == 0);
                }
            }
        }
        if ((flags & 0x11001L) != 0L) {
            if (boundLevelSelection != null) {
                levelTabLayout.removeOnTabSelectedListener(boundLevelSelection);
            }
            if (levelSelection != null) {
                levelTabLayout.addOnTabSelectedListener(levelSelection);
            }
            boundLevelSelection = levelSelection;
        }
        if ((flags & 0x11100L) != 0L) {
            TextBinder.setText(infoText, info);
        }
        // A stub has a binding only after it is inflated; when present, that binding is flushed in
        // the same pass so its views keep pace.
        ViewDataBinding errorBinding = errorStub.getBinding();
        if (errorBinding != null) {
            errorBinding.executePendingBindings();
        }
        ViewDataBinding noContentBinding = noContentStub.getBinding();
        if (noContentBinding != null) {
            noContentBinding.executePendingBindings();
        }
    }

    /**
     * Replaces all pending bits with 0x10000 rather than adding to them. That bit still matches
     * every write mask, so a full rebind follows.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 65536L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, including the presenter bit that no read mask
     * includes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dispatches on variable ids 30 (view model), 16 (adapter), 29 and 7 (presenter). Each stored
     * variable sets its dirty bit, notifies property listeners and requests a rebind; any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            viewModel = (MallNumberViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (16 == variableId) {
            adapter = (BindingListAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;
        }
        // Id 29 is reported as handled, but the value is neither stored nor marked dirty.
        if (29 == variableId) {
            View view = (View) variable;
            return true;
        }
        // The presenter bit 0x8000 is in no read mask, so the rebind changes no view; the
        // callbacks read the new presenter directly.
        if (7 == variableId) {
            presenter = (GoodsPresenter) variable;
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        return false;
    }
}
