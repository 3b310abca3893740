/*
 * Shows a full-width tip dialog with a message and cancel and confirm buttons. onCreateView binds
 * the three text views into a DatabaseHolder. onViewCreated reads that binding (tertiary as the
 * tip text, primary as cancel, secondary as confirm) to fill the text and attach the clicks, and
 * onDestroy drops it. A confirm click runs listener before dismissing, while cancel only
 * dismisses.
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
import com.dorranix.live.R

class CommTipDialog : DialogFragment() {
    private var message: String = ""
    private var binding: DatabaseHolder? = null



    var listener : GuildTask? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When attached to a host activity that is absent, finishing or destroyed, the dialog
        // removes itself without waiting for state to be saved.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_comm_tip, container, false)
        // Look up each view of the layout; a missing one is reported by its resource name
        var missingId = R.id.tv_cancel
        val cancelView = ViewFinder.findChildViewById(R.id.tv_cancel, view) as TextView?
        if (cancelView != null) {
            missingId = R.id.tv_confirm
            val confirmView = ViewFinder.findChildViewById(R.id.tv_confirm, view) as TextView?
            if (confirmView != null) {
                missingId = R.id.tv_tip
                val tipView = ViewFinder.findChildViewById(R.id.tv_tip, view) as TextView?
                if (tipView != null) {
                    val layout = view as RelativeLayout
                    binding = DatabaseHolder(layout, cancelView, confirmView, tipView, 5)
                    return layout
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_confirm is absent,
        // missingId was set to R.id.tv_confirm just before, so that resource name goes into the
        // message.
        ViewFinder.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null

    }

    override fun onStart() {
        try {
            super.onStart()
            // The attributes are edited and then assigned back, which is what makes the window
            // apply the full width and wrapped height.
            dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }?.let {
                dialog?.window?.attributes = it
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (exception: WindowManager.BadTokenException) {
            exception.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding?.tertiary as TextView?)?.text = message

        (binding?.primary as TextView?)?.setOnClickListener {
            dismiss()
        }

        (binding?.secondary as TextView?)?.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

}
