/*
 * Serves as a callback for the guild member data details screen, with the behaviour fixed by the
 * mode given at construction. In mode 0 it takes the selected week string and asks the activity's
 * view model to fetch that week's anchor salary data. In any other mode it takes a UiState and
 * rebuilds the activity's content FrameLayout. A loading state shows and starts a shimmer, an
 * error state stops it and shows a network error, and a loaded state shows either a settlement
 * page or a filled details page. All branches work through the activity's shared fields
 * shimmerBinding, extraState, helper, binding and adapter.
 */
package unnamed;

import kotlin.Unit;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity;
import com.dorranix.live.library.ui.me.guild.bean.UnionWeekAnchorSalaryResp;

public final class GuildMemberDataRenderer implements ItemFunction {
    /**
     * Chooses the branch in invoke: 0 expects a String week, any other value expects a UiState;
     * passing the wrong argument type fails at the cast with ClassCastException.
     */
    public final int mode;
    /**
     * The screen whose view model, views and state fields every branch reads and replaces.
     */
    public final GuildMemberDataDetailsV2Activity activity;

    public GuildMemberDataRenderer(GuildMemberDataDetailsV2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 reloads the data of the selected week, any other mode renders a UI state.
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        GuildMemberDataDetailsV2Activity activity = this.activity;
        switch (i) {
            case 0:
                // The week string is passed through unchanged, so a null argument reaches the
                // fetch as null.
                String selectedWeek = (String) obj;
                int defaultCode = GuildMemberDataDetailsV2Activity.defaultCode;
                // The stored lazy value must be a Number; its long value is sent together with the
                // week to fetch the data.
                activity.getViewModel().fetchUnionWeekAnchorSalary(((Number) activity.lazyHelper.getValue()).longValue(), selectedWeek);
                return unit;
            default:
                UiState state = (UiState) obj;
                int code = GuildMemberDataDetailsV2Activity.defaultCode;
                // Only LoadedState, DefaultTypeDescriptor and SingletonHolder3 change the screen;
                // any other state is ignored.
                if (state instanceof LoadedState) {
                    // A shimmer exists only if a loading state was rendered earlier; if none was,
                    // the null check skips stopping it.
                    CallbackDispatcher7 shimmerBinding = activity.shimmerBinding;
                    if (shimmerBinding != null) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerBinding.target;
                        shimmerFrameLayout.stopShimmer();
                    }
                    LoadedState weekAnchorSalaryHolder = (LoadedState) state;
                    UnionWeekAnchorSalaryResp unionWeekAnchorSalaryResp = weekAnchorSalaryHolder.response;
                    // A loaded state without a response is handled like the error state: network
                    // error shown, shimmer already stopped.
                    if (unionWeekAnchorSalaryResp == null) {
                        activity.showNetworkError();
                        return unit;
                    }
                    // While the week is in settlement, a fixed settlement page replaces the
                    // figures, so no salary values are bound.
                    if (unionWeekAnchorSalaryResp.isInSettlement()) {
                        // Inflated with no parent and not attached; it becomes visible only
                        // through the addView call on the content container below.
                        View settlementView = activity.getLayoutInflater().inflate(R.layout.layout_guild_member_data_details_settlement, (ViewGroup) null, false);
                        MaterialButton returnButton = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_return, settlementView);
                        if (returnButton == null) {
                            // throwNullPointer is given the resource name of the missing return
                            // button; if it returns, invoke falls through to its final return of
                            // null.
                            CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(settlementView.getResources().getResourceName(R.id.btn_return)));
                        } else {
                            // The controller keeps the settlement root as primary and the return
                            // button as secondary, and both are read back from the activity field
                            // below.
                            activity.extraState = new HomeDataController(14, (LinearLayout) settlementView, returnButton);
                            ContentContainer clearedConfig = activity.binding;
                            // getClass() throws NullPointerException when binding is null, so the
                            // container is never touched without a binding.
                            clearedConfig.getClass();
                            ((FrameLayout) clearedConfig.content).removeAllViews();
                            ContentContainer targetConfig = activity.binding;
                            targetConfig.getClass();
                            FrameLayout container = (FrameLayout) targetConfig.content;
                            HomeDataController addedController = activity.extraState;
                            container.addView(addedController != null ? (LinearLayout) addedController.primary : null);
                            HomeDataController paddedController = activity.extraState;
                            if (paddedController != null) {
                                LinearLayout rootLayout = (LinearLayout) paddedController.primary;
                                if (rootLayout != null) {
                                    GuildMemberDataDetailsV2Activity.applyBottomPaddingInsets(rootLayout);
                                }
                            }
                            HomeDataController clickController = activity.extraState;
                            if (clickController != null) {
                                ((MaterialButton) clickController.secondary).setOnClickListener(new ClickListener4(activity, 0));
                            }
                            return unit;
                        }
                    } else {
                        // Read before inflation so the same adapter instance is bound to the new
                        // RecyclerView each time the page is rebuilt.
                        BaseQuickAdapter baseQuickAdapter = activity.adapter;
                        View detailsView = activity.getLayoutInflater().inflate(R.layout.layout_guild_member_data_details, (ViewGroup) null, false);
                        // Each successful lookup moves missingId on to the next id, so when one
                        // returns null the error names the first missing view; for example, if
                        // only iv_refresh and rv_member_data are found, it names
                        // tv_already_withdrawn.
                        int missingId = R.id.iv_refresh;
                        AppCompatImageView ivRefresh = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_refresh, detailsView);
                        if (ivRefresh != null) {
                            missingId = R.id.rv_member_data;
                            RecyclerView rvMemberData = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_member_data, detailsView);
                            if (rvMemberData != null) {
                                missingId = R.id.tv_already_withdrawn;
                                AppCompatTextView tvAlreadyWithdrawn = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_already_withdrawn, detailsView);
                                if (tvAlreadyWithdrawn != null) {
                                    missingId = R.id.tv_calendar;
                                    AppCompatTextView tvCalendar = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_calendar, detailsView);
                                    if (tvCalendar != null) {
                                        missingId = R.id.tv_charm_salary;
                                        AppCompatTextView tvCharmSalary = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_charm_salary, detailsView);
                                        if (tvCharmSalary != null) {
                                            missingId = R.id.tv_diamond_salary;
                                            AppCompatTextView tvDiamondSalary = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_diamond_salary, detailsView);
                                            if (tvDiamondSalary != null) {
                                                missingId = R.id.tv_guild_salary;
                                                AppCompatTextView tvGuildSalary = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_guild_salary, detailsView);
                                                if (tvGuildSalary != null) {
                                                    missingId = R.id.tv_total_charm;
                                                    AppCompatTextView tvTotalCharm = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_total_charm, detailsView);
                                                    if (tvTotalCharm != null) {
                                                        missingId = R.id.tv_total_days;
                                                        AppCompatTextView tvTotalDays = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_total_days, detailsView);
                                                        if (tvTotalDays != null) {
                                                            missingId = R.id.tv_total_diamond;
                                                            AppCompatTextView tvTotalDiamond = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_total_diamond, detailsView);
                                                            if (tvTotalDiamond != null) {
                                                                missingId = R.id.tv_total_salary;
                                                                AppCompatTextView tvTotalSalary = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_total_salary, detailsView);
                                                                if (tvTotalSalary != null) {
                                                                    missingId = R.id.tv_total_working_time;
                                                                    AppCompatTextView tvTotalWorkingTime = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_total_working_time, detailsView);
                                                                    if (tvTotalWorkingTime != null) {
                                                                        // Every lookup succeeded; later code reads the views
                                                                        // back by holder field, for example view2 as the
                                                                        // withdrawn text and view3 as the calendar text.
                                                                        activity.helper = new ItemViewHolder4((NestedScrollView) detailsView, ivRefresh, rvMemberData, tvAlreadyWithdrawn, tvCalendar, tvCharmSalary, tvDiamondSalary, tvGuildSalary, tvTotalCharm, tvTotalDays, tvTotalDiamond, tvTotalSalary, tvTotalWorkingTime);
                                                                        ContentContainer clearedConfig = activity.binding;
                                                                        clearedConfig.getClass();
                                                                        ((FrameLayout) clearedConfig.content).removeAllViews();
                                                                        ContentContainer targetConfig = activity.binding;
                                                                        targetConfig.getClass();
                                                                        FrameLayout container = (FrameLayout) targetConfig.content;
                                                                        ItemViewHolder4 addedHolder = activity.helper;
                                                                        container.addView(addedHolder != null ? (NestedScrollView) addedHolder.parent : null);
                                                                        ItemViewHolder4 paddedHolder = activity.helper;
                                                                        if (paddedHolder != null) {
                                                                            NestedScrollView nestedScrollView = (NestedScrollView) paddedHolder.parent;
                                                                            if (nestedScrollView != null) {
                                                                                // Turning off clip-to-padding lets scrolled content
                                                                                // draw into the bottom padding instead of being cut
                                                                                // at the padded edge.
                                                                                nestedScrollView.setClipToPadding(false);
                                                                                GuildMemberDataDetailsV2Activity.applyBottomPaddingInsets(nestedScrollView);
                                                                            }
                                                                        }
                                                                        ItemViewHolder4 holder = activity.helper;
                                                                        if (holder != null) {
                                                                            AppCompatTextView withdrawnView = (AppCompatTextView) holder.view2;
                                                                            AppCompatTextView calendarView = (AppCompatTextView) holder.view3;
                                                                            // The week label prefers the view model's current
                                                                            // week, then the first entry of weekStartTimeList,
                                                                            // then an empty string; with no current week and a
                                                                            // list of "A", "B" it shows "A", and with an empty
                                                                            // list it shows nothing.
                                                                            String weekText = (String) activity.getViewModel().memberDataState.getValue();
                                                                            if (weekText == null && (weekText = (String) kotlin.collections.CollectionsKt.getOrNull(unionWeekAnchorSalaryResp.getWeekStartTimeList(), 0)) == null) {
                                                                                weekText = "";
                                                                            }
                                                                            calendarView.setText(weekText);
                                                                            ((AppCompatTextView) holder.label).setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getTotalSalary()).concat("$"));
                                                                            ((AppCompatTextView) holder.view4).setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getCharmSalary()).concat("$"));
                                                                            ((AppCompatTextView) holder.view5).setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getDiamondSalary()).concat("$"));
                                                                            ((AppCompatTextView) holder.view6).setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getAgentSalary()).concat("$"));
                                                                            // A zero withdrawn amount is shown without a minus
                                                                            // sign; any other amount is shown as a deduction,
                                                                            // with the minus placed after "$" in right-to-left
                                                                            // layouts and before the number otherwise.
                                                                            if (unionWeekAnchorSalaryResp.getGivedCharmSalary() == 0) {
                                                                                withdrawnView.setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getGivedCharmSalary()).concat("$"));
                                                                            } else if (LocaleUtils2.isRtl()) {
                                                                                withdrawnView.setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getGivedCharmSalary()).concat("$-"));
                                                                            } else {
                                                                                withdrawnView.setText("-" + NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getGivedCharmSalary()) + "$");
                                                                            }
                                                                            ((AppCompatTextView) holder.title).setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getTotalGold()));
                                                                            holder.action.setText(NumberFormatter.formatNumber(unionWeekAnchorSalaryResp.getTotalDiamond()));
                                                                            ((AppCompatTextView) holder.count).setText(DateFormatter.formatMinutes(unionWeekAnchorSalaryResp.getTotalMicMin()));
                                                                            holder.subtitle.setText(String.valueOf(unionWeekAnchorSalaryResp.getTotalMicDay()));
                                                                            ((RecyclerView) holder.view1).setAdapter(baseQuickAdapter);
                                                                            baseQuickAdapter.setNewData(unionWeekAnchorSalaryResp.getUnionMemberData());
                                                                            // Code 2 handles taps on the week label and code 3
                                                                            // handles the refresh icon, both on the same
                                                                            // activity.
                                                                            calendarView.setOnClickListener(new ClickListener4(activity, 2));
                                                                            ((AppCompatImageView) holder.icon).setOnClickListener(new ClickListener4(activity, 3));
                                                                        }
                                                                        return unit;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when some view lookup returned null; missingId holds the id
                        // of the first view that was not found.
                        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(detailsView.getResources().getResourceName(missingId)));
                    }
                } else if (state instanceof DefaultTypeDescriptor) {
                    CallbackDispatcher7 shimmerBinding = activity.shimmerBinding;
                    if (shimmerBinding != null) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerBinding.target;
                        shimmerFrameLayout.stopShimmer();
                    }
                    activity.showNetworkError();
                    return unit;
                } else if (state instanceof SingletonHolder3) {
                    // The shimmer layout is inflated anew on every loading state, replacing the
                    // earlier binding.
                    View shimmerView = activity.getLayoutInflater().inflate(R.layout.layout_home_popular_shimmer, (ViewGroup) null, false);
                    if (shimmerView == null) {
                        // A null inflated root is reported with the name "rootView"; if that call
                        // returns, invoke ends with null.
                        CrashReportContinuation.throwNullPointer("rootView");
                    } else {
                        // Stored on the activity so the loaded and error branches can stop this
                        // shimmer later.
                        activity.shimmerBinding = new CallbackDispatcher7((ShimmerFrameLayout) shimmerView, 20);
                        ContentContainer clearedConfig = activity.binding;
                        clearedConfig.getClass();
                        ((FrameLayout) clearedConfig.content).removeAllViews();
                        ContentContainer targetConfig = activity.binding;
                        targetConfig.getClass();
                        FrameLayout container = (FrameLayout) targetConfig.content;
                        CallbackDispatcher7 addedShimmer = activity.shimmerBinding;
                        container.addView(addedShimmer != null ? (ShimmerFrameLayout) addedShimmer.target : null);
                        CallbackDispatcher7 paddedShimmer = activity.shimmerBinding;
                        if (paddedShimmer != null) {
                            GuildMemberDataDetailsV2Activity.applyBottomPaddingInsets((ShimmerFrameLayout) paddedShimmer.target);
                        }
                        CallbackDispatcher7 startedShimmer = activity.shimmerBinding;
                        if (startedShimmer != null) {
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) startedShimmer.target;
                            // A shimmer that is already running is not restarted.
                            shimmerFrameLayout.startShimmer();
                        }
                        return unit;
                    }
                } else {
                    // Unrecognised states leave the screen as it is.
                    return unit;
                }
                // Reached only after a throwNullPointer call returns, so invoke then yields null
                // instead of Unit.
                return null;
        }
    }
}
