/*
 * Shows a two-button confirm dialog. onCreateView inflates the layout and requires both buttons.
 * onViewCreated makes each button dismiss the dialog and then run its optional callback, so a null
 * callback means the tap only dismisses. onStart stretches the window to full width with a
 * transparent background. show commits with state loss allowed and only logs exceptions, so a
 * failed show leaves no dialog and raises nothing to the caller.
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
import com.dorranix.live.R

class SalarySetConfirmDialog : DialogFragment() {
    var binding: OptionSelectorViews? = null
    @JvmField
    var confirmCallback: ValueProvider3? = null
    @JvmField
    var cancelCallback: ValueProvider3? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host activity is absent, finishing or destroyed, the dialog removes itself
        // without waiting for state to be saved.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_this_month_salary_set_confirm_fig, container, false).run {
            val cancelText = findViewById<TextView>(R.id.tv_cancel)
            if (cancelText != null) {
                val confirmText = findViewById<TextView>(R.id.tv_confirm)
                if (confirmText != null) {
                    val layout = this as RelativeLayout
                    binding = OptionSelectorViews(layout, cancelText, confirmText)
                    layout
                }
                else {
                    throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tv_confirm)}")
                }
            }
            else {
                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tv_cancel)}")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelText?.setOnClickListener {
            dismiss()
            // Dismissal happens before the callback, so the callback runs after the dismiss has
            // been requested.
            cancelCallback?.invoke()
        }
        binding?.confirmText?.setOnClickListener {
            dismiss()
            confirmCallback?.invoke()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            val attrs = dialog?.window?.attributes
            if (attrs != null) {
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = attrs
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so the views are not held past destruction.
        binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
