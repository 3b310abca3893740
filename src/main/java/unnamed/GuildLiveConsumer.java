/*
 * Dispatches on caseIndex, which is fixed at construction. Case 0 takes a salary seed and either
 * shows a settlement toast or opens a WithdrawDialog. Case 1 writes a formatted Long into the
 * salary panel. Case 2 fills the whole guild live screen from a LiveDataBeanSeed and restarts the
 * settlement countdown. Any other index treats the value as a String and passes it to the view
 * model's applyGold. The dialog opened by case 0 gets a new instance with index 3, so its result
 * ends in that last branch. Every path returns Unit.INSTANCE, as a Kotlin function type expects.
 */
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

    /**
     * Only 0, 1 and 2 have their own branches; every other value falls to the default branch,
     * which requires a String argument.
     */
    public final int caseIndex;
    /**
     * Its binding, guildBean and settlementTimer are read and replaced here, so the fragment's
     * views must exist when invoke runs.
     */
    public final GuildLiveFragment fragment;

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
            case 0:
                // A null seed ends this case without any visible effect.
                AnchorSalaryV3BeanSeed it = (AnchorSalaryV3BeanSeed) value;
                if (it != null) {
                    // Near settlement, only a toast is shown and no withdrawal dialog is opened.
                    if (it.isNearSettlement()) {
                        ToastHelper.show(f.getString(R.string.fig_the_salary_system_is_being_settled));
                    } else {
                        FragmentManager fragmentManager = f.getChildFragmentManager();
                        // Index 3 hits the default branch, so the String the dialog passes back is
                        // forwarded to applyGold.
                        GuildLiveConsumer callback = new GuildLiveConsumer(f, 3);
                        WithdrawDialog dialog = new WithdrawDialog();
                        dialog.seed = it;
                        dialog.callback = callback;
                        dialog.show(fragmentManager, WithdrawDialog.class.getSimpleName());
                    }
                }
                break;
            case 1:
                // The value must be non-null, because it is unboxed with longValue() just below.
                Long it1 = (Long) value;
                TextView homeIncome = (TextView) f.binding.lyGuildLiveMySalary.second;
                Context context = f.requireContext();
                homeIncome.setText(NumberFormatter.formatNumber(it1.longValue()));
                break;
            case 2:
                LiveDataBeanSeed it2 = (LiveDataBeanSeed) value;
                if (it2 != null) {
                    GuildLiveFragment f8 = this.fragment;
                    // The union uid is copied only when both guildBean and its data are present;
                    // otherwise the copy is skipped silently.
                    if (f8.guildBean != null) {
                        GuildInfo guild = f8.guildBean.getData();
                        if (guild != null) {
                            guild.setUnionUid(it2.getUnionUid());
                        }
                    }

                    LayoutGuildLiveTopBinding headerPanel = f8.binding.lyGuildLiveTop;
                    AvatarImageView avatar = (AvatarImageView) headerPanel.imgAvatar;
                    GradientTextView tvRankAdd = (GradientTextView) headerPanel.tvRankingDifference;
                    avatar.setCircleAvatar(it2, 0, 0);

                    ((AppCompatTextView) headerPanel.tvName).setText((CharSequence) it2.getUserNick());
                    // Rank change is this month minus last month. For example, 3 and 5 give -2,
                    // which gets the up icon, gold gradient and text "2". 7 and 5 give 2, which
                    // gets the down icon and grey. A change of 0 also uses the up styling and
                    // shows "0".
                    if (it2.getThisMonthRankNum() > 0L && it2.getLastMonthRankNum() > 0L) {
                        tvRankAdd.setVisibility(0);
                        long addNum = it2.getThisMonthRankNum() - it2.getLastMonthRankNum();
                        if (addNum <= 0L) {
                            tvRankAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_guild_live_up, 0, 0, 0);
                            tvRankAdd.setGradientColors(Color.parseColor("#C79762"), Color.parseColor("#F6E1A8"));
                        } else {
                            tvRankAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_guild_live_down, 0, 0, 0);
                            tvRankAdd.setGradientColors(Color.parseColor("#BBC2C2"), Color.parseColor("#BBC2C2"));
                        }

                        tvRankAdd.setText(String.valueOf(Math.abs(addNum)));
                        gifted = String.valueOf(it2.getThisMonthRankNum());
                    } else if (it2.getThisMonthRankNum() > 0L && it2.getLastMonthRankNum() == 0L) {
                        tvRankAdd.setVisibility(0);
                        tvRankAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_guild_live_up, 0, 0, 0);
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

                    // SpanUtils applies setFontSize to the segment appended just before it, so
                    // "No." is drawn at 12 and the rank at 18; create() then writes the result
                    // into the view.
                    SpanUtils rankSpan = SpanUtils.with((GradientTextView) headerPanel.tvRanking);
                    rankSpan.append((CharSequence) "No.");
                    rankSpan.setFontSize(DensityUtils.toPx(12.0F));
                    rankSpan.append((CharSequence) gifted);
                    rankSpan.setFontSize(DensityUtils.toPx(18.0F));
                    rankSpan.create();
                    // The join line is updated only for a positive join time; otherwise the view
                    // keeps its previous text. The prefix string depends on whether the user is
                    // the union owner.
                    if (it2.getJoinTime() > 0L) {
                        long joinMillis = it2.getJoinTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH);
                        String joinTime = simpleDateFormat.format(new Date(joinMillis));
                        ((GradientTextView) headerPanel.tvJoinTime).setText(CommonHelper.concatStrings(it2.isUnionOwner() ? f8.getString(R.string.coconut_create_room) : f8.getString(R.string.strawberry_join), joinTime));
                    }

                    PairViewBinding balancePanel = f8.binding.lyGuildLiveMySalary;
                    String balance = it2.getBalance();
                    NumberRunningTextView balanceView = (NumberRunningTextView) balancePanel.second;
                    // A missing balance shows "--" as plain text instead of going through the
                    // running-number content.
                    if (balance != null) {
                        balanceView.setContent(balance);
                    } else {
                        balanceView.setText("--");
                    }

                    ((FrameLayout) balancePanel.root).setOnClickListener(new GuildClickListener(f8, 2));
                    TripleViewBinding todayPanel = f8.binding.lyGuildLiveTodayData;
                    String todayCharmDisplay = NumberFormatter.formatNumber(it2.getTodayCharmValue());
                    String todayDiamondDisplay = NumberFormatter.formatNumber(it2.getTodayDiamondValue());
                    String todayLiveTimeDisplay = DateFormatter.formatMinutes(it2.getTodayWorkMin());
                    // Each formatted string is split into a value part and a unit part, so the
                    // number can be drawn at 18 and the unit at 12 in the spans below.
                    final ValueWithUnit todayCharm = GuildLiveFragment.parseValueWithUnit(todayCharmDisplay);
                    final ValueWithUnit todayDiamond = GuildLiveFragment.parseValueWithUnit(todayDiamondDisplay);
                    final ValueWithUnit todayLiveTime = GuildLiveFragment.parseValueWithUnit(todayLiveTimeDisplay);


                    SpanUtils span = SpanUtils.with((GradientTextView) todayPanel.first);
                    span.append((CharSequence) todayCharm.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) todayCharm.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((GradientTextView) todayPanel.second);
                    span.append((CharSequence) todayDiamond.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) todayDiamond.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((GradientTextView) todayPanel.third);
                    span.append((CharSequence) todayLiveTime.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) todayLiveTime.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    LayoutGuildLiveMonthDataBinding weekPanel = f8.binding.lyGuildLiveMonthData;
                    TextView tvCenter = (AppCompatTextView) weekPanel.tvCurrentCharmValue;
                    TextView tvLevel = (AppCompatTextView) weekPanel.tvLevelInfo;
                    GradientTextView tvValue = (GradientTextView) weekPanel.tvRemainingValue;

                    // A next salary level of 0 is treated as the top grade: the remaining view is
                    // hidden, a congratulation text is shown and the remaining text reads 0.
                    if (it2.getNextSalaryLevel() == 0L) {
                        tvValue.setVisibility(View.GONE);
                        tvLevel.setText((CharSequence) f8.getString(R.string.hami_congratulations_on_reaching_the_highest_salary_grade));
                        tvCenter.setText((CharSequence) (f8.getString(R.string.hami_charm_value) + " " + it2.getThisWeekCharmValue()));
                        tvValue.setText((CharSequence) (f8.getString(R.string.hami_remaining) + " 0"));
                    } else {
                        RtlHorizontalProgressBarLemon pb = (RtlHorizontalProgressBarLemon) weekPanel.progress;
                        tvValue.setVisibility(View.VISIBLE);
                        String levelFormat = f8.getString(R.string.hami_to_reach_the_level_of_salary_you_need);
                        // The next level is the only format argument; Html.fromHtml with flag 0
                        // (legacy mode) renders any markup in the string resource.
                        levelFormat = String.format(levelFormat, Arrays.copyOf(new Object[]{String.valueOf(it2.getNextSalaryLevel())}, 1));
                        tvLevel.setText((CharSequence) Html.fromHtml(levelFormat, 0));
                        tvCenter.setText((CharSequence) (f8.getString(R.string.hami_charm_value) + " " + it2.getThisWeekCharmValue()));
                        // Remaining charm is next-level charm minus this week's charm; for
                        // example, 5000 and 3200 show 1800.
                        tvValue.setText((CharSequence) (f8.getString(R.string.hami_remaining) + " " + (it2.getNextSalaryLevelCharmValue() - it2.getThisWeekCharmValue())));
                        // Both long values are cast to int for the progress bar, so values beyond
                        // the int range would be truncated.
                        pb.setMaxLemon((int) it2.getNextSalaryLevelCharmValue());
                        pb.setProgressLemon((int) it2.getThisWeekCharmValue());
                    }

                    // This week's charm, diamonds and live time are split and styled with the same
                    // value and unit pattern as today's panel.
                    String thisWeekCharmDisplay = NumberFormatter.formatNumber(it2.getThisWeekCharmValue());
                    String thisWeekDiamondDisplay = NumberFormatter.formatNumber(it2.getThisWeekDiamondValue());
                    String thisWeekLiveTimeDisplay = DateFormatter.formatMinutes(it2.getThisWeekWorkMin());
                    final ValueWithUnit thisWeekCharm = GuildLiveFragment.parseValueWithUnit(thisWeekCharmDisplay);
                    final ValueWithUnit thisWeekDiamond = GuildLiveFragment.parseValueWithUnit(thisWeekDiamondDisplay);
                    final ValueWithUnit thisWeekLiveTime = GuildLiveFragment.parseValueWithUnit(thisWeekLiveTimeDisplay);

                    span = SpanUtils.with((AppCompatTextView) weekPanel.tvMonthCharm);
                    span.append((CharSequence) thisWeekCharm.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) thisWeekCharm.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) weekPanel.tvMonthDiamond);
                    span.append((CharSequence) thisWeekDiamond.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) thisWeekDiamond.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) weekPanel.tvMonthWorkingTime);
                    span.append((CharSequence) thisWeekLiveTime.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) thisWeekLiveTime.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    ((AppCompatTextView) weekPanel.tvMonthDays).setText((CharSequence) String.valueOf(it2.getThisWeekWorkDay()));
                    LayoutGuildLiveSalaryBinding salaryPanel = f8.binding.lyGuildLiveSalary;
                    String charmSalaryDisplay = NumberFormatter.formatNumber(it2.getCharmSalary());
                    String diamondSalaryDisplay = NumberFormatter.formatNumber(it2.getDiamondSalary());
                    // Agent salary is shown in the guild salary view, and given charm salary in
                    // the withdrawn view.
                    String todayCharmDisplay2 = NumberFormatter.formatNumber(it2.getAgentSalary());
                    String finalTimeDisplay = NumberFormatter.formatNumber(it2.getGivedCharmSalary());
                    // gifted is reused here to hold the formatted total salary.
                    gifted = NumberFormatter.formatNumber(it2.getTotalSalary());

                    final ValueWithUnit finalCharmSalary = GuildLiveFragment.parseValueWithUnit(charmSalaryDisplay);
                    final ValueWithUnit finalDiamondSalary = GuildLiveFragment.parseValueWithUnit(diamondSalaryDisplay);
                    final ValueWithUnit finalAgentSalary = GuildLiveFragment.parseValueWithUnit(todayCharmDisplay2);
                    final ValueWithUnit finalGivedCharm = GuildLiveFragment.parseValueWithUnit(finalTimeDisplay);
                    final ValueWithUnit finalTotalSalary = GuildLiveFragment.parseValueWithUnit(gifted);

                    span = SpanUtils.with((AppCompatTextView) salaryPanel.tvCharmSalary);
                    span.append((CharSequence) finalCharmSalary.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalCharmSalary.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) salaryPanel.tvDiamondSalary);
                    span.append((CharSequence) finalDiamondSalary.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalDiamondSalary.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) salaryPanel.tvGuildSalary);
                    span.append((CharSequence) finalAgentSalary.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalAgentSalary.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((AppCompatTextView) salaryPanel.tvWithdrawn);
                    span.append((CharSequence) finalGivedCharm.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalGivedCharm.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    span = SpanUtils.with((GradientTextView) salaryPanel.tvTotalSalary);
                    span.append((CharSequence) finalTotalSalary.getValue());
                    span.setFontSize(DensityUtils.toPx(18.0F));
                    span.append((CharSequence) finalTotalSalary.getUnit());
                    span.setFontSize(DensityUtils.toPx(12.0F));
                    span.create();
                    long settleTimeMs = it2.getSettleTimeMs();
                    long nowMs = it2.getNowMs();
                    CountDownTimer timer = f8.settlementTimer;

                    // The old countdown is cancelled before a new one starts, so ticks from
                    // earlier data never run alongside the new timer.
                    if (timer != null) {
                        timer.cancel();
                    }

                    // Remaining time comes from the two times in the seed and is clamped at 0. For
                    // example, settle 10000 and now 4000 give 6000 ms, and a settle time already
                    // past gives 0. The device clock enters only through finishAtMs.
                    long remainingMs = settleTimeMs - nowMs;
                    if (remainingMs < 0L) {
                        remainingMs = 0L;
                    }

                    long finishAtMs = System.currentTimeMillis() + remainingMs;
                    // The countdown display is updated at once, even when the remaining time is 0.
                    GuildLiveFragment.updateSettlementCountdown(f8, remainingMs);
                    // A timer starts only when time remains; at 0, settlementTimer keeps the
                    // reference it held before, already cancelled if it existed.
                    if (remainingMs > 0L) {
                        f8.settlementTimer = (new TickCountdownTimer(remainingMs, finishAtMs, f8)).start();
                    }

                    // Pending join applications are broadcast on the default EventBus only when
                    // positive; the count is narrowed to int.
                    if (it2.getApplyJoinNum() > 0L) {
                        EventBus.getDefault().post(new MessageTipEvent((int) it2.getApplyJoinNum()));
                    }
                }
                break;
            default:
                // Reached by index 3 from the withdrawal dialog and by any other unhandled index;
                // a non-String value would throw ClassCastException.
                String share = (String) value;
                f.getGuildViewModel().applyGold(share, new FragmentSupplier(f, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
