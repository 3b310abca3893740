package unnamed;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SpanUtils;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed;
import com.dorranix.live.ui.widget.NumberRunningTextView;
import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.william.gradient.GradientTextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

// Callback of the guild live screen; caseIndex selects which kind of value is handled.
public final class GuildLiveConsumer implements ItemFunction {

    public final int caseIndex;
    public final GuildLiveFragment fragment;

    /**
     * i picks the branch in invoke: 0 salary bean, 1 income Long, 2 live data, any other value a
     * String.
     */
    public GuildLiveConsumer( GuildLiveFragment fragment, int i){
        this.caseIndex =i;
        this.fragment = fragment;

    }
    @Override
    public Object invoke(Object value) {
        int index = this.caseIndex;
        GuildLiveFragment f = this.fragment;

        String gifted;
        switch (index) {
            // A null bean does nothing. Near settlement, a toast is shown instead of the withdraw
            // dialog.
            case 0:
                AnchorSalaryV3BeanSeed it = (AnchorSalaryV3BeanSeed) value;
                if (it != null) {
                    if (it.isNearSettlement()) {
                        ToastHelper.show(f.getString(R.string.fig_the_salary_system_is_being_settled));
                    } else {
                        FragmentManager fragmentManager = f.getChildFragmentManager();
                        // Index 3 sends the dialog's result to the default branch, which casts it
                        // to String.
                        GuildLiveConsumer callback = new GuildLiveConsumer(f, 3);
                        WithdrawDialog dialog = new WithdrawDialog();
                        dialog.seed = it;
                        dialog.callback = callback;
                        dialog.show(fragmentManager, WithdrawDialog.class.getSimpleName());
                    }
                }
                break;
            case 1:
                // Unboxed below, so a null value throws NullPointerException.
                Long it1 = (Long) value;
                TextView homeIncome = (AppCompatTextView) ((GameWebViewBinding) f.binding.headerPanel).homeIncomeText;
                Context context = f.requireContext();
                homeIncome.setText(ListUtils.formatCount(context, it1.longValue()));
                break;
            case 2:
                LiveDataBeanSeed it2 = (LiveDataBeanSeed) value;
                // A null seed leaves every view as it was.
                if (it2 != null) {
                    GuildLiveFragment f8 = this.fragment;
                    // The union uid is copied only when both the guild bean and its data exist.
                    if (f8.guildBean != null) {
                        GuildInfo guild = f8.guildBean.getData();
                        if (guild != null) {
                            guild.setUnionUid(it2.getUnionUid());
                        }
                    }

                    GameWebViewBinding headerPanel = (GameWebViewBinding) f8.binding.headerPanel;
                    AvatarImageView avatar = (AvatarImageView) headerPanel.avatarView;
                    GradientTextView tvRankAdd = (GradientTextView) headerPanel.rankChangeView;
                    avatar.setCircleAvatar(it2, 0, 0);

                    ((AppCompatTextView) headerPanel.nickView).setText((CharSequence) it2.getUserNick());
                    // Both ranks must be positive. addNum is this month minus last month, so a
                    // smaller number counts as a rise. Last 8, this 5 gives -3: up icon, text "3".
                    if (it2.getThisMonthRankNum() > 0L && it2.getLastMonthRankNum() > 0L) {
                        tvRankAdd.setVisibility(0);
                        long addNum = it2.getThisMonthRankNum() - it2.getLastMonthRankNum();
                        // An unchanged rank (addNum 0) also gets the up icon.
                        if (addNum <= 0L) {
                            UriPathResolver.applyIcon(tvRankAdd, R.drawable.ic_guild_live_up);
                            tvRankAdd.setGradientColors(Color.parseColor("#C79762"), Color.parseColor("#F6E1A8"));
                        } else {
                            UriPathResolver.applyIcon(tvRankAdd, R.drawable.ic_guild_live_down);
                            tvRankAdd.setGradientColors(Color.parseColor("#BBC2C2"), Color.parseColor("#BBC2C2"));
                        }

                        tvRankAdd.setText(String.valueOf(Math.abs(addNum)));
                        gifted = String.valueOf(it2.getThisMonthRankNum());
                    } else if (it2.getThisMonthRankNum() > 0L && it2.getLastMonthRankNum() == 0L) {
                        tvRankAdd.setVisibility(0);
                        UriPathResolver.applyIcon(tvRankAdd, R.drawable.ic_guild_live_up);
                        tvRankAdd.setGradientColors(Color.parseColor("#C79762"), Color.parseColor("#F6E1A8"));
                        tvRankAdd.setText(String.valueOf(it2.getThisMonthRankNum()));
                        gifted = String.valueOf(it2.getThisMonthRankNum());
                    } else {
                        tvRankAdd.setVisibility(View.GONE);
                        tvRankAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        tvRankAdd.setGradientColors(Color.parseColor("#C79762"), Color.parseColor("#F6E1A8"));
                        tvRankAdd.setText((CharSequence) "-");
                        gifted = "0";
                    }

                    // With SpanUtils, each setFontSize applies to the text appended just before
                    // it: "No." at 12, the rank at 18.
                    SpanUtils rankSpan = SpanUtils.with((GradientTextView) headerPanel.rankView);
                    rankSpan.append((CharSequence) "No.");
                    rankSpan.setFontSize(DensityUtils.toPx(12.0F));
                    rankSpan.append((CharSequence) gifted);
                    rankSpan.setFontSize(DensityUtils.toPx(18.0F));
                    rankSpan.create();
                    // With no join time, the view keeps whatever text it already had.
                    // Locale.ENGLISH keeps the digits in the pattern's form whatever the device
                    // locale.
                    if (it2.getJoinTime() > 0L) {
                        long joinMillis = it2.getJoinTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
                        String joinTime = simpleDateFormat.format(new Date(joinMillis));
                        ((GradientTextView) headerPanel.joinTimeView).setText(TextUtil.concat(it2.isUnionOwner() ? f8.getString(R.string.coconut_create_room) : f8.getString(R.string.strawberry_join), joinTime));
                    }

                    HomeDataController balancePanel = (HomeDataController) f8.binding.balancePanel;
                    String balance = it2.getBalance();
                    NumberRunningTextView balanceView = (NumberRunningTextView) balancePanel.balanceView;
                    // A null balance shows "--" instead of running the number animation.
                    if (balance != null) {
                        balanceView.setContent(balance);
                    } else {
                        balanceView.setText("--");
                    }

                    ((FrameLayout) balancePanel.balanceLayout).setOnClickListener(new GuildClickListener(f8, 2));
                    ViewModelProvider todayPanel = (ViewModelProvider) f8.binding.todayPanel;
                    String todayCharmDisplay = NumberFormatter.formatNumber(it2.getTodayCharmValue());
                    String todayDiamondDisplay = NumberFormatter.formatNumber(it2.getTodayDiamondValue());
                    String todayLiveTimeDisplay = DateFormatter.formatMinutes(it2.getTodayWorkMin());
                    // Each formatted string is split into value and unit. The value is drawn at 18
                    // and the unit at 12.
                    final SalaryValue todayCharm = GuildLiveFragment.parseValueAndUnit(todayCharmDisplay);
                    final SalaryValue todayDiamond = GuildLiveFragment.parseValueAndUnit(todayDiamondDisplay);
                    final SalaryValue todayLiveTime = GuildLiveFragment.parseValueAndUnit(todayLiveTimeDisplay);


                    SpanUtils span = SpanUtils.with((GradientTextView) todayPanel.todayCharmView);
                    span.append((CharSequence) todayCharm.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) todayCharm.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((GradientTextView) todayPanel.todayDiamondView);
                    span.append((CharSequence) todayDiamond.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) todayDiamond.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((GradientTextView) todayPanel.todayWorkView);
                    span.append((CharSequence) todayLiveTime.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) todayLiveTime.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    ExploreRankViews weekPanel = (ExploreRankViews) f8.binding.weekPanel;
                    TextView tvCenter = (AppCompatTextView) weekPanel.charmText;
                    TextView tvLevel = (AppCompatTextView) weekPanel.levelText;
                    GradientTextView tvValue = (GradientTextView) weekPanel.remainingText;

                    // A next level of 0 means the top grade. Remaining is fixed at " 0" and the
                    // progress bar is not updated.
                    if (it2.getNextSalaryLevel() == 0L) {
                        tvValue.setVisibility(View.GONE);
                        tvLevel.setText((CharSequence) f8.getString(R.string.hami_congratulations_on_reaching_the_highest_salary_grade));
                        tvCenter.setText((CharSequence) (f8.getString(R.string.hami_charm_value) + " " + it2.getThisWeekCharmValue()));
                        tvValue.setText((CharSequence) (f8.getString(R.string.hami_remaining) + " 0"));
                    } else {
                        RtlHorizontalProgressBarLemon pb = (RtlHorizontalProgressBarLemon) weekPanel.progressBar;
                        tvValue.setVisibility(View.VISIBLE);
                        String levelFormat = f8.getString(R.string.hami_to_reach_the_level_of_salary_you_need);
                        // copyOf with length 1 passes the single argument, so the format string
                        // must have exactly one placeholder.
                        levelFormat = String.format(levelFormat, Arrays.copyOf(new Object[]{String.valueOf(it2.getNextSalaryLevel())}, 1));
                        // The formatted string is parsed as HTML, so markup in the string resource
                        // is rendered.
                        tvLevel.setText((CharSequence) Html.fromHtml(levelFormat, 0));
                        tvCenter.setText((CharSequence) (f8.getString(R.string.hami_charm_value) + " " + it2.getThisWeekCharmValue()));
                        // Remaining is the target minus the week's charm. A target of 10000 and
                        // 7500 earned shows "2500". This is not clamped, so going past the target
                        // shows a negative number.
                        tvValue.setText((CharSequence) (f8.getString(R.string.hami_remaining) + " " + (it2.getNextSalaryLevelCharmValue() - it2.getThisWeekCharmValue())));
                        // Both longs are cast to int, so values above Integer.MAX_VALUE wrap.
                        pb.setMaxLemon((int) it2.getNextSalaryLevelCharmValue());
                        pb.setProgressLemon((int) it2.getThisWeekCharmValue());
                    }

                    String thisWeekCharmDisplay = NumberFormatter.formatNumber(it2.getThisWeekCharmValue());
                    String thisWeekDiamondDisplay = NumberFormatter.formatNumber(it2.getThisWeekDiamondValue());
                    String thisWeekLiveTimeDisplay = DateFormatter.formatMinutes(it2.getThisWeekWorkMin());
                    final SalaryValue thisWeekCharm = GuildLiveFragment.parseValueAndUnit(thisWeekCharmDisplay);
                    final SalaryValue thisWeekDiamond = GuildLiveFragment.parseValueAndUnit(thisWeekDiamondDisplay);
                    final SalaryValue thisWeekLiveTime = GuildLiveFragment.parseValueAndUnit(thisWeekLiveTimeDisplay);

                    span = SpanUtils.with((AppCompatTextView) weekPanel.weekCharmText);
                    span.append((CharSequence) thisWeekCharm.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) thisWeekCharm.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) weekPanel.weekDiamondText);
                    span.append((CharSequence) thisWeekDiamond.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) thisWeekDiamond.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) weekPanel.weekWorkText);
                    span.append((CharSequence) thisWeekLiveTime.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) thisWeekLiveTime.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    ((AppCompatTextView) weekPanel.weekWorkDayText).setText((CharSequence) String.valueOf(it2.getThisWeekWorkDay()));
                    FocusPair salaryPanel = (FocusPair) f8.binding.salaryPanel;
                    String charmSalaryDisplay = NumberFormatter.formatNumber(it2.getCharmSalary());
                    String diamondSalaryDisplay = NumberFormatter.formatNumber(it2.getDiamondSalary());
                    // Names go by position: todayCharmDisplay2 holds the agent salary and
                    // finalTimeDisplay the given charm salary.
                    String todayCharmDisplay2 = NumberFormatter.formatNumber(it2.getAgentSalary());
                    String finalTimeDisplay = NumberFormatter.formatNumber(it2.getGivedCharmSalary());
                    // gifted is reused for the total salary. The rank text that used it has
                    // already been built.
                    gifted = NumberFormatter.formatNumber(it2.getTotalSalary());

                    final SalaryValue finalCharmSalary = GuildLiveFragment.parseValueAndUnit(charmSalaryDisplay);
                    final SalaryValue finalDiamondSalary = GuildLiveFragment.parseValueAndUnit(diamondSalaryDisplay);
                    final SalaryValue finalAgentSalary = GuildLiveFragment.parseValueAndUnit(todayCharmDisplay2);
                    final SalaryValue finalGivedCharm = GuildLiveFragment.parseValueAndUnit(finalTimeDisplay);
                    final SalaryValue finalTotalSalary = GuildLiveFragment.parseValueAndUnit(gifted);

                    span = SpanUtils.with((AppCompatTextView) salaryPanel.charmSalaryText);
                    span.append((CharSequence) finalCharmSalary.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalCharmSalary.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) salaryPanel.diamondSalaryText);
                    span.append((CharSequence) finalDiamondSalary.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalDiamondSalary.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) salaryPanel.agentSalaryText);
                    span.append((CharSequence) finalAgentSalary.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalAgentSalary.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) salaryPanel.givedCharmSalaryText);
                    span.append((CharSequence) finalGivedCharm.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalGivedCharm.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((GradientTextView) salaryPanel.totalSalaryText);
                    span.append((CharSequence) finalTotalSalary.value);
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalTotalSalary.unit);
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    long settleTimeMs = it2.getSettleTimeMs();
                    long nowMs = it2.getNowMs();
                    CountDownTimer timer = f8.settlementTimer;

                    // The previous countdown is cancelled first, so repeated updates never run two
                    // timers at once.
                    if (timer != null) {
                        timer.cancel();
                    }

                    // Time left comes from the two server values, so the device clock does not
                    // matter. Settle 1000000 and now 940000 give 60000 ms. Negative results become
                    // 0.
                    long remainingMs = settleTimeMs - nowMs;
                    if (remainingMs < 0L) {
                        remainingMs = 0L;
                    }

                    // The end point moves onto the device clock for the timer to use.
                    long finishAtMs = System.currentTimeMillis() + remainingMs;
                    // Drawn once right away, so 0 is shown even when no timer starts.
                    GuildLiveFragment.updateSettlementCountdown(f8, remainingMs);
                    // With 0 left, no new timer starts. The old one stays cancelled but is still
                    // referenced.
                    if (remainingMs > 0L) {
                        f8.settlementTimer = (new TickCountdownTimer(remainingMs, finishAtMs, f8)).start();
                    }

                    // Posted only when positive. The count is cast to int.
                    if (it2.getApplyJoinNum() > 0L) {
                        EventBus.getDefault().post(new MessageTipEvent((int) it2.getApplyJoinNum()));
                    }
                }
                break;
            default:
                // Any value that is not a String throws ClassCastException here.
                String share = (String) value;
                f.getGuildViewModel().applyGold(share, new FragmentSupplier(f, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
