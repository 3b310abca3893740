/*
 * Builds a card dialog with a title, a message and two buttons, and reports button clicks to
 * `holder`. `onCreateView` finds the four child views and keeps them in `binding`. `onViewCreated`
 * then fills the texts from the "title", "content", "only_confirm", "cancel_btn_text" and
 * "confirm_btn_text" arguments and wires the click listeners. `enableConfirm` and `disableConfirm`
 * switch a busy state: a progress indicator on one button, the other button disabled, and
 * `isCancelable` turned off. Both depend on `binding`, which exists only between view creation and
 * `onDestroyView`.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton
import com.dorranix.live.R

/**
 * Common dialog with a title, a content text and cancel/confirm buttons.
 */
class CommonUniversalDialog : BaseDialogFragment3() {

    /**
     * Assigned only after all four child views are found, and cleared in onDestroyView.
     */
    var binding: DialogViews? = null
    /**
     * Receives the click callbacks, and is cleared in onDestroyView, so a recreated view needs a
     * new holder.
     */
    var holder: ResultCallback? = null

    /**
     * Does nothing when the view is not created, restores the R.string.dragon_confirm label and
     * lets the dialog be cancelled again.
     */
    fun enableConfirm() {
        val bindingCatch = binding ?: return
        BindingAdapters.hideProgress(bindingCatch.negativeButton, R.string.dragon_confirm)
        bindingCatch.positiveButton.isEnabled = true
        isCancelable = true
    }

    /**
     * The `!!` throws if this is called before onCreateView or after onDestroyView. Setting
     * `isCancelable` to false stops back presses and outside touches from dismissing the dialog
     * while it is busy.
     */
    fun disableConfirm() {
        val bindingCatch = binding!!
        BindingAdapters.showProgress(bindingCatch.negativeButton) { ValueConsumer(12).invoke(it) }
        bindingCatch.positiveButton.isEnabled = false
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the card's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = inflater.inflate(R.layout.dialog_common_universal, container, false)
        // ID reported when a required child view is missing
        var missingId = R.id.btn_cancel
        // `missingId` is moved forward before each lookup, so the error names the first view that
        // is missing. For example, if btn_cancel is found and btn_confirm is not, the message
        // names btn_confirm.
        val btnCancel = ViewFinder.findChildViewById(R.id.btn_cancel, root) as MaterialButton?
        if (btnCancel != null) {
            missingId = R.id.btn_confirm
            val btnConfirm = ViewFinder.findChildViewById(R.id.btn_confirm, root) as MaterialButton?
            if (btnConfirm != null) {
                missingId = R.id.tv_content
                val tvContent = ViewFinder.findChildViewById(R.id.tv_content, root) as AppCompatTextView?
                if (tvContent != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(R.id.tv_title, root) as AppCompatTextView?
                    if (tvTitle != null) {
                        // Throws ClassCastException if the layout root is not a CardView.
                        val cardRoot = root as CardView
                        binding = DialogViews(cardRoot, btnCancel, btnConfirm, tvContent, tvTitle)
                        return cardRoot
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        holder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if onCreateView did not assign `binding`.
        val bindingCatch = binding!!
        val btnConfirm = bindingCatch.negativeButton
        val btnCancel = bindingCatch.positiveButton
        if (context == null) {
            return
        }
        // If "title" or "content" is missing, the method returns before any text is set or any
        // listener is attached, so the buttons do nothing.
        val title = arguments?.getString("title") ?: return
        val content = arguments?.getString("content") ?: return
        // When the key is absent, `Bundle.getBoolean` returns false, so both buttons are shown.
        val onlyConfirm = arguments?.getBoolean("only_confirm") ?: false
        val cancelBtnText = arguments?.getString("cancel_btn_text")
        val confirmBtnText = arguments?.getString("confirm_btn_text")

        bindingCatch.titleView.text = title
        bindingCatch.messageView.text = content

        // A null text keeps the label from the layout.
        if (cancelBtnText != null) {
            btnCancel.text = cancelBtnText
        }

        if (confirmBtnText != null) {
            btnConfirm.text = confirmBtnText
        }

        // Setting `isVisible` to false sets the view to GONE, so the remaining button can take the
        // freed space.
        btnCancel.isVisible = !onlyConfirm

        // The dialog is dismissed even when `holder` is null. The state-loss variant avoids an
        // exception if the click comes after the state has been saved.
        btnCancel.setOnClickListener {
            holder?.onCancel()
            dismissAllowingStateLoss()
        }

        btnConfirm.setOnClickListener {
            holder?.onResult(this@CommonUniversalDialog)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
