/*
 * Shows a two-choice tip dialog built from a RelativeLayout root holding the tv_set_later and
 * tv_set_now text views. onCreateView looks both up and keeps them in binding, onViewCreated wires
 * their clicks, and onDestroy drops binding again. onStart sizes the window to full width with
 * wrapped height on a transparent background, and closes the dialog on BadTokenException. onAttach
 * closes it at once when the host activity is gone or ending. show commits its own add transaction
 * with state loss allowed and only prints failures.
 */
package unnamed

import android.app.Dialog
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
import com.dorranix.live.R

/**
 * Tip dialog with two text options: "set later" runs setLaterOption and "set now"
 * setNowOption, each after closing the dialog.
 */
class SalarySetTipDialog : DialogFragment() {

    /**
     * Null before onCreateView and after onDestroy, so every access is null-safe.
     */
    var binding: OptionSelectorViews? = null

    /**
     * Both callbacks are optional and take no arguments; when one is null, its click only closes
     * the dialog.
     */
    @JvmField
    var setLaterOption: ValueProvider3? = null

    @JvmField
    var setNowOption: ValueProvider3? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            // The state-loss variant avoids IllegalStateException if the host already saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_this_month_salary_set_tip_fig, container, false)
        // missingId is updated before each lookup, so if tv_set_later exists but tv_set_now does
        // not, the message names tv_set_now.
        var missingId = R.id.tv_set_later
        val textView1 = ViewFinder.findChildViewById(R.id.tv_set_later, rootView) as TextView?
        if (textView1 != null) {
            missingId = R.id.tv_set_now
            val textView2 = ViewFinder.findChildViewById(R.id.tv_set_now, rootView) as TextView?
            if (textView2 != null) {
                // Throws ClassCastException if the layout root is not a RelativeLayout.
                val rootLayout = rootView as RelativeLayout
                val binding = OptionSelectorViews(rootLayout, textView1, textView2)
                this.binding = binding
                return rootLayout
            }
        }
        // Reached only if either TextView was not found.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onStart() {
        try {
            // super.onStart shows the dialog first, so the window exists before it is resized.
            super.onStart()
            val dialog: Dialog? = this.dialog
            if (dialog != null) {
                val window = dialog?.window
                if (window != null) {
                    val attributes = window.attributes
                    if (attributes != null) {
                        // These edits take effect only when the attributes object is assigned back
                        // to the window.
                        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        val dialog2: Dialog? = this.dialog
                        if (dialog2 != null) {
                            val window2 = dialog2.window
                            if (window2 != null) {
                                window2.attributes = attributes
                            }
                        }
                    }
                }
            }
            val dialog3: Dialog? = this.dialog
            if (dialog3 != null) {
                val window3 = dialog3.window
                if (window3 != null) {
                    // A transparent window background leaves only the layout's own drawing
                    // visible.
                    window3.setBackgroundDrawableResource(android.R.color.transparent)
                    return
                }
                return
            }
            return
        } catch (e: WindowManager.BadTokenException) {
            // Raised when the window cannot be added, typically because the activity token is no
            // longer valid; the dialog is closed instead of crashing.
            e.printStackTrace()
            dismiss()
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding?.cancelText?.setOnClickListener {
            // Dismissal is requested before the callback runs, so anything the callback opens
            // follows this dialog's closing.
            dismiss()
            setLaterOption?.invoke()
        }
        this.binding?.confirmText?.setOnClickListener {
            dismiss()
            setNowOption?.invoke()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Committing with state loss allowed lets show be called after the host saved its
            // state; any exception is only printed, so the caller is not told that showing failed.
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
