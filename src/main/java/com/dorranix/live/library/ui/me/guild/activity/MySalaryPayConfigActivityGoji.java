/*
 * Shows one salary month's payout setup and how far its review has got. onCreate binds the layout
 * by hand and copies the Intent's unionRole number and salary config bean into the lazily built
 * view model. It then styles the status bar and wires the pay-info list, two LiveData observers
 * and five click listeners. Last, it picks one display from the config's receive way and review
 * status. Within a branch, later setter calls overwrite earlier ones on the same view, so step
 * order decides what shows. onDestroy clears the binding field, and each view access in onCreate
 * checks that field for null first.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.PaymentMethodTypeEnumLemon;
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum;
import com.dorranix.live.library.ui.me.guild.adapter.MySalaryPayInfoFormAdapterGoji;
import com.dorranix.live.library.ui.me.guild.bean.ConfigChannel;
import com.dorranix.live.library.ui.me.guild.bean.ConfigDetail;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;
import com.dorranix.live.library.ui.me.guild.view.SalaryDistributionProgressViewFig;

import java.util.ArrayList;

import kotlin.LazyKt;

import unnamed.ActivityMySalaryPayConfigBinding;
import unnamed.ActionDispatcher2;
import unnamed.BaseActivity2;
import unnamed.ClickAction;
import unnamed.CommonUtils3;
import unnamed.CrashReportContinuation;
import unnamed.ImmersionBarHelper;
import unnamed.LiveDataObserver;
import unnamed.ParcelableCompat;
import unnamed.RoomUpdateTask;
import unnamed.SwitchLambda;
import unnamed.ViewFinder;
import unnamed.ViewModelSupplier;

/**
 * State is split in two. The view model holds the role index and config taken from the Intent. The
 * binding exists from the end of view lookup in onCreate until onDestroy.
 */
public final class MySalaryPayConfigActivityGoji extends BaseActivity2 {

    public static final int UNSET_VALUE = 0;

