/*
 * Shows a full-width dialog with a transparent background that tells the user about a delayed
 * salary payment, formatting the two timestamp fields as dates. The timestamps must be set before
 * the view is created, because onViewCreated reads them once to fill the binding built in
 * onCreateView. The binding lives only from onCreateView to onDestroy. show commits its own
 * transaction with state loss allowed and only prints any failure.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lihang.ShadowLayout
import com.dorranix.live.R

class SalaryDelayTipsDialog : DialogFragment() {

    /**
     * Null outside the onCreateView–onDestroy window, so onViewCreated reaches it with a safe
     * call.
     */
    var binding: DialogSalaryDelayTipsPeachBinding? = null

    @JvmField
    var salaryDelayTime: Long = 0
    @JvmField
    var giveMonthTime: Long = 0
    @JvmField
    var callback: ValueProvider3? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // A missing or closing host activity gets the dialog dismissed at once, using the
        // state-loss variant so the dismiss does not depend on saved state.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_salary_delay_tips_peach, container, false)
        // id follows the view being looked up, so the error names the first missing child; for
        // example, an absent tv_go reports tv_go.
        var id = R.id.tv_giveMonth
        val giveMonthText = ViewFinder.findChildViewById(R.id.tv_giveMonth, view) as TextView?
        if (giveMonthText != null) {
            id = R.id.tv_go
            val goButton = ViewFinder.findChildViewById(R.id.tv_go, view) as ShadowLayout?
            if (goButton != null) {
                id = R.id.tv_tips
                val tipsText = ViewFinder.findChildViewById(R.id.tv_tips, view) as TextView?
                if (tipsText != null) {
                    val root = view as RelativeLayout
                    binding = DialogSalaryDelayTipsPeachBinding(root, giveMonthText, goButton, tipsText)
                    return root
                }
            }
        }
        // Reached only when one of the three required child views is missing.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // Stretches the window to full width with wrapped height, then reassigns the
            // attributes so the window applies them.
            dialog?.window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = this
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first text fills the string template with the delay date, and the second shows
        // giveMonthTime as yyyy.MM.
        binding?.apply {
            (giveMonthView as TextView).text = String.format(
                getString(R.string.lychee_salary_delay_tips),
                DateFormatter.format(salaryDelayTime, "yyyy.MM.dd")
            )
            (tipsView as TextView).text = DateFormatter.format(giveMonthTime, "yyyy.MM")
            (goLayout as ShadowLayout).setOnClickListener(ClickHandler2(this@SalaryDelayTipsDialog, 7))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            // Adds the fragment directly instead of calling super.show, so the commit tolerates
            // state loss; exceptions are printed only.
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
