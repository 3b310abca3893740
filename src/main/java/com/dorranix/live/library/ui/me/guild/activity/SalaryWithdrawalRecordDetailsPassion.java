/*
 * Shows the details of one withdrawal record, named by the recordId intent extra. onCreate checks
 * nine views, wraps them in a CherryHost and styles the status bar. It sets the page title from
 * the opType extra, hides the withdraw button and underlines one text view. It then attaches three
 * LiveData observers and three click listeners. Only after that does it ask the view model for the
 * record through getApplyRecordDetail. onDestroy just clears binding.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import kotlin.Lazy;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.adapter.RecordDetailsAdapter;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;

import kotlin.LazyKt;

import unnamed.BaseActivity2;
import unnamed.CrashReportContinuation;
import unnamed.DetailsClickListener;
import unnamed.ImmersionBarHelper;
import unnamed.LiveDataObserver;
import unnamed.ProviderFactory2;
import unnamed.RecordDetailsHandler;
import unnamed.ResultHandlerFunction;
import unnamed.SwitchingSupplier;
import unnamed.CherryHost;
import unnamed.ViewFinder;

/**
 * 提取记录详情
 */
public final class SalaryWithdrawalRecordDetailsPassion extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on first use; the same RecordDetailsAdapter instance is the one set on the list.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new ProviderFactory2(23));
    public CherryHost binding;
    /**
     * Starts at 1 and is replaced in onCreate by the opType extra, which also defaults to 1.
     */
    public int opType = 1;
    /**
     * Replaced in onCreate by getStringExtra, which yields null when the extra is absent; that
     * value is then passed straight to getApplyRecordDetail.
     */
    public String recordId = "";
    /**
     * Lazily obtained view model; getViewModel casts it to GuildViewModel.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new SwitchingSupplier(this, 24));


    public final GuildViewModel getViewModel() {
        return (GuildViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_salary_withdrawal_record_details_passion, null, false);
        // i tracks the id under lookup so the final throw can name whichever required view is
        // missing.
        int i = R.id.cl_title;
        ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findViewById(i, rootView);
        if (clTitle != null) {
            i = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findViewById(i, rootView);
            if (ivBack != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(i, rootView);
                if (recyclerView != null) {
                    i = R.id.sl_withdraw;
                    ShadowLayout slWithdraw = (ShadowLayout) ViewFinder.findViewById(i, rootView);
                    if (slWithdraw != null) {
                        i = R.id.tv_coins;
                        TextView tvCoins = (TextView) ViewFinder.findViewById(i, rootView);
                        if (tvCoins != null) {
                            i = R.id.tv_contact_the_official;
                            TextView tvContactTheOfficial = (TextView) ViewFinder.findViewById(i, rootView);
                            if (tvContactTheOfficial != null) {
                                i = R.id.tv_status;
                                TextView tvStatus = (TextView) ViewFinder.findViewById(i, rootView);
                                if (tvStatus != null) {
                                    i = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewFinder.findViewById(i, rootView);
                                    if (tvTitle != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // fails.
                                        LinearLayout root = (LinearLayout) rootView;

                                        // The holder's fields have generic names. From the casts
                                        // below: database is the title bar (the only
                                        // ConstraintLayout), photoInserter is the list, cpInserter
                                        // is the withdraw ShadowLayout, and userInfoInserter is
                                        // the back ImageView.
                                        CherryHost memberDetailsPageHolder = new CherryHost(
                                                root,
                                                clTitle,
                                                ivBack,
                                                recyclerView,
                                                slWithdraw,
                                                tvCoins,
                                                tvContactTheOfficial,
                                                tvStatus,
                                                tvTitle
                                        );

                                        this.binding = memberDetailsPageHolder;
                                        setContentView(root);

                                        com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.Companion.create(this);
                                        immersionBar.transparentStatusBar();
                                        immersionBar.statusBarColor(R.color.white);
                                        // The title bar, not the whole root, is padded below the
                                        // transparent status bar.
                                        immersionBar.titleBar((ConstraintLayout) memberDetailsPageHolder.database);
                                        immersionBar.statusBarDarkFont(true);
                                        immersionBar.init();
                                        this.recordId = getIntent().getStringExtra("recordId");
                                        // A missing extra gives 1.
                                        int intExtra = getIntent().getIntExtra("opType", 1);
                                        this.opType = intExtra;
                                        // For example, opType 1 shows the withdraw-coins title,
                                        // while 2 or any other value shows the withdraw-salary
                                        // title.
                                        if (intExtra == 1) {
                                            CherryHost memberDetailsPageHolder2 = this.binding;
                                            if (memberDetailsPageHolder2 != null) {
                                                ((TextView) memberDetailsPageHolder2.titleDeleter).setText(getString(R.string.fig_withdraw_coins));
                                            }
                                        } else {
                                            CherryHost memberDetailsPageHolder3 = this.binding;
                                            if (memberDetailsPageHolder3 != null) {
                                                ((TextView) memberDetailsPageHolder3.titleDeleter).setText(getString(R.string.fig_withdraw_salary));
                                            }
                                        }
                                        CherryHost memberDetailsPageHolder4 = this.binding;
                                        if (memberDetailsPageHolder4 != null) {
                                            // The list gets a vertical LinearLayoutManager before
                                            // its adapter, so rows can be laid out once data
                                            // arrives.
                                            RecyclerView rvRecordDetails = (RecyclerView) memberDetailsPageHolder4.photoInserter;
                                            rvRecordDetails.setLayoutManager(new LinearLayoutManager(this));
                                        }
                                        CherryHost memberDetailsPageHolder5 = this.binding;
                                        if (memberDetailsPageHolder5 != null) {
                                            RecyclerView rvRecordDetails2 = (RecyclerView) memberDetailsPageHolder5.photoInserter;
                                            rvRecordDetails2.setAdapter((RecordDetailsAdapter) this.adapter$delegate.getValue());
                                        }
                                        CherryHost memberDetailsPageHolder6 = this.binding;
                                        if (memberDetailsPageHolder6 != null) {
                                            ((ShadowLayout) memberDetailsPageHolder6.cpInserter).setVisibility(View.GONE);
                                        }
                                        CherryHost memberDetailsPageHolder7 = this.binding;
                                        if (memberDetailsPageHolder7 != null) {
                                            ((TextView) memberDetailsPageHolder7.photoDeleter).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                        }
                                        CherryHost memberDetailsPageHolder8 = this.binding;
                                        if (memberDetailsPageHolder8 != null) {
                                            ((TextView) memberDetailsPageHolder8.photoDeleter).getPaint().setAntiAlias(true);
                                        }

                                        // Errors go to a ResultHandlerFunction that is not given
                                        // this activity, while the two data streams below go to
                                        // RecordDetailsHandler instances that are.
                                        getViewModel().errorReporter.observe(this, new LiveDataObserver(new ResultHandlerFunction(0), 6));
                                        getViewModel().refreshFindEveryBodyLiveData.observe(this, new LiveDataObserver(new RecordDetailsHandler(this, 0), 6));
                                        // Index 0 handles the detail stream and index 1 handles
                                        // the revoke stream, both bound to this activity's
                                        // lifecycle.
                                        getViewModel().revokeGoldLiveData.observe(this, new LiveDataObserver(new RecordDetailsHandler(this, 1), 6));
                                        CherryHost memberDetailsPageHolder9 = this.binding;
                                        if (memberDetailsPageHolder9 != null) {
                                            ((ImageView) memberDetailsPageHolder9.userInfoInserter).setOnClickListener(new DetailsClickListener(this, 0));
                                            ((ShadowLayout) memberDetailsPageHolder9.cpInserter).setOnClickListener(new DetailsClickListener(this, 1));
                                            ((TextView) memberDetailsPageHolder9.photoDeleter).setOnClickListener(new DetailsClickListener(this, 2));
                                        }
                                        // The request is last so that all three observers are
                                        // already listening when its result is posted.
                                        getViewModel().getApplyRecordDetail(recordId);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource held in i.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping binding makes later null-checked uses no-ops; this activity never registers
        // with EventBus, so there is nothing to unregister.
        this.binding = null;
    }


}