    /** Lazily created view model; read it through {@link #getViewModel()}. */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelSupplier(this, 25));

    /**
     * Every reader in onCreate goes through this getter, so the values written at the start
     * (selectedIndex, salaryPayConfig) are the ones the status branches read back later. The cast
     * throws ClassCastException if the supplier yields another type.
     */
    public final SalaryDistributionModel getViewModel() {
        return (SalaryDistributionModel) viewModelLazy.getValue();
    }

    /**
     * Null until view lookup succeeds and again after onDestroy. Code that reaches views through
     * this field checks it for null each time rather than assuming onCreate finished.
     */
    public ActivityMySalaryPayConfigBinding binding;
    /**
     * Built in onCreate with the row layout and attached to recyclerPayInfo. It holds no rows
     * until a status branch hands it the list from CommonUtils3.buildPayInfoList.
     */
    public MySalaryPayInfoFormAdapterGoji payInfoAdapter;

    /**
     * Runs the whole screen setup in a fixed order: bind views, read Intent values, configure the
     * status bar, set up the list, observers and clicks, then choose a display. Example: an
     * official-disbursement detail with Success status, selectedIndex 1, an editable config and a
     * month other than this one first gets setProgress(2, 2) with approved text. It then gets
     * setProgress(2, 1) with payment-info and in-progress text, which is what stays on screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: Android throws SuperNotCalledException when an Activity subclass skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // A null parent with attachToRoot false returns the inflated tree detached, so nothing
        // shows until setContentView adds it. Layout params on the root element are not resolved
        // against any container here.
        View view = layoutInflater.inflate(R.layout.activity_my_salary_pay_config_goji, null, false);
        // Views are looked up in layout order; the first missing one stops the lookup.
        int missingId = R.id.cl_title;
        // binding5 stays null unless every lookup below succeeds. Before each lookup, missingId is
        // moved to that view's ID, so after a break it names exactly the view that failed, not the
        // last one found.
        ActivityMySalaryPayConfigBinding binding5 = null;
        // Each break findViews jumps past the constructor call to the null test after the block.
        // This gives one exit path for any missing view without twenty-two nested ifs.
        findViews:
        {
            // The cast is checked against the view actually found. A view of another class under
            // this ID throws ClassCastException here instead of taking the break path, which only
            // catches null.
            ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_title, view);
            if (clTitle == null) {
                break findViews;
            }
            missingId = R.id.img_agent_avatar;
            ImageFilterView imgAgentAvatar = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_agent_avatar, view);
            if (imgAgentAvatar == null) {
                break findViews;
            }
            missingId = R.id.img_agent_country;
            ImageFilterView imgAgentCountry = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_agent_country, view);
            if (imgAgentCountry == null) {
                break findViews;
            }
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
            if (ivBack == null) {
                break findViews;
            }
            missingId = R.id.ll_co_and_resubmit;
            LinearLayout llCoAndResubmit = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_co_and_resubmit, view);
            if (llCoAndResubmit == null) {
                break findViews;
            }
            missingId = R.id.ll_edit_submit;
            LinearLayout llEditSubmit = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_edit_submit, view);
            if (llEditSubmit == null) {
                break findViews;
            }
            missingId = R.id.recycler_pay_info;
            RecyclerView recyclerPayInfo = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_pay_info, view);
            if (recyclerPayInfo == null) {
                break findViews;
            }
            missingId = R.id.salaryProgressView;
            SalaryDistributionProgressViewFig salaryProgressView = (SalaryDistributionProgressViewFig) ViewFinder.findChildViewById(R.id.salaryProgressView, view);
            if (salaryProgressView == null) {
                break findViews;
            }
            missingId = R.id.sd_agent_avatar;
            ShadowLayout sdAgentAvatar = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_agent_avatar, view);
            if (sdAgentAvatar == null) {
                break findViews;
            }
            missingId = R.id.sd_agent_layout;
            ShadowLayout sdAgentLayout = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_agent_layout, view);
            if (sdAgentLayout == null) {
                break findViews;
            }
            missingId = R.id.sd_edit;
            ShadowLayout sdEdit = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_edit, view);
            if (sdEdit == null) {
                break findViews;
            }
            missingId = R.id.sd_refuseReason;
            ShadowLayout sdRefuseReason = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_refuseReason, view);
            if (sdRefuseReason == null) {
                break findViews;
            }
            missingId = R.id.sd_resubmit;
            ShadowLayout sdResubmit = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_resubmit, view);
            if (sdResubmit == null) {
                break findViews;
            }
            missingId = R.id.sd_submit;
            ShadowLayout sdSubmit = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_submit, view);
            if (sdSubmit == null) {
                break findViews;
            }
            missingId = R.id.tv_agent_id;
            TextView tvAgentId = (TextView) ViewFinder.findChildViewById(R.id.tv_agent_id, view);
            if (tvAgentId == null) {
                break findViews;
            }
            missingId = R.id.tv_agent_name;
            TextView tvAgentName = (TextView) ViewFinder.findChildViewById(R.id.tv_agent_name, view);
            if (tvAgentName == null) {
                break findViews;
            }
            missingId = R.id.tv_contact_official;
            TextView tvContactOfficial = (TextView) ViewFinder.findChildViewById(R.id.tv_contact_official, view);
            if (tvContactOfficial == null) {
                break findViews;
            }
            missingId = R.id.tv_distribution_tip;
            TextView tvDistributionTip = (TextView) ViewFinder.findChildViewById(R.id.tv_distribution_tip, view);
            if (tvDistributionTip == null) {
                break findViews;
            }
            missingId = R.id.tv_payment_method;
            TextView tvPaymentMethod = (TextView) ViewFinder.findChildViewById(R.id.tv_payment_method, view);
            if (tvPaymentMethod == null) {
                break findViews;
            }
            missingId = R.id.tv_refuseReason;
            TextView tvRefuseReason = (TextView) ViewFinder.findChildViewById(R.id.tv_refuseReason, view);
            if (tvRefuseReason == null) {
                break findViews;
            }
            missingId = R.id.tv_status;
            TextView tvStatus = (TextView) ViewFinder.findChildViewById(R.id.tv_status, view);
            if (tvStatus == null) {
                break findViews;
            }
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
            if (tvTitle == null) {
                break findViews;
            }
            // Reached only when all twenty-two lookups returned a view. The inflated root is cast
            // to LinearLayout, so the layout's top element must be one. Arguments must follow the
            // constructor's order; several share a type (the ShadowLayouts, the TextViews), so a
            // swap would still compile but bind the wrong view.
            binding5 = new ActivityMySalaryPayConfigBinding((LinearLayout) view, clTitle, imgAgentAvatar, imgAgentCountry,
                    ivBack, llCoAndResubmit, llEditSubmit, recyclerPayInfo, salaryProgressView, sdAgentAvatar,
                    sdAgentLayout, sdEdit, sdRefuseReason, sdResubmit, sdSubmit, tvAgentId, tvAgentName,
                    tvContactOfficial, tvDistributionTip, tvPaymentMethod, tvRefuseReason, tvStatus, tvTitle);
        }
        // getResourceName gives the ID's full package:type/entry name. If only the tv_status
        // lookup failed, for example, the message ends in id/tv_status.
        if (binding5 == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            // Ends setup so no later step runs without a binding.
            return;
        }
        // The field is filled before setContentView and before any observer or listener is
        // registered, so those later steps can reach views through it.
        binding = binding5;
        setContentView((LinearLayout) binding5.root);
        // Intent values are copied into the view model before anything reads them. The branches
        // below read selectedIndex and salaryPayConfig back from the model, not from the Intent.
        SalaryDistributionModel viewModel = getViewModel();
        Intent intent = getIntent();
        // A null Intent and an absent extra both give 0. selectedIndex is read only in the
        // official and agent Success blocks. There, the value 1 makes the first setProgress
        // argument 2, and any other value, 0 included, makes it 3.
        viewModel.selectedIndex = intent != null ? intent.getIntExtra("unionRole", 0) : 0;
        SalaryDistributionModel viewModelForSet = getViewModel();
        // The bean travels as a Serializable under the key mySalaryPayConfigBean, read through a
        // compat helper that is told the expected class. If it yields null, the whole status
        // section at the end of onCreate is skipped.
        viewModelForSet.salaryPayConfig = (MySalaryPayConfigBeanSeed) ParcelableCompat.getSerializableExtraCompat(getIntent(), "mySalaryPayConfigBean", MySalaryPayConfigBeanSeed.class);

        // Builder calls only collect settings and init() applies them, so init must stay last. The
        // settings are a transparent status bar, a white bar color and dark font. titleBar
        // receives the root view so the library can keep the layout clear of the bar.
        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.white);
        immersionBar.titleBar(binding != null ? binding.root : null);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        if (binding != null) {
            TextView textView = binding.tvTitle;
            // The title is the localized prefix, one space, then getGiveMonth's value. The config
            // is read from the view model, so it must already be stored there before this runs.
            StringBuilder sb = new StringBuilder();
            String resource = getString(R.string.durian_salary_for);
            StringBuilder append = sb.append(resource).append(' ');
            MySalaryPayConfigBeanSeed salaryPayConfig = getViewModel().salaryPayConfig;
            textView.setText(append.append(salaryPayConfig != null ? salaryPayConfig.getGiveMonth() : null).toString());
        }
        if (binding != null) {
            RecyclerView recyclerView = (RecyclerView) binding.recyclerPayInfo;
            // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager
            // defaults to a vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // Takes the row layout ID. The adapter stays empty until a status branch supplies rows, so
        // the refusal branches and the non-success guild-leader case leave it with no data.
        payInfoAdapter = new MySalaryPayInfoFormAdapterGoji(R.layout.item_my_salary_pay_info_form_goji);
        if (binding != null) {
            RecyclerView recyclerView2 = (RecyclerView) binding.recyclerPayInfo;
            recyclerView2.setAdapter(payInfoAdapter);
        }
        // Underline the "contact official" link.
        if (binding != null) {
            // 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces the whole flag set instead of
            // adding one flag, so it also clears anti-aliasing. The next block turns that back on;
            // swapping the two blocks would lose it again.
            Paint paint = binding.tvContactOfficial.getPaint();
            if (paint != null) {
                paint.setFlags(8);
            }
        }
        if (binding != null) {
            Paint paint2 = binding.tvContactOfficial.getPaint();
            if (paint2 != null) {
                paint2.setAntiAlias(true);
            }
        }
        // Both observers are tied to this activity's lifecycle. LiveData delivers to them only
        // once the activity reaches STARTED, after every branch below has run, and removes them on
        // destroy. The bannerState observer wraps a dispatcher built without the activity; the
        // unionState one wraps a RoomUpdateTask built with this.
        MutableLiveData state = getViewModel().bannerState;
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(14);
        state.observe(this, new LiveDataObserver(actionDispatcher2, 11));
        MutableLiveData state2 = getViewModel().unionState;
        RoomUpdateTask roomUpdateTask2 = new RoomUpdateTask(this, 13);
        state2.observe(this, new LiveDataObserver(roomUpdateTask2, 11));

        if (binding != null) {
            // Each listener is a ClickAction built with the activity and a distinct number from 0
            // to 4: ivBack 2, sdAgentAvatar 3, sdAgentLayout 4, sdEdit 0, tvContactOfficial 1. A
            // view that a branch below sets to GONE keeps its listener but can no longer be
            // tapped.
            binding.ivBack.setOnClickListener(new ClickAction(this, 2));
            ((ShadowLayout) binding.sdAgentAvatar).setOnClickListener(new ClickAction(this, 3));
            ((ShadowLayout) binding.sdAgentLayout).setOnClickListener(new ClickAction(this, 4));
            ((ShadowLayout) binding.sdEdit).setOnClickListener(new ClickAction(this, 0));
            binding.tvContactOfficial.setOnClickListener(new ClickAction(this, 1));
        }

        // The progress display depends on who pays out the salary and on the review status.
        MySalaryPayConfigBeanSeed salaryPayConfig = getViewModel().salaryPayConfig;
        // Nothing below runs without a config. With no detail, or with a receive way that is null
        // or matches none of the three types, only the title, the wiring above and the layout's
        // own defaults show.
        if (salaryPayConfig != null) {
            ConfigDetail detail = salaryPayConfig.getDetail();
            ConfigChannel channel = salaryPayConfig.getChannel();
            if (detail != null) {
                // The way is a boxed Integer. Every test below checks it for null before calling
                // intValue(), so a null way falls through all three type tests without unboxing.
                Integer reciveDetailWay = detail.getReceiveDetailWay();
                // In every way, the tip text color is the same string throughout, while the status
                // color differs between rejected, approved and in-progress displays.
                if (reciveDetailWay != null && reciveDetailWay.intValue() == PaymentMethodTypeEnumLemon.OFFICIAL_DISBURSEMENT_Lemon.getType()) {
                    if (binding != null) {
                        ((TextView) binding.tvPaymentMethod).setText(getString(R.string.durian_official_disbursement));
                    }
                    // The negated test sends PresidentReviewing_Lemon, Expired_Lemon and
                    // OperationsCancel_Lemon to the pending display in the final else. Refused and
                    // Success each get their own block. Any other status changes only the
                    // payment-method text set just above.
                    int status = detail.getStatus();
                    if (status != WithdrawalRecordEnum.PresidentReviewing_Lemon.getStatus() && status != WithdrawalRecordEnum.Expired_Lemon.getStatus() && status != WithdrawalRecordEnum.OperationsCancel_Lemon.getStatus()) {
                        if (status == WithdrawalRecordEnum.PresidentRefused_Lemon.getStatus()) {
                            // Refusal uses setProgress(3, 3) without reading selectedIndex, unlike
                            // the Success block below. It pairs the guild-leader review tip with
                            // the reject status.
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 3);
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressView = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string = getString(R.string.lychee_guild_leader_review);
                                salaryDistributionProgressView.setTipText(string);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressViewFig2 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string2 = getString(R.string.blueberry_reject);
                                salaryDistributionProgressViewFig2.setStatusText(string2);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#FF9771"));
                            }
                            String handlerNick = detail.getHandlerNick();
                            // The handler line is set only for a non-empty nick and reads as the
                            // localized by-word, a space, then the nick. For a null or empty nick
                            // setHandlerNick is not called, so the view keeps whatever it showed
                            // before.
                            if (handlerNick != null && handlerNick.length() != 0 && binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setHandlerNick(getString(R.string.lychee_by) + " " + detail.getHandlerNick());
                            }
                            // Refusal reveals the reason card, filled from getRefuseReason, and
                            // the row holding the resubmit controls. setVisibility takes 0 for
                            // VISIBLE and 8 for GONE, so the edit card shows only when canUpdate
                            // or canUpdateDelay is true.
                            if (binding != null) {
                                ((ShadowLayout) binding.sdRefuseReason).setVisibility(0);
                            }
                            if (binding != null) {
                                ((TextView) binding.tvRefuseReason).setText(detail.getRefuseReason());
                            }
                            // llCoAndResubmit is made visible only in the two refusal blocks;
                            // success and pending use llEditSubmit instead.
                            if (binding != null) {
                                binding.llCoAndResubmit.setVisibility(0);
                            }
                            if (binding != null) {
                                ((ShadowLayout) binding.sdEdit).setVisibility((salaryPayConfig.getCanUpdate() || salaryPayConfig.getCanUpdateDelay()) ? 0 : 8);
                            }
                            // tvStatus is changed only in the two refusal blocks; every other
                            // status keeps the text the layout gave it.
                            if (binding != null) {
                                binding.tvStatus.setText(getString(R.string.durian_reason_for_rejection));
                            }
                        } else if (status == WithdrawalRecordEnum.Success_Lemon.getStatus()) {
                            // selectedIndex 1 gives setProgress(2, 2) and any other value gives
                            // (3, 3). The same first-argument rule recurs in the editable override
                            // further down this block.
                            if (getViewModel().selectedIndex == 1) {
                                if (binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(2, 2);
                                }
                            } else if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 3);
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressViewFig3 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string3 = getString(R.string.lychee_official_processing);
                                salaryDistributionProgressViewFig3.setTipText(string3);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressViewFig4 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string4 = getString(R.string.fig_approved);
                                salaryDistributionProgressViewFig4.setStatusText(string4);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#43CF7C"));
                            }
                            String handlerNick2 = detail.getHandlerNick();
                            if (handlerNick2 != null && handlerNick2.length() != 0 && binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setHandlerNick(getString(R.string.lychee_by) + " " + detail.getHandlerNick());
                            }
                            if (binding != null) {
                                // tvDistributionTip is made visible only in Success and pending
                                // blocks, each with its own please-wait message. The refusal
                                // blocks never show it.
                                binding.tvDistributionTip.setVisibility(0);
                            }
                            if (binding != null) {
                                binding.tvDistributionTip.setText(getString(R.string.lychee_official_processing_please_wait));
                            }
                            // Rows are built from both the channel and the detail and handed to
                            // the adapter through setNewData. The list is made visible right after
                            // its data is set.
                            ArrayList payInfoList = CommonUtils3.buildPayInfoList(channel, detail);
                            MySalaryPayInfoFormAdapterGoji mySalaryPayInfoFormAdapter = payInfoAdapter;
                            if (mySalaryPayInfoFormAdapter != null) {
                                mySalaryPayInfoFormAdapter.setNewData(payInfoList);
                            }
                            if (binding != null) {
                                ((RecyclerView) binding.recyclerPayInfo).setVisibility(0);
                            }
                            // The edit/submit row appears when either update flag is true and is
                            // set to GONE otherwise. Inside, sdAgentLayout is GONE for this
                            // month's detail and VISIBLE for any other month.
                            if (salaryPayConfig.getCanUpdate() || salaryPayConfig.getCanUpdateDelay()) {
                                if (binding != null) {
                                    binding.llEditSubmit.setVisibility(0);
                                }
                                if (binding != null) {
                                    ((ShadowLayout) binding.sdAgentLayout).setVisibility(salaryPayConfig.isThisMonthDetail() ? 8 : 0);
                                }
                                // For an editable config from another month, these calls run after
                                // the approved settings above and overwrite them. Example:
                                // selectedIndex 0 first sets (3, 3), then (3, 1) here with the
                                // payment-info tip and in-progress status, so (3, 1) remains. For
                                // this month's detail the approved display stays.
                                if (!salaryPayConfig.isThisMonthDetail()) {
                                    if (getViewModel().selectedIndex == 1) {
                                        if (binding != null) {
                                            ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(2, 1);
                                        }
                                    } else if (binding != null) {
                                        ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 1);
                                    }
                                    if (binding != null) {
                                        SalaryDistributionProgressViewFig salaryDistributionProgressViewFig5 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                        String string5 = getString(R.string.lychee_payment_info);
                                        salaryDistributionProgressViewFig5.setTipText(string5);
                                    }
                                    if (binding != null) {
                                        ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                                    }
                                    if (binding != null) {
                                        SalaryDistributionProgressViewFig salaryDistributionProgressViewFig6 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                        String string6 = getString(R.string.lychee_in_progress);
                                        salaryDistributionProgressViewFig6.setStatusText(string6);
                                    }
                                    if (binding != null) {
                                        ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#7859FD"));
                                    }
                                }
                            } else if (binding != null) {
                                // A success that is not editable explicitly sets the edit/submit
                                // row to GONE. The pending branch has no such else.
                                binding.llEditSubmit.setVisibility(8);
                            }
                        }
                    } else {
                        // Pending statuses get (3, 2) for any selectedIndex. They show the
                        // guild-leader review tip, in-progress status, a wait message and the
                        // pay-info list.
                        if (binding != null) {
                            ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 2);
                        }
                        if (binding != null) {
                            SalaryDistributionProgressViewFig salaryDistributionProgressViewFig7 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                            String string7 = getString(R.string.lychee_guild_leader_review);
                            salaryDistributionProgressViewFig7.setTipText(string7);
                        }
                        if (binding != null) {
                            ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                        }
                        if (binding != null) {
                            SalaryDistributionProgressViewFig salaryDistributionProgressViewFig8 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                            String string8 = getString(R.string.lychee_in_progress);
                            salaryDistributionProgressViewFig8.setStatusText(string8);
                        }
                        if (binding != null) {
                            ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#7859FD"));
                        }
                        if (binding != null) {
                            binding.tvDistributionTip.setVisibility(0);
                        }
                        if (binding != null) {
                            binding.tvDistributionTip.setText(getString(R.string.durian_under_guild_leader_review_please_wait_patiently));
                        }
                        ArrayList payInfoList2 = CommonUtils3.buildPayInfoList(channel, detail);
                        MySalaryPayInfoFormAdapterGoji mySalaryPayInfoFormAdapterGoji2 = payInfoAdapter;
                        if (mySalaryPayInfoFormAdapterGoji2 != null) {
                            mySalaryPayInfoFormAdapterGoji2.setNewData(payInfoList2);
                        }
                        if (binding != null) {
                            ((RecyclerView) binding.recyclerPayInfo).setVisibility(0);
                        }
                        // In the pending case the edit row needs both canUpdateDelay and
                        // getStatus2 equal to Expired_Lemon; canUpdate alone is not enough. This
                        // compares getStatus2, not the getStatus value used to pick the branch.
                        // When the test fails, no visibility call is made and the row keeps the
                        // layout's setting.
                        if (salaryPayConfig.getCanUpdateDelay() && detail.getStatus2() == WithdrawalRecordEnum.Expired_Lemon.getStatus()) {
                            if (binding != null) {
                                binding.llEditSubmit.setVisibility(0);
                            }
                            if (binding != null) {
                                ((ShadowLayout) binding.sdAgentLayout).setVisibility(salaryPayConfig.isThisMonthDetail() ? 8 : 0);
                            }
                        }
                    }
                } else {
                    // Paid by guild leader: only a Success status changes the progress view, and
                    // its progress is (2, 2) with no selectedIndex check. For any other status
                    // only the payment-method text is set.
                    if (reciveDetailWay != null && reciveDetailWay.intValue() == PaymentMethodTypeEnumLemon.PAID_BY_GUILD_LEADER_Lemon.getType()) {
                        if (binding != null) {
                            ((TextView) binding.tvPaymentMethod).setText(getString(R.string.durian_paid_by_guild_leader));
                        }
                        if (detail.getStatus() == WithdrawalRecordEnum.Success_Lemon.getStatus()) {
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(2, 2);
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressViewFig9 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string9 = getString(R.string.lychee_guild_leader_review);
                                salaryDistributionProgressViewFig9.setTipText(string9);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressViewFig10 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string10 = getString(R.string.fig_approved);
                                salaryDistributionProgressViewFig10.setStatusText(string10);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#43CF7C"));
                            }
                            String handlerNick3 = detail.getHandlerNick();
                            if (handlerNick3 != null && handlerNick3.length() != 0 && binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setHandlerNick(getString(R.string.lychee_by) + " " + detail.getHandlerNick());
                            }
                            if (binding != null) {
                                binding.tvDistributionTip.setVisibility(0);
                            }
                            if (binding != null) {
                                binding.tvDistributionTip.setText(getString(R.string.durian_this_months_salary_will_be_sent_to_the_guild_leader_for_distribution));
                            }
                            ArrayList payInfoList3 = CommonUtils3.buildPayInfoList(channel, detail);
                            MySalaryPayInfoFormAdapterGoji mySalaryPayInfoFormAdapterGoji3 = payInfoAdapter;
                            if (mySalaryPayInfoFormAdapterGoji3 != null) {
                                mySalaryPayInfoFormAdapterGoji3.setNewData(payInfoList3);
                            }
                            if (binding != null) {
                                ((RecyclerView) binding.recyclerPayInfo).setVisibility(0);
                            }
                            // Same editable rule as the official Success block, but the override
                            // is fixed at (2, 1); this way never reads selectedIndex.
                            if (salaryPayConfig.getCanUpdate() || salaryPayConfig.getCanUpdateDelay()) {
                                if (binding != null) {
                                    binding.llEditSubmit.setVisibility(0);
                                }
                                if (binding != null) {
                                    ((ShadowLayout) binding.sdAgentLayout).setVisibility(salaryPayConfig.isThisMonthDetail() ? 8 : 0);
                                }
                                if (!salaryPayConfig.isThisMonthDetail()) {
                                    if (binding != null) {
                                        ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(2, 1);
                                    }
                                    if (binding != null) {
                                        SalaryDistributionProgressViewFig salaryDistributionProgressViewFig11 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                        String string11 = getString(R.string.lychee_payment_info);
                                        salaryDistributionProgressViewFig11.setTipText(string11);
                                    }
                                    if (binding != null) {
                                        ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                                    }
                                    if (binding != null) {
                                        SalaryDistributionProgressViewFig salaryDistributionProgressViewFig12 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                        String string12 = getString(R.string.lychee_in_progress);
                                        salaryDistributionProgressViewFig12.setStatusText(string12);
                                    }
                                    if (binding != null) {
                                        ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#7859FD"));
                                    }
                                }
                            } else if (binding != null) {
                                binding.llEditSubmit.setVisibility(8);
                            }
                        }
                    } else if (reciveDetailWay != null && reciveDetailWay.intValue() == PaymentMethodTypeEnumLemon.PAID_BY_AGENT_Lemon.getType()) {
                        // Paid by agent: the status split matches the official block, with three
                        // differences. The Success tip names official review, both Success and
                        // pending also show sdResubmit, and getProxy is called after the display
                        // is set.
                        if (binding != null) {
                            ((TextView) binding.tvPaymentMethod).setText(getString(R.string.lychee_paid_by_agent));
                        }
                        int status2 = detail.getStatus();
                        // Same grouping as the official test: the three listed statuses go to the
                        // pending display in the final else.
                        if (status2 != WithdrawalRecordEnum.PresidentReviewing_Lemon.getStatus() && status2 != WithdrawalRecordEnum.Expired_Lemon.getStatus() && status2 != WithdrawalRecordEnum.OperationsCancel_Lemon.getStatus()) {
                            // Refusal matches the official refusal display step for step,
                            // including the edit-card rule and the tvStatus text.
                            if (status2 == WithdrawalRecordEnum.PresidentRefused_Lemon.getStatus()) {
                                if (binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 3);
                                }
                                if (binding != null) {
                                    SalaryDistributionProgressViewFig salaryDistributionProgressViewFig13 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                    String string13 = getString(R.string.lychee_guild_leader_review);
                                    salaryDistributionProgressViewFig13.setTipText(string13);
                                }
                                if (binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                                }
                                if (binding != null) {
                                    SalaryDistributionProgressViewFig salaryDistributionProgressViewFig14 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                    String string14 = getString(R.string.blueberry_reject);
                                    salaryDistributionProgressViewFig14.setStatusText(string14);
                                }
                                if (binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#FF9771"));
                                }
                                String handlerNick4 = detail.getHandlerNick();
                                if (handlerNick4 != null && handlerNick4.length() != 0 && binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setHandlerNick(getString(R.string.lychee_by) + " " + detail.getHandlerNick());
                                }
                                if (binding != null) {
                                    ((ShadowLayout) binding.sdRefuseReason).setVisibility(0);
                                }
                                if (binding != null) {
                                    ((TextView) binding.tvRefuseReason).setText(detail.getRefuseReason());
                                }
                                if (binding != null) {
                                    binding.llCoAndResubmit.setVisibility(0);
                                }
                                if (binding != null) {
                                    ((ShadowLayout) binding.sdEdit).setVisibility((salaryPayConfig.getCanUpdate() || salaryPayConfig.getCanUpdateDelay()) ? 0 : 8);
                                }
                                if (binding != null) {
                                    binding.tvStatus.setText(getString(R.string.durian_reason_for_rejection));
                                }
                            } else if (status2 == WithdrawalRecordEnum.Success_Lemon.getStatus()) {
                                // selectedIndex 1 gives (2, 2) and any other value gives (3, 3),
                                // as in the official Success block.
                                if (getViewModel().selectedIndex == 1) {
                                    if (binding != null) {
                                        ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(2, 2);
                                    }
                                } else if (binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 3);
                                }
                                if (binding != null) {
                                    SalaryDistributionProgressViewFig salaryDistributionProgressViewFig15 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                    String string15 = getString(R.string.lychee_official_review);
                                    salaryDistributionProgressViewFig15.setTipText(string15);
                                }
                                if (binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                                }
                                if (binding != null) {
                                    SalaryDistributionProgressViewFig salaryDistributionProgressViewFig16 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                    String string16 = getString(R.string.fig_approved);
                                    salaryDistributionProgressViewFig16.setStatusText(string16);
                                }
                                if (binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#43CF7C"));
                                }
                                String handlerNick5 = detail.getHandlerNick();
                                if (handlerNick5 != null && handlerNick5.length() != 0 && binding != null) {
                                    ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setHandlerNick(getString(R.string.lychee_by) + " " + detail.getHandlerNick());
                                }
                                if (binding != null) {
                                    binding.tvDistributionTip.setVisibility(0);
                                }
                                if (binding != null) {
                                    binding.tvDistributionTip.setText(getString(R.string.lychee_paid_by_agent_approved_please_wait_or_contact_the_agent_for_updates));
                                }
                                // sdResubmit is touched only in the agent way, here and in the
                                // agent pending display.
                                if (binding != null) {
                                    ((ShadowLayout) binding.sdResubmit).setVisibility(0);
                                }
                                ArrayList payInfoList4 = CommonUtils3.buildPayInfoList(channel, detail);
                                MySalaryPayInfoFormAdapterGoji mySalaryPayInfoFormAdapterGoji4 = payInfoAdapter;
                                if (mySalaryPayInfoFormAdapterGoji4 != null) {
                                    mySalaryPayInfoFormAdapterGoji4.setNewData(payInfoList4);
                                }
                                if (binding != null) {
                                    ((RecyclerView) binding.recyclerPayInfo).setVisibility(0);
                                }
                                // Editable rule as in the official Success block. When the detail
                                // is not this month's, selectedIndex again chooses between (2, 1)
                                // and (3, 1).
                                if (salaryPayConfig.getCanUpdate() || salaryPayConfig.getCanUpdateDelay()) {
                                    if (binding != null) {
                                        binding.llEditSubmit.setVisibility(0);
                                    }
                                    if (binding != null) {
                                        ((ShadowLayout) binding.sdAgentLayout).setVisibility(salaryPayConfig.isThisMonthDetail() ? 8 : 0);
                                    }
                                    if (!salaryPayConfig.isThisMonthDetail()) {
                                        if (getViewModel().selectedIndex == 1) {
                                            if (binding != null) {
                                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(2, 1);
                                            }
                                        } else if (binding != null) {
                                            ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 1);
                                        }
                                        if (binding != null) {
                                            SalaryDistributionProgressViewFig salaryDistributionProgressViewFig17 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                            String string17 = getString(R.string.lychee_payment_info);
                                            salaryDistributionProgressViewFig17.setTipText(string17);
                                        }
                                        if (binding != null) {
                                            ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                                        }
                                        if (binding != null) {
                                            SalaryDistributionProgressViewFig salaryDistributionProgressViewFig18 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                            String string18 = getString(R.string.lychee_in_progress);
                                            salaryDistributionProgressViewFig18.setStatusText(string18);
                                        }
                                        if (binding != null) {
                                            ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#7859FD"));
                                        }
                                    }
                                } else if (binding != null) {
                                    binding.llEditSubmit.setVisibility(8);
                                }
                            }
                        } else {
                            // Agent pending mirrors official pending: (3, 2) for any
                            // selectedIndex, plus the visible sdResubmit card.
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setProgress(3, 2);
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressViewFig19 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string19 = getString(R.string.lychee_guild_leader_review);
                                salaryDistributionProgressViewFig19.setTipText(string19);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setTipTextColor(Color.parseColor("#4D3E5C"));
                            }
                            if (binding != null) {
                                SalaryDistributionProgressViewFig salaryDistributionProgressViewFig20 = (SalaryDistributionProgressViewFig) binding.salaryProgressView;
                                String string20 = getString(R.string.lychee_in_progress);
                                salaryDistributionProgressViewFig20.setStatusText(string20);
                            }
                            if (binding != null) {
                                ((SalaryDistributionProgressViewFig) binding.salaryProgressView).setStatusTextColor(Color.parseColor("#7859FD"));
                            }
                            if (binding != null) {
                                binding.tvDistributionTip.setVisibility(0);
                            }
                            if (binding != null) {
                                binding.tvDistributionTip.setText(getString(R.string.durian_under_guild_leader_review_please_wait_patiently));
                            }
                            if (binding != null) {
                                ((ShadowLayout) binding.sdResubmit).setVisibility(0);
                            }
                            ArrayList payInfoList5 = CommonUtils3.buildPayInfoList(channel, detail);
                            MySalaryPayInfoFormAdapterGoji mySalaryPayInfoFormAdapterGoji5 = payInfoAdapter;
                            if (mySalaryPayInfoFormAdapterGoji5 != null) {
                                mySalaryPayInfoFormAdapterGoji5.setNewData(payInfoList5);
                            }
                            if (binding != null) {
                                ((RecyclerView) binding.recyclerPayInfo).setVisibility(0);
                            }
                            // Same edit-row rule as official pending: canUpdateDelay together with
                            // getStatus2 equal to Expired_Lemon, and no else.
                            if (salaryPayConfig.getCanUpdateDelay() && detail.getStatus2() == WithdrawalRecordEnum.Expired_Lemon.getStatus()) {
                                if (binding != null) {
                                    binding.llEditSubmit.setVisibility(0);
                                }
                                if (binding != null) {
                                    ((ShadowLayout) binding.sdAgentLayout).setVisibility(salaryPayConfig.isThisMonthDetail() ? 8 : 0);
                                }
                            }
                        }
                        // Called for every agent-paid detail whatever its status, after the
                        // display is chosen. If the callback updates views, it does so on top of
                        // that display. SwitchLambda receives the activity and this same detail.
                        getViewModel().getProxy(new SwitchLambda(10, this, detail));
                    }
                }
            }
        }
    }

    /**
     * Calls super first, then clears the binding field so the activity no longer references the
     * view tree. Later code reaching views through binding must keep its null check. The LiveData
     * observers are removed through their lifecycle, not here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
