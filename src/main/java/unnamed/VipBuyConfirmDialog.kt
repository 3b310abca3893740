/*
 * Shows a confirmation dialog for buying, renewing, upgrading or sending a VIP membership.
 * onCreateView inflates the layout and gathers its required views into binding, handing the first
 * missing view's name to ErrorHelper. onViewCreated picks the title, confirm text and
 * target-nickname visibility from dialogType, then fills the price rows through showRenewInfo from
 * memberInfo and vipLevel, which therefore must be set before the view is created. Tapping confirm
 * invokes hostCallback, and the close image dismisses. onStart widens the window to full width on
 * a transparent background, and show commits a state-loss-tolerant transaction, logging failures
 * instead of throwing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dorranix.live.R
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed

class VipBuyConfirmDialog : DialogFragment() {

    /**
     * Read only while the view is being filled. If memberInfo or its userMember is null,
     * showRenewInfo is never called and the price rows keep their inflated text.
     */
    @JvmField var memberInfo: MemberBeanRepSeed? = null
    @JvmField var vipLevel: VipLevelEnumSeed? = null
    /**
     * Set in onCreateView and cleared in onDestroy. Every use goes through ?., so calls after
     * onDestroy change nothing.
     */
    private var binding: FocusPair? = null

    @JvmField var dialogType = 0 // 1：购买 2：续费 3：变更 其他：赠送

    /**
     * Shown only in the gift case, that is, any dialogType other than 1, 2 or 3.
     */
    var nickname = ""

    /**
     * Invoked on each confirm tap. The tap does not dismiss the dialog, and when this is null the
     * tap does nothing.
     */
    var hostCallback: ValueProvider3? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val tvTargetNick = eighth as TextView
            val tvTitle = ninth as TextView
            val tvConfirm = third as TextView
            // Hidden by default; only the gift branch makes it visible.
            tvTargetNick.visibility = View.GONE
            // Only renewal (2) passes isRenew = true, which shows a discounted price beside the
            // struck-through original. Every other type shows the plain price.
            when (dialogType) {
                1 -> {
                    tvConfirm.text = getString(R.string.kiwi_vip_buy_tips_01)
                    tvTitle.text = getString(R.string.hami_confirm_purchase)
                    memberInfo?.userMember?.let { showRenewInfo(it, false) }
                }
                2 -> {
                    tvConfirm.text = getString(R.string.kiwi_vip_buy_tips_02)
                    tvTitle.text = getString(R.string.hami_confirm_renewal)
                    memberInfo?.userMember?.let { showRenewInfo(it, true) }
                }
                3 -> {
                    tvConfirm.text = getString(R.string.kiwi_vip_buy_tips_03)
                    tvTitle.text = getString(R.string.hami_confirm_upgrade)
                    memberInfo?.userMember?.let { showRenewInfo(it, false) }
                }
                else -> {
                    tvConfirm.text = getString(R.string.dragon_send)
                    tvTitle.text = getString(R.string.hami_confirm_send_to)
                    tvTargetNick.visibility = View.VISIBLE
                    tvTargetNick.text = nickname
                    memberInfo?.userMember?.let { showRenewInfo(it, false) }
                }
            }
            // Each tap calls the host again; nothing here guards against repeated taps.
            tvConfirm.setOnClickListener {
                hostCallback?.invoke()
            }
            (first as ImageView).setOnClickListener { dismiss() }
            (fourth as TextView).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG;
            (fifth as TextView).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG;
        }
    }

    /**
     * With isRenew, renewRate is read as a percentage of gold. For example, renewRate 80 and gold
     * 1000 give 0.8 × 1000 = 800 after toLong truncation, so tenth shows 800/validTime while
     * fourth shows 1000/validTime. In right-to-left locales each pair is written as
     * validTime/price instead. A null info returns without changing any view.
     */
    @SuppressLint("SetTextI18n")
    fun showRenewInfo(info: UserMemberBeanRepSeed?, isRenew: Boolean) {
        info ?: return
        if (isRenew) {
            // Any exception in this branch is logged, and the rest of the branch is skipped. Views
            // already written keep their new text, and the vipLevel part below still runs.
            try {
                val renewRate = (info.renewRate.toLong().toDouble() / 100.toDouble())
                val gold = (renewRate * info.gold.toLong().toDouble()).toLong()
                if (LocaleUtils2.isRtl()) {
                    binding?.run { (tenth as TextView).text = "${info.validTime}/${gold}" }
                    binding?.run { (fourth as TextView).text = "${info.validTime}/${info.gold}" }
                } else {
                    binding?.run { (tenth as TextView).text = "${gold}/${info.validTime}" }
                    binding?.run { (fourth as TextView).text = "${info.gold}/${info.validTime}" }
                }
                binding?.run { (fourth as TextView).visibility = View.VISIBLE }
                binding?.run { (fifth as TextView).visibility = View.VISIBLE }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Non-renew types show the plain gold price only, and both original-price views are
            // hidden.
            if (LocaleUtils2.isRtl()) {
                binding?.run { (tenth as TextView).text = "${info.validTime}/${info.gold}" }
            } else {
                binding?.run { (tenth as TextView).text = "${info.gold}/${info.validTime}" }
            }
            binding?.run { (fourth as TextView).visibility = View.GONE }
            binding?.run { (fifth as TextView).visibility = View.GONE }
        }
        // The name, the duration line and the icon are filled only when vipLevel is set. For
        // example, validTime 30 gives * then 30 followed by the tips_05 string.
        vipLevel?.let {
            binding?.run { (sixth as TextView).text = getString(it.representativeNameId) }
            binding?.run { (seventh as TextView).text = "*" + info.validTime+getString(R.string.kiwi_vip_buy_tips_05) }
            binding?.let { holder ->
                GlideImageLoader.load(requireContext(),it.highlightDrawableIconUrl,
                    holder.second as ImageView
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Dismisses at once when the host activity is missing, finishing or destroyed.
     * dismissAllowingStateLoss does not throw if the host state is already saved.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_vip_buy_or_send_confirm_fig, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        var missingId = R.id.img_close
        // Each return@run leaves at the first missing view with missingId naming it. Only a
        // complete set of views reaches the return of the root layout.
        run {
            val imgClose = ViewFinder.findChildViewById(R.id.img_close, view) as ImageView? ?: return@run
            missingId = R.id.img_vip_highlightDrawableIconId
            val imgVipHighlight = ViewFinder.findChildViewById(R.id.img_vip_highlightDrawableIconId, view) as ImageView? ?: return@run
            missingId = R.id.ll_renew_title
            // Looked up only to require its presence; no reference is kept.
            ViewFinder.findChildViewById(R.id.ll_renew_title, view) as LinearLayout? ?: return@run
            missingId = R.id.tv_confirm
            val tvConfirm = ViewFinder.findChildViewById(R.id.tv_confirm, view) as TextView? ?: return@run
            missingId = R.id.tv_original_price
            val tvOriginalPrice = ViewFinder.findChildViewById(R.id.tv_original_price, view) as TextView? ?: return@run
            missingId = R.id.tv_original_price_days
            val tvOriginalPriceDays = ViewFinder.findChildViewById(R.id.tv_original_price_days, view) as TextView? ?: return@run
            missingId = R.id.tv_representativeName
            val tvRepresentativeName = ViewFinder.findChildViewById(R.id.tv_representativeName, view) as TextView? ?: return@run
            missingId = R.id.tv_representativeName_days
            val tvRepresentativeNameDays = ViewFinder.findChildViewById(R.id.tv_representativeName_days, view) as TextView? ?: return@run
            missingId = R.id.tv_targetNick
            val tvTargetNick = ViewFinder.findChildViewById(R.id.tv_targetNick, view) as TextView? ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView? ?: return@run
            missingId = R.id.tv_vip_gold_goon
            val tvVipGoldGoon = ViewFinder.findChildViewById(R.id.tv_vip_gold_goon, view) as TextView? ?: return@run

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            val layout = view as RelativeLayout
            // These slots are the names onViewCreated and showRenewInfo read. fourth and fifth
            // hold the original price and its days, sixth and seventh the level name and its days,
            // and tenth the current price.
            binding = FocusPair().apply {
                first = imgClose
                second = imgVipHighlight
                third = tvConfirm
                fourth = tvOriginalPrice
                fifth = tvOriginalPriceDays
                sixth = tvRepresentativeName
                seventh = tvRepresentativeNameDays
                eighth = tvTargetNick
                ninth = tvTitle
                tenth = tvVipGoldGoon
            }
            return layout
        }
        // Reached only after a failed lookup; the last value assigned to missingId names the view
        // that was not found.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * super.onStart shows the dialog window, which throws BadTokenException when the window token
     * is no longer valid. In that case the error is logged and the dialog dismisses itself.
     */
    override fun onStart() {
        try {
            super.onStart()
            val window: Window? = dialog?.window
            val params: WindowManager.LayoutParams? = window?.attributes
            // Width MATCH_PARENT and height WRAP_CONTENT are written back to the window so the
            // dialog spans the screen width and fits its content vertically.
            params?.run {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = params
            }
            // The transparent window background leaves only the layout's own background visible.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    /**
     * Adds the dialog without a container and commits with commitAllowingStateLoss, so showing
     * after the host has saved its state does not throw. Any other exception is logged, and the
     * dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val trx = manager.beginTransaction()
            trx.add(0, this, tag)
            trx.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
