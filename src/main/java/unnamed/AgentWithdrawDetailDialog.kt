/*
 * Shows one agent withdrawal record in a dialog. onCreateDialog gives the window a transparent
 * background and wrap-content size. onCreateView inflates the layout, checks every required child
 * view in order and keeps nine of them in a binding. onViewCreated then reads a SalaryBean from
 * the fragment arguments and fills those views from it. The binding exists only between a
 * successful onCreateView and onDestroyView, and onViewCreated depends on that order.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorranix.live.R
import com.dorranix.live.core.bills.bean.SalaryBean
import com.dorranix.live.ui.widget.avatar.AvatarImageView

class AgentWithdrawDetailDialog : BaseDialogFragment4() {
    /**
     * Null before the view is created and after onDestroyView, so any access outside that span
     * with !! throws.
     */
    var binding: DialogAgentWithdrawDetailBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // With a transparent window background, only the inflated layout's own background is
            // drawn, not the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_agent_withdraw_detail, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.amountContainer
        // Each check first stores the ID it is about to look up, so a failed lookup leaves
        // missingId naming exactly that view. For example, if ivClose is absent, the block exits
        // with missingId equal to R.id.ivClose. Several views are only checked for presence and
        // are not kept in the binding.
        run bind@{
            if ((ViewFinder.findChildViewById(R.id.amountContainer, view) as ConstraintLayout?) == null) return@bind
            missingId = R.id.cardContent
            if ((ViewFinder.findChildViewById(R.id.cardContent, view) as CardView?) == null) return@bind
            missingId = R.id.divider
            if ((ViewFinder.findChildViewById(R.id.divider, view) as ImageView?) == null) return@bind
            missingId = R.id.ivAvatar
            val ivAvatar = ViewFinder.findChildViewById(R.id.ivAvatar, view) as AvatarImageView? ?: return@bind
            missingId = R.id.ivClose
            val ivClose = ViewFinder.findChildViewById(R.id.ivClose, view) as AppCompatImageView? ?: return@bind
            missingId = R.id.ivCountry
            val ivCountry = ViewFinder.findChildViewById(R.id.ivCountry, view) as ImageFilterView? ?: return@bind
            missingId = R.id.ivGender
            val ivGender = ViewFinder.findChildViewById(R.id.ivGender, view) as ImageView? ?: return@bind
            missingId = R.id.tvNickname
            val tvNickname = ViewFinder.findChildViewById(R.id.tvNickname, view) as AppCompatTextView? ?: return@bind
            missingId = R.id.tvSymbol
            if ((ViewFinder.findChildViewById(R.id.tvSymbol, view) as AppCompatTextView?) == null) return@bind
            missingId = R.id.tvTimeLabel
            if ((ViewFinder.findChildViewById(R.id.tvTimeLabel, view) as AppCompatTextView?) == null) return@bind
            missingId = R.id.tvUserId
            val tvUserId = ViewFinder.findChildViewById(R.id.tvUserId, view) as TextView? ?: return@bind
            missingId = R.id.tvWithdrawAmount
            val tvWithdrawAmount =
                ViewFinder.findChildViewById(R.id.tvWithdrawAmount, view) as AppCompatTextView? ?: return@bind
            missingId = R.id.tvWithdrawLabel
            if ((ViewFinder.findChildViewById(R.id.tvWithdrawLabel, view) as AppCompatTextView?) == null) return@bind
            missingId = R.id.tvWithdrawTime
            val tvWithdrawTime =
                ViewFinder.findChildViewById(R.id.tvWithdrawTime, view) as AppCompatTextView? ?: return@bind
            missingId = R.id.userNameContainer
            if ((ViewFinder.findChildViewById(R.id.userNameContainer, view) as LinearLayout?) == null) return@bind
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = DialogAgentWithdrawDetailBinding(
                root,
                ivAvatar,
                ivClose,
                ivCountry,
                ivGender,
                tvNickname,
                tvUserId,
                tvWithdrawAmount,
                tvWithdrawTime
            )
            // run is inline, so this return leaves onCreateView directly and skips the error path
            // below.
            return root
        }
        // Reached only when a lookup returned null. getResourceName turns the stored integer ID
        // into its readable resource name for the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed view hierarchy, since the fragment can outlive its
        // view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no bean under "salary_bean", the dialog is dismissed and no
        // view is filled.
        val salaryBean = ParcelableCompat.getParcelableCompat(
            arguments,
            "salary_bean",
            SalaryBean::class.java
        ) ?: return dismiss()
        binding!!.apply {
            // A null agentId yields just "ID:" with nothing after it.
            tvUserId.text = "ID:${salaryBean.agentId?.toString().orEmpty()}"
            ivAvatar.setAvatar(salaryBean.agentAvatar, salaryBean.agentHasGifRight)
            tvNickname.text = salaryBean.agentNick.orEmpty()
            tvWithdrawAmount.text = AmountFormatter.format(salaryBean.amountDollar).orEmpty()
            tvWithdrawTime.text = DateFormatter.format(salaryBean.createTime)
            val agentGender = salaryBean.agentGender
            // With a known gender, the badge is bound from the value converted to Int. With no
            // gender, the badge is removed from the layout entirely.
            if (agentGender != null) {
                LiveViewBinder.bindGenderBadge(ivGender, null, agentGender.toInt())
            } else {
                ivGender.visibility = View.GONE
            }
            LiveViewBinder.bindCountryCodeFlag(ivCountry, null, salaryBean.agentCountryCode)
            // The close icon is the only handler this code sets to dismiss the dialog.
            ivClose.setOnClickListener { dismiss() }
        }
    }
}
