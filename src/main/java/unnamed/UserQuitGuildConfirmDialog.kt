/*
 * Shows a confirmation dialog for leaving a guild. The view is inflated and checked for its
 * required children, and the buttons are wired once the view exists. When the dialog starts, its
 * window is made full-width and transparent. The caller sets onDismissTask before showing it.
 * Confirming runs that task and then dismisses, while cancelling only dismisses. The binding
 * exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.dorranix.live.R

class UserQuitGuildConfirmDialog : DialogFragment() {

    /**
     * Holds the root and the two buttons. It is null before the view is created and after it is
     * destroyed.
     */
    var binding: DialogUserQuitGuildConfirmBinding? = null

    @JvmField
    var onDismissTask: Runnable? = null

    /**
     * The fragment is added with commitAllowingStateLoss, so the commit goes through even after
     * the host has saved its state. Any exception from the transaction is caught by runCatching
     * and dropped, so a failed show leaves no dialog and reports nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_user_quit_guild_confirm, container, false)
        // Each required child is looked up in turn. The first one missing is passed by resource
        // name to CrashReportContinuation.throwNullPointer. If that call returns, the method
        // returns null and no binding is made.
        val cancelButton = ViewFinder.findChildViewById(R.id.btnCancel, view) as ShapeButton?
        if (cancelButton == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.btnCancel))
            return null
        }
        val confirmButton = ViewFinder.findChildViewById(R.id.btnConfirm, view) as ShapeButton?
        if (confirmButton == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.btnConfirm))
            return null
        }
        val divider = ViewFinder.findChildViewById(R.id.iv_divider, view) as ImageView?
        if (divider == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_divider))
            return null
        }
        val bottomLayout = ViewFinder.findChildViewById(R.id.llBottom, view) as LinearLayout?
        if (bottomLayout == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.llBottom))
            return null
        }
        val contentLayout = ViewFinder.findChildViewById(R.id.llContent, view) as LinearLayout?
        if (contentLayout == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.llContent))
            return null
        }
        val contentSpace = ViewFinder.findChildViewById(R.id.space_content, view) as Space?
        if (contentSpace == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.space_content))
            return null
        }
        val contentText = ViewFinder.findChildViewById(R.id.tvContent, view) as TextView?
        if (contentText == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tvContent))
            return null
        }
        val contentText2 = ViewFinder.findChildViewById(R.id.tvContent2, view) as ShapeTextView?
        if (contentText2 == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tvContent2))
            return null
        }
        val titleText = ViewFinder.findChildViewById(R.id.tv_title, view) as TextView?
        if (titleText == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
            return null
        }
        // The other views are only checked for presence, and just the two buttons go into the
        // binding. The root must be a ConstraintLayout for this cast to succeed.
        val binding = DialogUserQuitGuildConfirmBinding(view as ConstraintLayout, cancelButton, confirmButton)
        this.binding = binding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView. If it is null here, it is reported as an
        // IllegalStateException and no listeners are attached.
        val cancelBinding = binding
        if (cancelBinding == null) {
            error("Required value was null.")
            return
        }
        (cancelBinding.btnCancel as ShapeButton).setOnClickListener { dismiss() }
        val confirmBinding = binding
        if (confirmBinding == null) {
            error("Required value was null.")
            return
        }
        (confirmBinding.btnConfirm as ShapeButton).setOnClickListener {
            // Confirming runs the leave task the caller handed in, then closes the dialog.
            onDismissTask?.run()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans
                // the window width and is as tall as its content.
                setLayout(-1, -2)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before the superclass call drops the references to the destroyed
        // view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
