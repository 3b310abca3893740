/*
 * Shows a VIP success dialog filled from vipLevel, buyTipPrefix and footerText, which the caller
 * sets before showing it. onCreateView requires six views and binds five of them. onStart makes
 * the window full width with a transparent background. onViewCreated fills the texts, loads the
 * highlight icon and wires the confirm button to DialogDismissClickListener2.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorranix.live.R
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed

class VipSuccessDialog : DialogFragment() {
    var binding: DialogVipSuccessfulGojiBinding? = null
    /**
     * If vipLevel is null when the view is created, only the confirm button is wired, and the
     * texts and icon keep their layout defaults.
     */
    @JvmField var vipLevel: VipLevelEnumSeed? = null
    @JvmField
    var clickListener: ServiceFactory? = null
    /**
     * Placed between a leading asterisk and a fixed string; for example, a prefix of "Gold " gives
     * "*Gold " followed by that string's text.
     */
    @JvmField var buyTipPrefix: String = ""
    /**
     * Copied unchanged into the days text view.
     */
    @JvmField var footerText: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = this.activity
        // Dismissing here avoids showing over an activity that is going away.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            this.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_vip_successful_goji, container, false)
        val i = R.id.img_vip_highlightDrawableIconId
        // j always holds the ID looked up last, so when a lookup fails the error names the view
        // that was missing.
        var j = i
        val imgVipHighlight = ViewFinder.findChildViewById(i, view) as ImageView?
        if (imgVipHighlight != null) {
            val i2 = R.id.tv_confirm
            j = i2
            val tvConfirm = ViewFinder.findChildViewById(i2, view) as TextView?
            if (tvConfirm != null) {
                val i3 = R.id.tv_include_privileges
                j = i3
                val tvIncludePrivileges = ViewFinder.findChildViewById(i3, view) as TextView?
                if (tvIncludePrivileges != null) {
                    val i4 = R.id.tv_representativeName
                    j = i4
                    val tvRepresentativeName = ViewFinder.findChildViewById(i4, view) as TextView?
                    if (tvRepresentativeName != null) {
                        val i5 = R.id.tv_representativeName_days
                        j = i5
                        val tvRepresentativeNameDays = ViewFinder.findChildViewById(i5, view) as TextView?
                        if (tvRepresentativeNameDays != null) {
                            val i6 = R.id.tv_title
                            j = i6
                            // tv_title must exist but is not kept in the binding.
                            if (ViewFinder.findChildViewById(i6, view) as TextView? != null) {
                                val layout = view as RelativeLayout
                                binding = DialogVipSuccessfulGojiBinding(
                                    layout,
                                    imgVipHighlight,
                                    tvConfirm,
                                    tvIncludePrivileges,
                                    tvRepresentativeName,
                                    tvRepresentativeNameDays
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup above; only the first missing ID is reported.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ${view.resources.getResourceName(j)}")
        return null
    }

    /**
     * The binding is cleared in onDestroy, so between onDestroyView and onDestroy it still refers
     * to the old view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            val dialog = this.dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    val attributes = window.attributes
                    if (attributes != null) {
                        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width and a
                        // height fitted to the content.
                        attributes.width = -1
                        attributes.height = -2
                        val dialog1 = this.dialog
                        if (dialog1 != null) {
                            val dialogWindow = dialog1.window
                            dialogWindow?.attributes = attributes
                        }
                    }
                }
            }
            val dialog2 = this.dialog
            if (dialog2 != null) {
                val window2 = dialog2.window
                window2?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { q ->
            (q.tvConfirm as TextView).setOnClickListener(DialogDismissClickListener2(this, 5))
            vipLevel?.let { level ->
                (q.tvRepresentativeName as TextView).text = getString(level.representativeNameId)
                (q.tvIncludePrivileges as TextView).text = "*" + buyTipPrefix + getString(R.string.kiwi_vip_buy_tips_05)
                // Loads the level's highlight icon URL into the highlight view through
                // ImageLoader, using the fragment's context.
                ImageLoader.load(requireContext(), vipLevel?.highlightDrawableIconUrl, q.imgVipHighlight as ImageView)
                (q.tvRepresentativeNameDays as TextView).text = footerText
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // As in InviteSuccessDialog.show, the dialog is added with commitAllowingStateLoss so it
        // can be shown after the state is saved; failures are only printed.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
