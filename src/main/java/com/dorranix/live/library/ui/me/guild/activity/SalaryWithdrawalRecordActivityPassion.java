/*
 * Shows a refreshable, pageable list of salary withdrawal records. onCreate inflates the layout,
 * checks each required view in turn, and wraps the views in a MembersPageHolder kept in binding.
 * It then styles the status bar, registers with the default EventBus and wires the refresh,
 * load-more and item-click listeners. Three view-model LiveData observers are attached before
 * refreshApplyRecord asks for the first page. A sticky EventBus event of the Record_Orange type
 * starts the pull-to-refresh again. onDestroy unregisters and clears binding, which is why every
 * later use of binding is null-checked.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.even.RefreshSalaryListEnum;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryWithdrawalRecordAdapter;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.LazyKt;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity2;
import unnamed.ClickHandler2;
import unnamed.CrashReportContinuation;
import unnamed.ImmersionBarHelper;
import unnamed.MembersPageHolder;
import unnamed.LiveDataObserver;
import unnamed.ProviderFactory2;
import unnamed.RefreshSalaryEvent;
import unnamed.SalaryWithdrawalRecordCallback;
import unnamed.SwitchingSupplier;
import unnamed.ViewFinder;
import unnamed.WithdrawalRecordListener;

/**
 * 佣金提取记录
 */
