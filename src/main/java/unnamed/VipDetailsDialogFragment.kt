/*
 * Shows a bottom-anchored dialog describing VIP tiers. onCreate reads the page data, the starting
 * page, the member bean and the two levels from the arguments. onCreateView inflates the layout
 * and picks the buy text and the send controls by comparing userLevel with pageLevel. It also
 * fills the price texts and builds one VipDetailsFragment per page behind a tab indicator. onStart
 * pins the window to the bottom at full width, makes the navigation bar transparent and hooks an
 * insets listener onto the actions area. Button taps go to vipCallback and memberCallback, which
 * the caller sets.
 */
package unnamed

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.dorranix.live.R
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum

class VipDetailsDialogFragment : BaseDialogFragment4() {
    /**
     * Page selected once the pager is built; it stays 0 when the argument is absent.
     */
    @JvmField var currentPosition = 0
    @JvmField var pageDataList: List<*>? = null
    /**
     * Bottom margin of the actions area as inflated, before any insets apply; it is 0 when its
     * layout params carry no margins.
     */
    @JvmField var actionsBottomMargin = 0
    var buyText: TextView? = null
    var goonGoldText: TextView? = null
    var originalPriceText: TextView? = null
    var originalPriceDaysText: TextView? = null
    var indicator: MagicIndicatorApple? = null
    var viewPager: RtlViewPagerPlum? = null
    var renewTitleLayout: LinearLayout? = null
    var singleSendText: TextView? = null
    var doubleViewLayout: LinearLayout? = null

    @JvmField var memberBean: MemberBeanRepSeed? = null
    @JvmField var vipCallback: MemberCallback? = null
    @JvmField var memberCallback: MemberCallback? = null
    /**
     * Both levels default to 1. Without arguments they are equal, so a bean with a get record
     * falls into the renew branch.
     */
    @JvmField var userLevel = 1
    @JvmField var pageLevel = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The as? casts give null for a value of the wrong type instead of throwing. getInt
            // falls back to each field's current value.
            pageDataList = it.getSerializable("arg_title_page_data") as? List<*>
            currentPosition = it.getInt("arg_current_position", currentPosition)
            memberBean = it.getSerializable("arg_member_bean_rep") as? MemberBeanRepSeed
            userLevel = it.getInt("arg_user_level", userLevel)
            pageLevel = it.getInt("arg_page_level", pageLevel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ServiceLocator.inject(this)

        val viewGroup = dialog?.window?.findViewById<ViewGroup>(android.R.id.content)
        // The dialog's content view supplies layout params without the new view being attached to
        // it.
        val rootView = inflater.inflate(R.layout.dialog_vip_details_lemon, viewGroup, false)

        val actionsLayout = rootView.findViewById<View>(R.id.vip_details_actions)
        actionsBottomMargin = (actionsLayout?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        renewTitleLayout = rootView.findViewById(R.id.ll_renew_title)
        buyText = rootView.findViewById(R.id.tv_buy)
        buyText?.setOnClickListener {
            dismiss()
            vipCallback?.onPayForMember(-1)
        }
        rootView.findViewById<TextView>(R.id.tv_send)?.setOnClickListener {
            memberCallback?.onSeedSend()
            dismiss()
        }
        doubleViewLayout = rootView.findViewById(R.id.ll_double_view)
        singleSendText = rootView.findViewById(R.id.tv_single_send)
        singleSendText?.setOnClickListener {
            dismiss()
            memberCallback?.onSeedSend()
        }
        goonGoldText = rootView.findViewById(R.id.tv_vip_gold_goon)
        originalPriceText = rootView.findViewById(R.id.tv_original_price)
        originalPriceDaysText = rootView.findViewById(R.id.tv_original_price_days)
        // The struck-through texts show the pre-discount price beside the renew price.
        originalPriceText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        originalPriceDaysText?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        memberBean.let { seedBen ->

            renewTitleLayout?.visibility = View.GONE
            // Branches are tried in order. With no get record, the first branch wins whatever the
            // levels are. With a record, levels 2 and 2 give the renew branch, user 1 and page 3
            // give tips_03, and user 3 and page 1 show only the single send button. A userLevel of
            // 0 or less falls to the else branch.
            when {
                seedBen?.memberGetRecord == null -> {
                    buyText?.text = getString(R.string.kiwi_vip_buy_tips_01)
                    doubleViewLayout?.visibility = VISIBLE
                    singleSendText?.visibility = GONE
                    updatePriceText(seedBen?.userMember, false)
                }

                userLevel > 0 && userLevel == pageLevel -> {
                    buyText?.text = getString(R.string.kiwi_vip_buy_tips_02)
                    doubleViewLayout?.visibility = VISIBLE
                    singleSendText?.visibility = GONE
                    renewTitleLayout?.visibility = View.VISIBLE
                    updatePriceText(seedBen.userMember, true)
                }
                userLevel < pageLevel  && userLevel > 0 -> {
                    buyText?.text = getString(R.string.kiwi_vip_buy_tips_03)
                    doubleViewLayout?.visibility = VISIBLE
                    singleSendText?.visibility = GONE
                    updatePriceText(seedBen.userMember, false)
                }
                userLevel > pageLevel && userLevel > 0  -> {
                    getString(R.string.kiwi_vip_buy_tips_07)
                    doubleViewLayout?.visibility = GONE
                    singleSendText?.visibility = VISIBLE
                    updatePriceText(seedBen.userMember, false)
                }

                else -> {
                    buyText?.text = getString(R.string.kiwi_vip_buy_tips_01)
                    doubleViewLayout?.visibility = VISIBLE
                    singleSendText?.visibility = GONE
                    updatePriceText(seedBen?.userMember, false)
                }
            }
        }

        indicator = rootView.findViewById(R.id.indicator)
        viewPager = rootView.findViewById(R.id.viewpager)


        // When the page data is null or empty, the pager and the indicator get no adapter.
        pageDataList?.takeIf { it.isNotEmpty() }?.let { pageData ->
            val fragmentList = pageData.mapTo(mutableListOf<Fragment>()) { seed ->
                (seed as MemberRightBeanRspSeed).let { bean ->
                    VipDetailsFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("memberRightBean", bean)
                        }
                    }
                }
            }

            PagerNavigator(requireContext()).let { navigator ->
                navigator.setAdapter(TabNavigatorAdapter(pageData, this, 22))
                indicator?.setNavigator(navigator)
            }

            viewPager?.adapter = PagerFragmentAdapter(childFragmentManager, fragmentList)
            MagicIndicatorBinder.bind(indicator, viewPager)
            // Set after the adapter so that the position refers to existing pages.
            viewPager?.setCurrentItem(currentPosition)
        }

