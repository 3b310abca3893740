/*
 * Builds a guild member's live-streaming page with a top profile strip, today's figures, month
 * data, salary blocks and a salary-delay tip. onCreateView finds every required view by id, groups
 * them into per-section binding objects and keeps them in binding. onViewCreated then reads
 * guildBean from the arguments, pads the root for the navigation bar, sets section visibility and
 * click handlers, and observes the GuildViewModel that it shares with the host activity. Each
 * onResume asks both view models for fresh data, and the answers come back only through those
 * observers. onDestroyView cancels the settlement countdown and drops binding, and
 * updateSettlementCountdown returns without effect once that has happened.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.dorranix.live.ui.widget.BaseAppBarLayout
import com.dorranix.live.ui.widget.NumberRunningTextView
import com.dorranix.live.ui.widget.RtlHorizontalProgressBarLemon
import com.dorranix.live.ui.widget.avatar.AvatarImageView
import com.william.gradient.GradientTextView

/**
 * 工会直播数据
 */
class GuildLiveFragment : BaseFragment() {

    /**
     * This class's own onCreateView inflates fragment_guild_live_v2 by resource id and returns
     * that view, so it does not depend on this value.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Requires this fragment to be a page of MyGuildHomeV2Activity; any other host fails with a
     * ClassCastException on first access. The view model is the activity's own instance, so its
     * state is shared with the activity and its other pages.
     */
    val guildViewModel: GuildViewModel by lazy {
        (requireActivity() as MyGuildHomeV2Activity).guildViewModel
    }

    /**
     * Scoped to this fragment rather than to the activity, so its state lives and dies with this
     * page. It is created lazily on first access, which is the detailStatusState observer
     * registered in onViewCreated.
     */
    val salaryViewModel: SalaryDistributionModel by lazy {
        ViewModelProvider(this)[SalaryDistributionModel::class.java]
    }

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so it is null outside the
     * view's lifetime. onViewCreated dereferences it with !!, which relies on onCreateView having
     * completed every lookup.
     */
    @JvmField
    var binding: FragmentGuildLiveV2Binding? = null

    /**
     * Filled from the arguments in onViewCreated. It stays null when no "guildBean" argument was
     * supplied, and the code below treats that as a valid case.
     */
    @JvmField
    var guildBean: GuildInfoResponse? = null

    // 结算倒计时
    @JvmField
    var settlementTimer: CountDownTimer? = null