public final class SalaryWithdrawalRecordActivityPassion extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built on the first getValue and then reused, so setAdapter, setOnItemClickListener and
     * showEmpty all work on the same SalaryWithdrawalRecordAdapter instance.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new ProviderFactory2(22));

    /**
     * Set only once every required view has been found, and cleared in onDestroy, so any use after
     * teardown sees null.
     */
    public MembersPageHolder binding;
    /**
     * The view model is obtained lazily from a SwitchingSupplier built with this activity;
     * getViewModel casts the result to GuildViewModel.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new SwitchingSupplier(this, 23));

    public final GuildViewModel getViewModel() {
        return (GuildViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false; the root is attached to the window later
        // by setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_salary_withdrawal_record_passion, null, false);
        // i always holds the id being looked up. If any lookup returns null, the nesting falls
        // through to the throw at the end with that id, so a layout lacking recycler_view reports
        // that resource name.
        int i = R.id.cl_title;
        ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findViewById(i, rootView);
        if (clTitle != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findViewById(i, rootView);
            if (ivBack != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerViewAuditRecord = (RecyclerView) ViewFinder.findViewById(i, rootView);
                if (recyclerViewAuditRecord != null) {
                    i = R.id.refresh_layout;
                    SmartRefreshLayout refreshLayoutAuditRecord = (SmartRefreshLayout) ViewFinder.findViewById(i, rootView);
                    if (refreshLayoutAuditRecord != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewFinder.findViewById(i, rootView);
                        if (tvTitle != null) {
                            // The layout root is cast to LinearLayout, so a layout with a
                            // different root type fails here with a ClassCastException.
                            LinearLayout root = (LinearLayout) rootView;

                            MembersPageHolder memberPageHolder = new MembersPageHolder(
                                    root,
                                    clTitle,
                                    ivBack,
                                    recyclerViewAuditRecord,
                                    refreshLayoutAuditRecord
                            );

                            this.binding = memberPageHolder;
                            setContentView(root);

                            com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.Companion.create(this);
                            immersionBar.transparentStatusBar();
                            immersionBar.statusBarColor(R.color.white);
                            // ImmersionBar's titleBar pads the given view by the status bar
                            // height; here it is the whole root, which keeps content below the
                            // transparent bar.
                            immersionBar.titleBar(memberPageHolder.root);
                            immersionBar.statusBarDarkFont(true);
                            immersionBar.init();

                            // Registration comes after binding is set because the subscriber is
                            // sticky. A stored event can be delivered during register itself, and
                            // the handler needs binding to call autoRefresh.
                            EventBus.getDefault().register(this);


                            MembersPageHolder memberPageHolder2 = this.binding;
                            if (memberPageHolder2 != null) {
                                // The same listener class handles both pull-to-refresh and
                                // load-more; each instance receives this activity.
                                memberPageHolder2.refreshLayout.setOnRefreshListener(new WithdrawalRecordListener(this));
                            }
                            MembersPageHolder memberPageHolder3 = this.binding;
                            if (memberPageHolder3 != null) {
                                memberPageHolder3.refreshLayout.setOnLoadMoreListener(new WithdrawalRecordListener(this));
                            }
                            MembersPageHolder memberPageHolder4 = this.binding;
                            if (memberPageHolder4 != null) {
                                RecyclerView self = memberPageHolder4.recyclerView;
                                self.setLayoutManager(new LinearLayoutManager(this));
                            }
                            MembersPageHolder memberPageHolder5 = this.binding;
                            if (memberPageHolder5 != null) {
                                RecyclerView self = memberPageHolder5.recyclerView;
                                // Attaching the lazy adapter here creates it if it does not exist
                                // yet.
                                self.setAdapter((SalaryWithdrawalRecordAdapter) this.adapter$delegate.getValue());
                            }
                            ((SalaryWithdrawalRecordAdapter) this.adapter$delegate.getValue()).setOnItemClickListener(new WithdrawalRecordListener(this));

                            // Each observer is bound to this activity's lifecycle, so updates stop
                            // after destruction. The callback index (0, 1, 2) selects its
                            // behaviour, and the errors, done and to-do streams each get their own
                            // index.
                            getViewModel().errorReporter.observe(this, new LiveDataObserver(new SalaryWithdrawalRecordCallback(this, 0), 5));
                            getViewModel().loadMoreAuditDoneLiveData.observe(this, new LiveDataObserver(new SalaryWithdrawalRecordCallback(this, 1), 5));
                            getViewModel().loadMoreAuditTodoLiveData.observe(this, new LiveDataObserver(new SalaryWithdrawalRecordCallback(this, 2), 5));
                            MembersPageHolder memberPageHolder6 = this.binding;
                            if (memberPageHolder6 != null) {
                                // The back button gets a ClickHandler2 built with this activity.
                                memberPageHolder6.backButton.setOnClickListener(new ClickHandler2(this, 8));
                            }
                            // The first load runs only after all observers are attached, so its
                            // result reaches them.
                            getViewModel().refreshApplyRecord();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; i still holds the id of the missing view, and
        // getResourceName turns it into a readable name for the message.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate; without it the default EventBus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        this.binding = null;
    }


    //接收刷新信息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onRefreshSalaryListEvent(RefreshSalaryEvent messageEvent) {
        // Null events, and events of any type other than Record_Orange, are ignored.
        if (messageEvent != null && messageEvent.type == RefreshSalaryListEnum.Record_Orange.getType()) {
            MembersPageHolder memberPageHolder = this.binding;
            if (memberPageHolder != null) {
                // autoRefresh fires the refresh listener set in onCreate, so this takes the same
                // path as a manual pull.
                memberPageHolder.refreshLayout.autoRefresh();
            }
        }
    }

    /** Records came: the list shows them (its empty note shows only while it has no rows). */
    public final void showContent() {
        // binding is null after onDestroy, so a late call does nothing.
        if (binding != null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /** No records: the list says so, with the given text or the default empty note. */
    public final void showEmpty(String text) {
        // A new TextView is built on each call and handed to the adapter. It is centred, with 120
        // px of top padding, and a null text falls back to the string resource.
        TextView emptyView = new TextView(this);
        emptyView.setGravity(android.view.Gravity.CENTER);
        emptyView.setPadding(0, 120, 0, 0);
        emptyView.setText(text != null ? text : getString(R.string.grenadine_fetch_data_empty_tips));
        ((SalaryWithdrawalRecordAdapter) adapter$delegate.getValue()).setEmptyView(emptyView);
    }
}
