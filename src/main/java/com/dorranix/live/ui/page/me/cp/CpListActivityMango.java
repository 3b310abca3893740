/*
 * Lists a user's CP entries from a FootprintViewModel and reloads them when a shown entry is
 * refreshed elsewhere. getBindingConfig reads viewModel10, so it depends on initViews having set
 * it first. onCreate reads userId from the intent, requests the first load, observes the state and
 * error LiveData, and wires up refresh and back. CpRefreshEvent posts collect CP ids into
 * refreshedCpIds. onResume compares those ids with the listed ones, reloads if any match, and then
 * empties the set.
 */
package com.dorranix.live.ui.page.me.cp;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;

import android.graphics.Color;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.ui.base.BaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccessibilityAnnouncer;
import unnamed.ActivityCpListBinding;
import unnamed.BackClickListener;
import unnamed.BaseBindingActivity;
import unnamed.InsetsPaddingListener2;
import unnamed.CollectionUtils;
import unnamed.CpListActivityHolder;
import unnamed.CpListRefreshListener;
import unnamed.CpRefreshEvent;
import unnamed.CpStateObserver;
import unnamed.FootprintViewModel;
import unnamed.ImmersionBarHelper;
import unnamed.InsetsHelper;
import unnamed.StateHolder8;
import unnamed.SupportListAdapter;
import androidx.core.view.ViewCompat;

public final class CpListActivityMango extends BaseBindingActivity {
    public static final int defaultType = 0;

    public SupportListAdapter adapter;

    public FootprintViewModel viewModel10;
    public long userId;
    /**
     * This is passed as the first argument to loadFootprints in onResume, where it is reset to 1
     * before reloading.
     */
    public int typeState = 1;
    /**
     * This holds CP ids received through CpRefreshEvent, in arrival order with duplicates
     * collapsed. It is drained on each onResume.
     */
    public final LinkedHashSet refreshedCpIds = new LinkedHashSet();

    @Override
    public final void initViews() {
        this.viewModel10 = (FootprintViewModel) getViewModel(FootprintViewModel.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        // The same adapter instance is kept in this field and registered in the binding config.
        SupportListAdapter supportListAdapter = new SupportListAdapter(this, this);
        this.adapter = supportListAdapter;
        StateHolder8 stateHolder8 = new StateHolder8(R.layout.activity_cp_list_mango, this.viewModel10);
        stateHolder8.putIfAbsent(7, new CpListActivityHolder(this));
        stateHolder8.putIfAbsent(1, supportListAdapter);
        return stateHolder8;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // SystemBarStyle.auto with transparent scrims in both slots keeps the status and
        // navigation bars transparent in light and dark modes.
        EdgeToEdge.enable(this, SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        // This subscribes onRefreshCpInfo. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        ImmersionBar immersionBar = ImmersionBarHelper.retriever.get(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // If the extra is absent, this falls back to 0. The value is sent to loadFootprints as a
        // string.
        this.userId = getIntent().getLongExtra("userId", 0L);
        RecyclerView recyclerView = ((ActivityCpListBinding) this.binding).recyclerView;
        // The list's current bottom padding is captured as the base that the inset listener works
        // from.
        InsetsPaddingListener2 bottomPaddingListener = new InsetsPaddingListener2(recyclerView, recyclerView.getPaddingBottom(), 2);
        WeakHashMap weakHashMap = AccessibilityAnnouncer.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(((ActivityCpListBinding) this.binding).rootView, bottomPaddingListener);
        InsetsHelper.requestApplyInsets(((ActivityCpListBinding) this.binding).rootView);
        showLoading();
        FootprintViewModel footprintViewModel = this.viewModel10;
        if (footprintViewModel != null) {
            // This is the first load for this user. The result arrives through the view model's
            // LiveData observed below.
            footprintViewModel.loadFootprints(1, 1000, String.valueOf(this.userId));
        }
        BaseViewModel baseViewModel = this.viewModel10;
        if (baseViewModel != null) {
            LiveData stateLiveData = baseViewModel.stateHolder;

            if (stateLiveData != null) {
                // Both observers are bound to this activity's lifecycle; the second argument
                // selects which CpStateObserver behaviour runs.
                stateLiveData.observe(this, new CpStateObserver(this, 0));
            }
        }
        BaseViewModel baseViewModelMango2 = this.viewModel10;
        if (baseViewModelMango2 != null) {
            LiveData errorLiveData = baseViewModelMango2.errorReporter;
            if (errorLiveData != null) {
                errorLiveData.observe(this, new CpStateObserver(this, 1));
            }
        }
        SmartRefreshLayout smartRefreshLayout = ((ActivityCpListBinding) this.binding).refreshLayout;
        // Pull-to-refresh and load-more each get their own CpListRefreshListener instance.
        smartRefreshLayout.setOnRefreshListener(new CpListRefreshListener(this));
        smartRefreshLayout.setOnLoadMoreListener(new CpListRefreshListener(this));
        ((ActivityCpListBinding) this.binding).actionView.setOnClickListener(new BackClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // The guard avoids unregistering when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshCpInfo(CpRefreshEvent event) {
        this.refreshedCpIds.add(event.cpId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FootprintViewModel currentViewModel = this.viewModel10;
        LiveData listLiveData;
        Iterable iterable;
        // A missing view model, LiveData or value all become an empty list, so the scan below
        // simply finds no match.
        if (currentViewModel != null && (listLiveData = currentViewModel.roomList) != null) {
            iterable = (List) listLiveData.getValue();
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        // Listed CP ids are turned into strings to compare with the string ids collected from
        // events. For example, listed ids 12 and 40 become {"12","40"}, so a refreshed "40"
        // triggers a reload and a refreshed "7" does not.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = ((Iterable) iterable).iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((CpInfoBeanSeed) it.next()).getCpId()));
        }
        Set shownCpIds = kotlin.collections.CollectionsKt.toSet(arrayList);
        LinkedHashSet set = this.refreshedCpIds;
        // Reload only if a CP shown in the list was refreshed while away
        boolean needsReload = false;
        // An empty set skips the scan. needsReload stays false, so nothing is reloaded.
        if (set == null || !set.isEmpty()) {
            Iterator refreshedIterator = set.iterator();
            while (true) {
                if (!refreshedIterator.hasNext()) {
                    break;
                }
                if (shownCpIds.contains((String) refreshedIterator.next())) {
                    needsReload = true;
                    break;
                }
            }
        }
        // The set is cleared whether or not a reload happens, so refreshes for CPs not in the list
        // are dropped rather than carried over.
        set.clear();
        if (needsReload) {
            // typeState goes back to 1 before this reload, which requests 2000 entries instead of
            // the 1000 used in onCreate.
            this.typeState = 1;
            FootprintViewModel footprintViewModel = this.viewModel10;
            if (footprintViewModel != null) {
                String valueOf = String.valueOf(this.userId);
                footprintViewModel.loadFootprints(this.typeState, 2000, valueOf);
            }
        }
    }
}