    /**
     * Each lookup ends with a "?: return missingView(...)" guard, so the first absent id ends the
     * method with a null view and leaves binding unset. A view that exists but has another type
     * fails differently: the cast to "Type?" throws ClassCastException instead of yielding null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_guild_live_v2, container, false)

        // Reports a view the layout is required to contain but does not
        fun missingView(parent: View, id: Int): View? {
            // The null return is what allows every guard below to be written as a single "return
            // missingView(...)" expression.
            ErrorHelper.throwNullPointer("Missing required view with ID: " + parent.resources.getResourceName(id))
            return null
        }

        val lyApplyForSalary = ViewFinder.findChildViewById(R.id.ly_apply_for_salary, view) as FrameLayout?
            ?: return missingView(view, R.id.ly_apply_for_salary)

        val monthDataView = ViewFinder.findChildViewById(R.id.ly_guild_live_month_data, view)
            ?: return missingView(view, R.id.ly_guild_live_month_data)
        // The result is discarded. This line only checks that the view exists and is a
        // LinearLayout; the view is not stored in any binding.
        ViewFinder.findChildViewById(R.id.ly_guild_month_data_content, monthDataView) as LinearLayout?
            ?: return missingView(monthDataView, R.id.ly_guild_month_data_content)
        ViewFinder.findChildViewById(R.id.ly_guild_month_data_progress, monthDataView) as ShadowLayout?
            ?: return missingView(monthDataView, R.id.ly_guild_month_data_progress)
        val lyHistoricalData = ViewFinder.findChildViewById(R.id.ly_historical_data, monthDataView) as ConstraintLayout?
            ?: return missingView(monthDataView, R.id.ly_historical_data)
        val progress = ViewFinder.findChildViewById(R.id.progress, monthDataView) as RtlHorizontalProgressBarLemon?
            ?: return missingView(monthDataView, R.id.progress)
        val tvCurrentCharmValue = ViewFinder.findChildViewById(R.id.tv_current_charm_value, monthDataView) as AppCompatTextView?
            ?: return missingView(monthDataView, R.id.tv_current_charm_value)
        val tvLevelInfo = ViewFinder.findChildViewById(R.id.tv_level_info, monthDataView) as AppCompatTextView?
            ?: return missingView(monthDataView, R.id.tv_level_info)
        val tvMonthCharm = ViewFinder.findChildViewById(R.id.tv_month_charm, monthDataView) as AppCompatTextView?
            ?: return missingView(monthDataView, R.id.tv_month_charm)
        val tvMonthDays = ViewFinder.findChildViewById(R.id.tv_month_days, monthDataView) as AppCompatTextView?
            ?: return missingView(monthDataView, R.id.tv_month_days)
        val tvMonthDiamond = ViewFinder.findChildViewById(R.id.tv_month_diamond, monthDataView) as AppCompatTextView?
            ?: return missingView(monthDataView, R.id.tv_month_diamond)
        val tvMonthWorkingTime = ViewFinder.findChildViewById(R.id.tv_month_working_time, monthDataView) as AppCompatTextView?
            ?: return missingView(monthDataView, R.id.tv_month_working_time)
        val tvRemainingValue = ViewFinder.findChildViewById(R.id.tv_remaining_value, monthDataView) as GradientTextView?
            ?: return missingView(monthDataView, R.id.tv_remaining_value)
        val monthDataRoot = monthDataView as ConstraintLayout
        // This binding is filled by assigning its fields one by one, unlike the other section
        // bindings, which take their views through a constructor.
        val monthDataBinding = LayoutGuildLiveMonthDataBinding()
        monthDataBinding.lyHistoricalData = lyHistoricalData
        monthDataBinding.progress = progress
        monthDataBinding.tvCurrentCharmValue = tvCurrentCharmValue
        monthDataBinding.tvLevelInfo = tvLevelInfo
        monthDataBinding.tvMonthCharm = tvMonthCharm
        monthDataBinding.tvMonthDays = tvMonthDays
        monthDataBinding.tvMonthDiamond = tvMonthDiamond
        monthDataBinding.tvMonthWorkingTime = tvMonthWorkingTime
        monthDataBinding.tvRemainingValue = tvRemainingValue

        val mySalaryView = ViewFinder.findChildViewById(R.id.ly_guild_live_my_salary, view)
            ?: return missingView(view, R.id.ly_guild_live_my_salary)
        ViewFinder.findChildViewById(R.id.appCompatTextView, mySalaryView) as AppCompatTextView?
            ?: return missingView(mySalaryView, R.id.appCompatTextView)
        ViewFinder.findChildViewById(R.id.cv_details, mySalaryView) as CardView?
            ?: return missingView(mySalaryView, R.id.cv_details)
        ViewFinder.findChildViewById(R.id.iv_bg, mySalaryView) as AppCompatImageView?
            ?: return missingView(mySalaryView, R.id.iv_bg)
        ViewFinder.findChildViewById(R.id.iv_money, mySalaryView) as AppCompatImageView?
            ?: return missingView(mySalaryView, R.id.iv_money)
        val tvBalance = ViewFinder.findChildViewById(R.id.tv_balance, mySalaryView) as NumberRunningTextView?
            ?: return missingView(mySalaryView, R.id.tv_balance)
        val mySalaryRoot = mySalaryView as FrameLayout
        // Holds the my-salary section root together with its balance counter.
        val mySalaryBinding = PairViewBinding(13, mySalaryRoot, tvBalance)

        val salaryView = ViewFinder.findChildViewById(R.id.ly_guild_live_salary, view)
            ?: return missingView(view, R.id.ly_guild_live_salary)
        val lyGuildSalary = ViewFinder.findChildViewById(R.id.ly_guild_salary, salaryView) as LinearLayout?
            ?: return missingView(salaryView, R.id.ly_guild_salary)
        val lySalaryDetails = ViewFinder.findChildViewById(R.id.ly_salary_details, salaryView) as ConstraintLayout?
            ?: return missingView(salaryView, R.id.ly_salary_details)
        val slSalaryRecord = ViewFinder.findChildViewById(R.id.sl_salary_record, salaryView) as ShadowLayout?
            ?: return missingView(salaryView, R.id.sl_salary_record)
        val tvCharmSalary = ViewFinder.findChildViewById(R.id.tv_charm_salary, salaryView) as AppCompatTextView?
            ?: return missingView(salaryView, R.id.tv_charm_salary)
        val tvDiamondSalary = ViewFinder.findChildViewById(R.id.tv_diamond_salary, salaryView) as AppCompatTextView?
            ?: return missingView(salaryView, R.id.tv_diamond_salary)
        val tvGuildSalary = ViewFinder.findChildViewById(R.id.tv_guild_salary, salaryView) as AppCompatTextView?
            ?: return missingView(salaryView, R.id.tv_guild_salary)
        val tvSalarySettlementCountdown = ViewFinder.findChildViewById(R.id.tv_salary_settlement_countdown, salaryView) as AppCompatTextView?
            ?: return missingView(salaryView, R.id.tv_salary_settlement_countdown)
        ViewFinder.findChildViewById(R.id.tv_salary_week, salaryView) as GradientTextView?
            ?: return missingView(salaryView, R.id.tv_salary_week)
        val tvTotalSalary = ViewFinder.findChildViewById(R.id.tv_total_salary, salaryView) as GradientTextView?
            ?: return missingView(salaryView, R.id.tv_total_salary)
        val tvWithdrawn = ViewFinder.findChildViewById(R.id.tv_withdrawn, salaryView) as AppCompatTextView?
            ?: return missingView(salaryView, R.id.tv_withdrawn)
        val viewLineSalary = ViewFinder.findChildViewById(R.id.view_line_salary, salaryView)
            ?: return missingView(salaryView, R.id.view_line_salary)
        val salaryRoot = salaryView as LinearLayout
        // Only the salary views that later code needs are passed in. The other looked-up views,
        // such as tv_salary_week, are checked for presence only.
        val salaryBinding = LayoutGuildLiveSalaryBinding(
            lyGuildSalary, lySalaryDetails,
            slSalaryRecord, tvCharmSalary, tvDiamondSalary, tvGuildSalary, tvSalarySettlementCountdown,
            tvTotalSalary, tvWithdrawn, viewLineSalary
        )

        val todayView = ViewFinder.findChildViewById(R.id.ly_guild_live_today_data, view)
            ?: return missingView(view, R.id.ly_guild_live_today_data)
        val tvTodayCharm = ViewFinder.findChildViewById(R.id.tv_today_charm, todayView) as GradientTextView?
            ?: return missingView(todayView, R.id.tv_today_charm)
        val tvTodayDiamond = ViewFinder.findChildViewById(R.id.tv_today_diamond, todayView) as GradientTextView?
            ?: return missingView(todayView, R.id.tv_today_diamond)
        val tvTodayWorkingTime = ViewFinder.findChildViewById(R.id.tv_today_working_time, todayView) as GradientTextView?
            ?: return missingView(todayView, R.id.tv_today_working_time)
        val todayRoot = todayView as LinearLayout
        val todayBinding = TripleViewBinding(tvTodayCharm, 13, tvTodayDiamond, tvTodayWorkingTime)

        val topView = ViewFinder.findChildViewById(R.id.ly_guild_live_top, view)
            ?: return missingView(view, R.id.ly_guild_live_top)
        ViewFinder.findChildViewById(R.id.guideline, topView) as Guideline?
            ?: return missingView(topView, R.id.guideline)
        val imgAvatar = ViewFinder.findChildViewById(R.id.img_avatar, topView) as AvatarImageView?
            ?: return missingView(topView, R.id.img_avatar)
        ViewFinder.findChildViewById(R.id.iv_guild_live_top, topView) as AppCompatImageView?
            ?: return missingView(topView, R.id.iv_guild_live_top)
        ViewFinder.findChildViewById(R.id.ly_avatar, topView) as FrameLayout?
            ?: return missingView(topView, R.id.ly_avatar)
        ViewFinder.findChildViewById(R.id.ly_join_guild, topView) as ShadowLayout?
            ?: return missingView(topView, R.id.ly_join_guild)
        ViewFinder.findChildViewById(R.id.top_holder_view, topView) as BaseAppBarLayout?
            ?: return missingView(topView, R.id.top_holder_view)
        val tvJoinTime = ViewFinder.findChildViewById(R.id.tv_join_time, topView) as GradientTextView?
            ?: return missingView(topView, R.id.tv_join_time)
        val tvName = ViewFinder.findChildViewById(R.id.tv_name, topView) as AppCompatTextView?
            ?: return missingView(topView, R.id.tv_name)
        val tvRanking = ViewFinder.findChildViewById(R.id.tv_ranking, topView) as GradientTextView?
            ?: return missingView(topView, R.id.tv_ranking)
        val tvRankingDifference = ViewFinder.findChildViewById(R.id.tv_ranking_difference, topView) as GradientTextView?
            ?: return missingView(topView, R.id.tv_ranking_difference)
        val tvRankingMonth = ViewFinder.findChildViewById(R.id.tv_ranking_month, topView) as AppCompatTextView?
            ?: return missingView(topView, R.id.tv_ranking_month)
        val topRoot = topView as LinearLayout
        // The avatar, name, join time and ranking texts are the only top-section views that are
        // kept. The guideline, app bar and join button are only verified.
        val topBinding = LayoutGuildLiveTopBinding(
            imgAvatar, tvJoinTime, tvName,
            tvRanking, tvRankingDifference, tvRankingMonth
        )

        val sdSalaryDelayTip = ViewFinder.findChildViewById(R.id.sd_salary_delay_tip, view) as ShadowLayout?
            ?: return missingView(view, R.id.sd_salary_delay_tip)
        ViewFinder.findChildViewById(R.id.tv_salary_delay_tip, view) as AppCompatTextView?
            ?: return missingView(view, R.id.tv_salary_delay_tip)

        // A non-null cast, so the layout's root must be a NestedScrollView or this line throws.
        val rootView = view as NestedScrollView
        // binding becomes non-null only here, after every required view has been found.
        binding = FragmentGuildLiveV2Binding(
            rootView, lyApplyForSalary, monthDataBinding, mySalaryBinding,
            salaryBinding, todayBinding, topBinding, sdSalaryDelayTip
        )
        return rootView
    }

    override fun onDestroyView() {
        // The timer is cancelled before binding is cleared. Any tick that still arrives afterwards
        // finds binding null in updateSettlementCountdown and returns.
        settlementTimer?.cancel()
        settlementTimer = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A null bean or a null role turns into the string "null" through the nullable toString();
        // a role of 3 becomes "3".
        val position = guildBean?.let { it.data?.memberInfo?.role }.toString()
        salaryViewModel.receiveDetailStatus(position)
        // Runs on every resume, so the page reloads whenever it returns to the foreground, and not
        // just the first time it is shown.
        guildViewModel.getLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, before any onResume, so the role lookup in onResume already sees the bean.
        guildBean = ParcelableCompat.getParcelableCompat(arguments, "guildBean", GuildInfoResponse::class.java)
        val root = binding!!.root
        // The bottom padding is captured once, outside the listener, so repeated inset passes do
        // not stack. For example, an original 16 px plus a 48 px navigation bar gives 64 px on
        // every pass, never 112 px on the second.
        val paddingBottom = root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, paddingBottom + navigationBars.bottom)
            insets
        }
        // Asks for a fresh inset dispatch so the listener also runs when the window has already
        // delivered its insets.
        ViewCompat.requestApplyInsets(root)

        val fragmentBinding = this.binding!!
        val binding = fragmentBinding.lyGuildLiveSalary
        val viewLineSalary = binding.viewLineSalary
        guildBean?.let {
            // Only guildType 1 shows the guild salary block and its divider; any other type hides both.
            // With no bean, both keep their visibility from the layout.
            if (it.data.guildType == 1) {
                binding.lyGuildSalary.visibility = View.VISIBLE
                viewLineSalary.visibility = View.VISIBLE
            } else {
                binding.lyGuildSalary.visibility = View.GONE
                viewLineSalary.visibility = View.GONE
            }
            // The member's data details and the salary page (GuildClickListener kinds 3 and 2).
            fragmentBinding.lyGuildLiveMonthData.lyHistoricalData.setOnClickListener(GuildClickListener(this, 3))
            binding.lySalaryDetails.setOnClickListener(GuildClickListener(this, 2))
        }
        // Set even when guildBean is null: the salary records (GuildClickListener kind 0).
        binding.slSalaryRecord.setOnClickListener(GuildClickListener(this, 0))

        fragmentBinding.sdSalaryDelayTip.setOnClickListener {
            // Looks up the tip text inside the clicked container. If the view is missing, the
            // dialog gets a null message.
            val sh = it.findViewById<AppCompatTextView>(R.id.tv_salary_delay_tip)?.text
            // A one-button dialog with an empty title and the tip as its message. Both the confirm
            // and the cancel callbacks only dismiss it, and option selection does nothing.
            var  call= ActionDialog(it.context)
            call.setTitleAction("")
            call.setMessageAction(sh)
            call.setCancelAction(true)
             call.setCancelableAction(false)
             call.setCancelTextAction("OK")
               call.setCallbackAction(object : ActionDialog.ActionCallback{
                   override fun onConfirmAction() {
                       call.dismiss()
                   }

                   override fun onCancelAction() {
                         call.dismiss()
                   }

                   override fun onOptionSelectedAction(selectedIndex: Int, value: String) {

                   }

               })
            call.show()
        }
        fragmentBinding.lyApplyForSalary.setOnClickListener {
            // The role is read at click time rather than when the listener is set. Role 3 gets the
            // member title and tip; any other role, including null, gets the superior texts.
            val position = guildBean?.data?.memberInfo?.role
            var  call= ActionDialog(requireContext())
            call.setTitleAction(if (position == 3) getString(R.string.guild_member_apply_for_salary) else getString(R.string.guild_superior_apply_for_salary))
            call.setMessageAction(if (position == 3) getString(R.string.guild_member_apply_for_salary_tip) else getString(R.string.guild_superior_apply_for_salary_tip))
            call.setCancelAction(true)
            call.setCancelableAction(false)
            call.setCancelTextAction("OK")
            call.setCallbackAction(object : ActionDialog.ActionCallback{
                override fun onConfirmAction() {
                    call.dismiss()
                }

                override fun onCancelAction() {
                    call.dismiss()
                }

                override fun onOptionSelectedAction(selectedIndex: Int, value: String) {

                }

            })
            call.show()
        }
        guildViewModel.liveDataLiveData.observe(viewLifecycleOwner) { }
        // getLiveData's answer (kept in outUnionLiveData) fills the page and starts the settlement countdown, as on GuildSalaryFragment.
        guildViewModel.outUnionLiveData.observe(viewLifecycleOwner, LiveDataObserver(GuildLiveConsumer(this, 2), 21))
        // Loading shows the loading indicator. Success only hides it. Error hides it and shows a
        // fixed apply-record message rather than the error's own text.
        guildViewModel.applyRecordDetailLiveData.observe(viewLifecycleOwner) { liveData ->
            when (liveData) {
                is ViewState.Loading -> showLoading()
                is ViewState.Success -> {
                    this.dismissLoading()
                }
                is ViewState.Error -> {
                    this.dismissLoading()
                    Toast.makeText(requireContext(), getString(R.string.guild_apply_record_tip), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // A second observer on the same LiveData, so every update reaches both observers. On
        // Success this one leaves the page for guildRejectTransferFragment through this fragment's
        // NavController.
        guildViewModel.outUnionLiveData.observe(viewLifecycleOwner) { liveData ->
            when (liveData) {
                is ViewState.Loading -> showLoading()
                is ViewState.Success -> {
                    this.dismissLoading()
                    findNavController().navigate(R.id.guildRejectTransferFragment)
                }
                is ViewState.Error -> {
                    this.dismissLoading()
                    // In this branch liveData is a ViewState.Error, and its exceptionMsg is shown
                    // as given.
                    val error = liveData!!
                    Toast.makeText(requireContext(), error.exceptionMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        salaryViewModel.detailStatusState.observe(viewLifecycleOwner) { }
    }

    companion object {
        /**
         * An extension declared in the companion, so it is called on a fragment instance, as in
         * fragment.updateSettlementCountdown(ms). It writes the countdown line of the salary
         * section and does nothing once the view is destroyed.
         */
        @JvmStatic
        fun GuildLiveFragment.updateSettlementCountdown(millis: Long) {
            fun  msg(remaining: Long): String {
                // Negative remaining time shows as zero. For example, -500 becomes 0, so an
                // overdue countdown never displays a negative value.
                val clamped = if ( (remaining) < (0L)) 0L else remaining
                // The label, the formatted time and a fixed "(UTC+3)" suffix are joined with
                // single spaces.
                return "${getString(R.string.guild_live_settlement_countdown)} ${(ListUtils.formatCountdown(clamped))} (UTC+3)"
            }
            // Returns when binding is null, which is the case before onCreateView completes and
            // after onDestroyView.
            val currentBinding = binding ?: return
            currentBinding.lyGuildLiveSalary.tvSalarySettlementCountdown.text = msg(millis)
        }

        // Splits text such as "12.5 km" into its number and its trailing unit
        @JvmStatic
        fun parseValueWithUnit(text: String): ValueWithUnit {
            // find takes the leftmost match that reaches the end of the text. "12.5 km" gives
            // "12.5" and "km", "-3.75kg" gives "-3.75" and "kg", and "1,200 m" gives "200" and
            // "m", because the part before the comma cannot reach the end.
            val match = Regex("([-+]?\\d*\\.?\\d+)\\s*([a-zA-Z]+)?$").find(text)
            if (match != null) {
                val number = match.groupValues[1]
                // A group that does not participate, as in plain "5", comes back from groupValues
                // as an empty string, so the unit is "".
                val unit = match.groupValues[2].ifEmpty { "" }
                return ValueWithUnit(number, unit)
            }
            // With no number at the end, such as "abc" or "5 km!", the whole text is returned as
            // the number and the unit is empty.
            return ValueWithUnit(text, "")
        }
    }
}