        return rootView
    }

    /**
     * A null member leaves every text unchanged. Without renewal, only the base gold over the
     * valid time is shown, and the struck-through views are hidden. With renewal, renewRate is
     * read as a percent. For example, gold 1000 and rate 80 give 1000 × 0.8 = 800, shown as
     * "800/validTime" beside a struck-through "1000/validTime". In RTL locales the two parts swap
     * sides.
     */
    fun updatePriceText(userMember: UserMemberBeanRepSeed?, isRenew: Boolean) {
        userMember?.let { member ->
            val preGold = AmountFormatter.format(member.gold.toString())
            if (isRenew) {
                try {
                    val renewRate = member.renewRate / 100.0
                    // toLong drops the fraction: gold 999 at rate 85 gives 849.15, shown as 849.
                    val renewGold = AmountFormatter.format((member.gold * renewRate).toLong().toString())
                    when {
                        LocaleUtils2.isRtl() -> {
                            goonGoldText?.text = "${member.validTime}/$renewGold"
                            originalPriceText?.text= "${member.validTime}/$preGold"
                        }
                        else -> {
                            goonGoldText?.text = "${renewGold}/${member.validTime}"
                            originalPriceText?.text= "${preGold}/${member.validTime}"
                        }
                    }
                    originalPriceText?.visibility = VISIBLE
                    originalPriceDaysText?.visibility=  VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                when {
                    LocaleUtils2.isRtl() -> goonGoldText?.text = "${member.validTime}/${preGold}"

                    else -> goonGoldText?.text = "${preGold}/${member.validTime}"
                }
                originalPriceText?.visibility=  GONE
                originalPriceDaysText?.visibility=  GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setWindowAnimations(R.style.PineappleMyMedalStyle)
            window.setGravity(Gravity.BOTTOM)
            CommonUtils3.setLightStatusBar(window, false)
            // On API 30 and later the window stops fitting navigation-bar insets, letting it draw
            // behind the bar. Older versions get the same effect from the no-limits flag and the
            // layout flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.attributes.apply {
                    fitInsetsTypes = fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
                }.let { window.attributes = it }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
            // This flag lets the window paint the system bar backgrounds, which the transparent
            // navigation bar color needs.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.navigationBarDividerColor = android.graphics.Color.TRANSPARENT
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
            // False asks for light icons on the navigation bar.
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(false)
        }
        // Needs the view created in onCreateView. requestApplyInsets dispatches insets at once, so
        // the listener runs now rather than on the next layout change.
        dialog?.window?.let { window ->
            view?.findViewById<View>(R.id.vip_details_actions)?.let { actionsView ->
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView, MultiCallbackHandler(actionsView, this))
                ViewCompat.requestApplyInsets(window.decorView)
            }
        }
    }
}
