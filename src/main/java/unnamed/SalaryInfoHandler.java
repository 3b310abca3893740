/*
 * Handles results for a guild salary fragment, with the branch picked by the type given at
 * construction. Type 1 fills the salary summary from live data: avatar, join date, monthly rank
 * change, daily and monthly figures, progress toward the next salary level and any pending
 * application. Type 2 shows or hides a payment-method reminder, and type 0 opens a withdraw dialog
 * unless settlement is near. Type 3 forwards the dialog's input to the guild model, and any other
 * type writes a number into two text views. Writes through the fragment's binding are skipped when
 * it is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveDetailStatusBeanSeed;
import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class SalaryInfoHandler implements ItemFunction {
    /**
     * Chooses the branch in invoke. Values other than 0 to 3 take the default branch.
     */
    public final int type;
    /**
     * Fragment that supplies the binding, strings, cached guild data and guild model to every
     * branch.
     */
    public final GuildSalaryFragment fragment;

    public SalaryInfoHandler(GuildSalaryFragment guildSalaryFragment, int i) {
        this.type = i;
        this.fragment = guildSalaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = type;
        Unit unit = Unit.INSTANCE;
        GuildSalaryFragment guildSalaryFragment = this.fragment;
        // Java matches case 0 by value even though it is written after default, so only types
        // outside 0 to 3 reach the default branch.
        switch (i) {
            case 1:
                LiveDataBeanSeed anchorSalaryBean = (LiveDataBeanSeed) obj;
                if (anchorSalaryBean != null) {
                    // The union id from this bean is copied into the fragment's cached guild info,
                    // but only when that cache and its data are present.
                    GuildInfoResponse guildResponse = guildSalaryFragment.guildBean;
                    GuildInfo guildInfo = guildResponse != null ? (GuildInfo) guildResponse.getData() : null;
                    if (guildInfo != null) {
                        guildInfo.setUnionUid(anchorSalaryBean.getUnionUid());
                    }
                    RedPacketViewHolder bindingOrNull = guildSalaryFragment.binding;
                    if (bindingOrNull != null) {
                        RtlHorizontalProgressBarLemon progressBar = bindingOrNull.progressBar;
                        ImageView rankChangeIcon = bindingOrNull.imageView;
                        TextView rankChangeText = bindingOrNull.detailText;
                        TextView applyingText = bindingOrNull.titleText;
                        TextView remainingText = bindingOrNull.leftText;
                        TextView monthCharmText = bindingOrNull.amountText;
                        TextView salaryLevelText = bindingOrNull.nameText;
                        TextView rankNumText = bindingOrNull.noteText;
                        TextView joinText = bindingOrNull.moneyText;
                        SdkBridge.loadImageCircular(guildSalaryFragment.requireContext(), anchorSalaryBean.getUserAvatar(), bindingOrNull.imageFilterView);
                        bindingOrNull.labelText.setText(anchorSalaryBean.getUserNick());
                        // A positive join time, in epoch milliseconds, is shown as yyyy.MM.dd
                        // after a label. Union owners get the create label and other users the
                        // join label. A time of zero or less hides the line.
                        if ((anchorSalaryBean.getJoinTime() > 0 ? 1 : null) != null) {
                            String joinDate = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH).format(new Date(anchorSalaryBean.getJoinTime()));
                            String join = anchorSalaryBean.isUnionOwner() ? guildSalaryFragment.getString(R.string.coconut_create_room) : guildSalaryFragment.getString(R.string.strawberry_join);
                            joinText.setText(CommonHelper.concatStrings(join, joinDate));
                            joinText.setVisibility(0);
                        } else {
                            joinText.setVisibility(8);
                        }
                        // With both ranks positive, a lower or equal number this month counts as a
                        // rise. This 3 and last 7 gives -4, so the up icon and the text 4; this 7
                        // and last 3 gives the down icon and the text 4.
                        if (anchorSalaryBean.getThisMonthRankNum() > 0 && anchorSalaryBean.getLastMonthRankNum() > 0) {
                            rankChangeIcon.setVisibility(0);
                            rankNumText.setText(String.valueOf(anchorSalaryBean.getThisMonthRankNum()));
                            if (anchorSalaryBean.getThisMonthRankNum() - anchorSalaryBean.getLastMonthRankNum() <= 0) {
                                rankChangeText.setTextColor(Color.parseColor("#7859FD"));
                                rankChangeIcon.setImageResource(R.mipmap.img_hami_ranking_up);
                            } else {
                                rankChangeText.setTextColor(Color.parseColor("#59A8FD"));
                                rankChangeIcon.setImageResource(R.mipmap.img_hami_ranking_down);
                            }
                            rankChangeText.setText(String.valueOf(Math.abs(anchorSalaryBean.getThisMonthRankNum() - anchorSalaryBean.getLastMonthRankNum())));
                        } else if (anchorSalaryBean.getThisMonthRankNum() <= 0 || anchorSalaryBean.getLastMonthRankNum() != 0) {
                            rankChangeIcon.setVisibility(8);
                            rankNumText.setText("0");
                            rankChangeText.setText("-");
                            rankChangeText.setTextColor(Color.parseColor("#7859FD"));
                        } else {
                            rankNumText.setText(String.valueOf(anchorSalaryBean.getThisMonthRankNum()));
                            rankChangeText.setTextColor(Color.parseColor("#7859FD"));
                            rankChangeIcon.setVisibility(0);
                            rankChangeText.setText(String.valueOf(anchorSalaryBean.getThisMonthRankNum()));
                            rankChangeText.setTextColor(Color.parseColor("#7859FD"));
                            rankChangeIcon.setImageResource(R.mipmap.img_hami_ranking_up);
                        }
                        bindingOrNull.scoreText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getTodayCharmValue()));
                        bindingOrNull.descText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getTodayDiamondValue()));
                        bindingOrNull.countdownText.setText(DateFormatter.formatTime(anchorSalaryBean.getTodayWorkMin()));
                        // Next level 0 means the top grade. Using this month's charm as both
                        // maximum and progress fills the bar, and the remaining amount reads 0.
                        if (anchorSalaryBean.getNextSalaryLevel() == 0) {
                            bindingOrNull.linearLayout.setVisibility(8);
                            salaryLevelText.setText(guildSalaryFragment.getString(R.string.hami_congratulations_on_reaching_the_highest_salary_grade));
                            monthCharmText.setText(String.valueOf(anchorSalaryBean.getThisMonthCharmValue()));
                            remainingText.setText("0");
                            progressBar.setMaxLemon((int) anchorSalaryBean.getThisMonthCharmValue());
                            progressBar.setProgressLemon((int) anchorSalaryBean.getThisMonthCharmValue());
                        } else {
                            bindingOrNull.linearLayout.setVisibility(0);
                            // The level number fills the string's single format slot, and the
                            // result is parsed as HTML with flag 0, the legacy mode.
                            salaryLevelText.setText(Html.fromHtml(String.format(guildSalaryFragment.getString(R.string.hami_to_reach_the_level_of_salary_you_need), Arrays.copyOf(new Object[]{String.valueOf(anchorSalaryBean.getNextSalaryLevel())}, 1)), 0));
                            monthCharmText.setText(String.valueOf(anchorSalaryBean.getThisMonthCharmValue()));
                            // Remaining charm is the next-level charm minus this month's charm.
                            // 10000 and 6500 give 3500, with the bar at 6500 of 10000.
                            remainingText.setText(String.valueOf(anchorSalaryBean.getNextSalaryLevelCharmValue() - anchorSalaryBean.getThisMonthCharmValue()));
                            // Both values are narrowed from long to int for the bar, so amounts
                            // beyond the int range wrap.
                            progressBar.setMaxLemon((int) anchorSalaryBean.getNextSalaryLevelCharmValue());
                            progressBar.setProgressLemon((int) anchorSalaryBean.getThisMonthCharmValue());
                        }
                        bindingOrNull.countText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getThisMonthCharmValue()));
                        bindingOrNull.hintText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getThisMonthDiamondValue()));
                        bindingOrNull.valueText.setText(DateFormatter.formatTime(anchorSalaryBean.getThisMonthWorkMin()));
                        bindingOrNull.tipText.setText(String.valueOf(anchorSalaryBean.getThisMonthWorkDay()));
                        bindingOrNull.subtitleText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getCharmSalary()));
                        bindingOrNull.timeText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getDiamondSalary()));
                        bindingOrNull.statusText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getAgentSalary()));
                        bindingOrNull.extraText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getTotalSalary()));
                        bindingOrNull.helperText.setText(NumberFormatter.formatCompact(anchorSalaryBean.getGivedCharmSalary()));
                        // A zero applying amount hides the line. Otherwise the label, the amount
                        // and a dollar sign are joined, so 120 gives the label followed by 120$.
                        if (anchorSalaryBean.getApplyingSalary() == 0) {
                            applyingText.setVisibility(8);
                        } else {
                            applyingText.setVisibility(0);
                            applyingText.setText(guildSalaryFragment.getString(R.string.durian_applying) + anchorSalaryBean.getApplyingSalary() + "$");
                        }
                        // Pending join applications are posted over EventBus as a count narrowed
                        // to int. A count of zero or less posts nothing.
                        if (anchorSalaryBean.getApplyJoinNum() > 0) {
                            EventBus.getDefault().post(new MessageTipEvent((int) anchorSalaryBean.getApplyJoinNum()));
                        }
                    }
                }
                return unit;
            case 2:
                ReceiveDetailStatusBeanSeed response = (ReceiveDetailStatusBeanSeed) obj;
                if (response != null) {
                    // A null response changes nothing. Otherwise the reminder card's visibility
                    // follows showDelayTips.
                    boolean showDelayTips = response.isShowDelayTips();
                    RedPacketViewHolder tipsBinding = guildSalaryFragment.binding;
                    if (showDelayTips) {
                        if (tipsBinding != null) {
                            tipsBinding.shadowCard.setVisibility(0);
                        }
                        RedPacketViewHolder summaryBinding = guildSalaryFragment.binding;
                        if (summaryBinding != null) {
                            TextView summaryText = summaryBinding.summaryText;
                            String string = guildSalaryFragment.getString(R.string.lychee_please_submit_the_salary_payment_method_for);
                            // The pay month, in milliseconds, is rendered as yyyy-MM and fills the
                            // single format slot of the reminder text.
                            String formatDate = DateFormatter.formatDate(response.getGiveMonthMs(), "yyyy-MM");
                            summaryText.setText(String.format(string, Arrays.copyOf(new Object[]{formatDate}, 1)));
                        }
                    } else if (tipsBinding != null) {
                        tipsBinding.shadowCard.setVisibility(8);
                    }
                }
                return unit;
            case 3:
                // obj must be a String here, or the cast throws. A GuildModelSupplier of type 2 on
                // the same fragment is passed to applyGold with it.
                String orderNo = (String) obj;
                // Receives the amount typed in the withdraw dialog, whose listener is created in
                // case 0; it is converted to coins through applyGold.
                guildSalaryFragment.getGuildModel().applyGold(orderNo, new GuildModelSupplier(guildSalaryFragment, 2));
                return unit;
            default:
                // The default branch expects a non-null Long. rightText and rankText both get the
                // same formatted value.
                Long showNum = (Long) obj;
                RedPacketViewHolder amountBinding = guildSalaryFragment.binding;
                if (amountBinding != null) {
                    TextView rightText = amountBinding.rightText;
                    Context context = guildSalaryFragment.requireContext();
                    rightText.setText(NumberFormatter.formatNumber(showNum.longValue()));
                }
                RedPacketViewHolder rankBinding = guildSalaryFragment.binding;
                if (rankBinding != null) {
                    TextView rankText = rankBinding.rankText;
                    Context context = guildSalaryFragment.requireContext();
                    rankText.setText(NumberFormatter.formatNumber(showNum.longValue()));
                }
                return unit;
            case 0:
                // A null bean does nothing. Near settlement, only a toast is shown and no dialog
                // opens.
                AnchorSalaryV3BeanSeed bean = (AnchorSalaryV3BeanSeed) obj;
                if (bean != null) {
                    if (bean.isNearSettlement()) {
                        ToastHelper.show(guildSalaryFragment.getString(R.string.fig_the_salary_system_is_being_settled));
                    } else {
                        FragmentManager childFragmentManager = guildSalaryFragment.getChildFragmentManager();
                        // The dialog's listener is a type 3 handler on the same fragment, so
                        // confirming a withdrawal calls applyGold.
                        Function1 withdrawListener = new SalaryInfoHandler(guildSalaryFragment, 3);
                        // The bean and the listener are set on the dialog before show, so both are
                        // in place when the child fragment manager adds it under its simple class
                        // name as the tag.
                        WithdrawDialog withdrawDialog = new WithdrawDialog();
                        withdrawDialog.seed = bean;
                        withdrawDialog.callback = withdrawListener;
                        withdrawDialog.show(childFragmentManager, WithdrawDialog.class.getSimpleName());
                    }
                }
                return unit;
        }
    }
}
