/*
 * Shows a non-cancelable tip dialog that wraps its content, with no dim and a transparent
 * background. Tapping its confirm text runs an optional callback and then dismisses it. show
 * commits with state loss allowed and catches exceptions, so a late call does not throw. onAttach
 * dismisses the dialog at once if the activity is missing, finishing or destroyed. The inflated
 * views are held in binding from onCreateView until onDestroy.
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

class InviteMultipleChoiceTipDialog: DialogFragment() {

    var binding: TaggedDispatcher? = null
    /**
     * The caller sets this before confirm is tapped; if it is left null, confirming only
     * dismisses.
     */
    @JvmField var tipCallback: DispatchTask2? = null

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches cannot close it, so the user can leave only through
        // confirm.
        isCancelable = false
        val onCreateDialog = super.onCreateDialog(savedInstanceState)
        return onCreateDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_invite_multiple_choice_tip_fig, container, false)
        val confirmView = ViewFinder.findChildViewById(R.id.tv_confirm, rootView) as TextView?
        if (confirmView != null) {
            val layout = rootView as RelativeLayout
            binding = TaggedDispatcher(13, layout, confirmView)
            return layout
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_confirm)}")
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The attributes are changed and then written back with setAttributes, so the WRAP_CONTENT
        // size takes effect.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.window?.setDimAmount(0f)
            dialog?.window?.setAttributes(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.target as View).setOnClickListener {
            tipCallback?.invoke()
            dismiss()
        }
    }

}
