/*
 * Builds and drives a guild member's salary screen. onCreateView inflates the layout, looks up
 * each required child view by id and bundles them into a RedPacketViewHolder held in binding. If
 * any lookup fails, it passes the missing view's resource name to ErrorHelper instead.
 * onViewCreated reads guildBean from the arguments, pads the top banner below the status bar,
 * shows or hides the guild salary box by guild type, wires click listeners, registers observers on
 * both view models and then requests guild data. onResume asks salaryModel for the member's detail
 * status, and binding is cleared when the view or the fragment is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel
import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon

class GuildSalaryFragment : BaseFragment() {
    /**
     * Set from the "guildBean" argument in onViewCreated. If it is still null, onResume passes the
     * text "null" as the role, because a nullable toString yields that.
     */
    @JvmField
    var guildBean: GuildInfoResponse? = null
    /**
     * Both models are scoped to this fragment through ViewModelProvider(this), not to its view,
     * and each is created on first access.
     */
    val guildModel by lazy { ViewModelProvider(this)[GuildViewModel::class.java] }
    val salaryModel by lazy { ViewModelProvider(this)[SalaryDistributionModel::class.java] }
    /**
     * Holds the looked-up views from onCreateView until onDestroyView. It is null outside that
     * span, so every use goes through a safe call.
     */
    @JvmField
    var binding: RedPacketViewHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_guild_live_kiwi, container, false)
        // Id of the view being looked up; reported when the layout lacks it
        var id = R.id.ff_guild_salary
        // Each step stores the id before looking it up. A null result makes return@bind leave only
        // this block, so control falls through to the error below with id naming the missing view.
        run bind@{
            val ffGuildSalary = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind
            id = R.id.fl_withdrawn
            // fl_withdrawn is only checked for presence; its view is not passed to the holder.
            ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@bind
            id = R.id.img_avatar
            val imgAvatar = ViewFinder.findChildViewById(id, view) as ImageFilterView? ?: return@bind
            id = R.id.img_ranking_difference
            val imgRankingDifference = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@bind
            id = R.id.ll_remaining_value
            val llRemainingValue = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@bind
            id = R.id.progress
            val progress = ViewFinder.findChildViewById(id, view) as RtlHorizontalProgressBarLemon? ?: return@bind
            id = R.id.rl_historical_data
            val rlHistoricalData = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@bind
            // The inflated root is cast to ScrollView directly, outside the id-lookup scheme, so a
            // different root type fails here rather than at the error path.
            val root = view as ScrollView
            id = R.id.sd_salary_delay_tip
            val sdSalaryDelayTip = ViewFinder.findChildViewById(id, view) as ShadowLayout? ?: return@bind
            id = R.id.sl_apply_for_salary
            val slApplyForSalary = ViewFinder.findChildViewById(id, view) as ShadowLayout? ?: return@bind
            id = R.id.sl_salary
            val slSalary = ViewFinder.findChildViewById(id, view) as ShadowLayout? ?: return@bind
            id = R.id.sl_salary_record
            val slSalaryRecord = ViewFinder.findChildViewById(id, view) as ShadowLayout? ?: return@bind
            id = R.id.sl_top_view
            val slTopView = ViewFinder.findChildViewById(id, view) as ShadowLayout? ?: return@bind
            id = R.id.sl_total_salary
            val slTotalSalary = ViewFinder.findChildViewById(id, view) as ShadowLayout? ?: return@bind
            id = R.id.tv_applyingSalary
            val tvApplyingSalary = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_charm_salary
            val tvCharmSalary = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_current_charm_value
            val tvCurrentCharmValue = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_diamond_salary
            val tvDiamondSalary = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_guild_salary
            val tvGuildSalary = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_join_time
            val tvJoinTime = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_level_info
            val tvLevelInfo = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_month_charm
            val tvMonthCharm = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_month_days
            val tvMonthDays = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_month_diamond
            val tvMonthDiamond = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_month_working_time
            val tvMonthWorkingTime = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_name
            val tvName = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_ranking
            val tvRanking = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_ranking_difference
            val tvRankingDifference = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_ranking_month
            val tvRankingMonth = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_remaining_value
            val tvRemainingValue = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_salary_delay_tip
            val tvSalaryDelayTip = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_salary_details
            val tvSalaryDetails = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_salary_month
            val tvSalaryMonth = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_today_charm
            val tvTodayCharm = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_today_diamond
            val tvTodayDiamond = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_today_working_time
            val tvTodayWorkingTime = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_total_salary
            val tvTotalSalary = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_withdrawn
            val tvWithdrawn = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.view_guild_salary
            // Looked up as a plain View, with no cast.
            val viewGuildSalary = ViewFinder.findChildViewById(id, view) ?: return@bind
            // The holder takes its views by position, so this argument order must match its
            // constructor. onViewCreated then reads them under the holder's own property names,
            // such as shadowBanner and frameLayout.
            binding = RedPacketViewHolder(
                root, ffGuildSalary, imgAvatar,
                imgRankingDifference, llRemainingValue, progress, rlHistoricalData, sdSalaryDelayTip,
                slApplyForSalary, slSalary, slSalaryRecord, slTopView,
                slTotalSalary, tvApplyingSalary, tvCharmSalary, tvCurrentCharmValue, tvDiamondSalary,
                tvGuildSalary, tvJoinTime, tvLevelInfo, tvMonthCharm, tvMonthDays,
                tvMonthDiamond, tvMonthWorkingTime, tvName, tvRanking, tvRankingDifference,
                tvRankingMonth, tvRemainingValue, tvSalaryDelayTip, tvSalaryDetails, tvSalaryMonth,
                tvTodayCharm, tvTodayDiamond, tvTodayWorkingTime, tvTotalSalary, tvWithdrawn,
                viewGuildSalary
            )
            // Returning here exits onCreateView and skips the error path, which is reached only
            // when some lookup returned null.
            return root
        }
        // getResourceName turns the recorded id into its resource name for the message; null is
        // returned after the helper call.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Returns 0, while onCreateView inflates fragment_guild_live_kiwi itself.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Clears binding again when the fragment itself is destroyed. onDestroyView runs before this
     * and has already cleared it, so the field is null either way.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the holder's references to the views once the view hierarchy is gone.
        binding = null
    }

    /**
     * Runs on every resume, so the detail status is requested again each time the fragment comes
     * back to the foreground. A null anywhere in the guildBean chain sends "null".
     */
    override fun onResume() {
        super.onResume()
        salaryModel.receiveDetailStatus((guildBean?.data?.memberInfo?.role).toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whatever the helper returns, possibly null, replaces any earlier value. This runs before
        // the first onResume that follows view creation, so that call sees it.
        guildBean = ParcelableCompat.getParcelableCompat(arguments, "guildBean", GuildInfoResponse::class.java)
        // When binding is null, all view setup and click wiring below is skipped, but the
        // observers are still registered.
        binding?.run {
            shadowBanner.run {
                //设置的公会顶部top高度
                val height = 45f.dp + ImmersionBar.getStatusBarHeight(this@GuildSalaryFragment)
                // For example, if 45f.dp is 135 and the status bar height is 63, the top padding
                // becomes 198, while the bottom padding stays at 15f.dp.
                setPadding(0, height, 0, 15f.dp)
            }
            // With no guildBean, the guild salary box and its divider keep the visibility set in the layout.
            guildBean?.run {
                // Only guildType 1 shows the guild salary frame and its divider. Any other value
                // hides both and gives the two remaining boxes weights of 196 and 141, so they
                // share the freed row space in that ratio.
                if (data.guildType == 1) {
                    frameLayout.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                } else {
                    frameLayout.visibility = View.GONE
                    divider.visibility = View.GONE
                    //重新设置布局占比
                    shadowButton.updateLayoutParams<LinearLayout.LayoutParams> {
                        // updateLayoutParams casts to LinearLayout.LayoutParams, so this view and
                        // shadowCard must sit directly in a LinearLayout.
                        weight = 196f
                    }
                    shadowCard.updateLayoutParams<LinearLayout.LayoutParams> {
                        weight = 141f
                    }
                }
            }
            // Indexes 0 to 3 pick the action inside GuildSalaryClickListener, while the footer
            // instead gets a SharedClickListener with index 9.
            relativeLayout.setOnClickListener(GuildSalaryClickListener(this@GuildSalaryFragment, 0))
            titleText.setOnClickListener(GuildSalaryClickListener(this@GuildSalaryFragment, 1))
            shadowPanel.setOnClickListener(GuildSalaryClickListener(this@GuildSalaryFragment, 2))
            shadowBadge.setOnClickListener(GuildSalaryClickListener(this@GuildSalaryFragment, 3))
            shadowFooter.setOnClickListener(SharedClickListener(9))
        }
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // afresh each time the view is recreated. Each wraps its handler in a LiveDataObserver
        // with the value 21.
        salaryModel.errorReporter.observe(viewLifecycleOwner, LiveDataObserver(SharedResultHandler(24), 21))
        guildModel.errorReporter.observe(viewLifecycleOwner, LiveDataObserver(SharedResultHandler(25), 21))
        // SalaryInfoHandler takes this fragment plus a selector. Here 4 goes with
        // applyRecordDetailLiveData, 1 with outUnionLiveData and 2 with memberState.
        guildModel.applyRecordDetailLiveData.observe(viewLifecycleOwner, LiveDataObserver(SalaryInfoHandler(this, 4), 21))
        guildModel.outUnionLiveData.observe(viewLifecycleOwner, LiveDataObserver(SalaryInfoHandler(this, 1), 21))
        salaryModel.memberState.observe(viewLifecycleOwner, LiveDataObserver(SalaryInfoHandler(this, 2), 21))
        // The guild data request is issued only after every observer above is registered.
        guildModel.getLiveData()
    }
}
