/*
 * Confirmation dialog for a gold coin withdrawal. onCreateView looks up five child views in a
 * fixed order, keeping four of them in DialogViews, and reports the first one missing;
 * onViewCreated then fills the amount and coin text from the arguments and wires both buttons. The
 * positive button hands the click to a WithdrawGoldCoinsClickListener holding this dialog, and
 * enableConfirm restores that button afterwards. onDestroyView clears binding and presenter, which
 * makes every later binding-based call a no-op.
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
import androidx.lifecycle.coroutineScope

import com.google.android.material.button.MaterialButton
import com.dorranix.live.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WithdrawGoldCoinsDialog : BaseDialogFragment4() {

    @JvmField var presenter: CallbackRouter? = null
    @JvmField
    var binding: DialogViews? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background, leaving only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_withdraw_gold_coins, container, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.btn_cancel
        val cancelButton = ViewFinder.findChildViewById(R.id.btn_cancel, view) as MaterialButton?
        if (cancelButton != null) {
            missingId = R.id.btn_confirm
            val confirmButton = ViewFinder.findChildViewById(R.id.btn_confirm, view) as MaterialButton?
            if (confirmButton != null) {
                missingId = R.id.tv_title
                // The title view is only checked for presence; it is not passed to DialogViews.
                if ((ViewFinder.findChildViewById(R.id.tv_title, view) as AppCompatTextView?) != null) {
                    missingId = R.id.tv_withdraw_amount
                    val amountView = ViewFinder.findChildViewById(R.id.tv_withdraw_amount, view) as AppCompatTextView?
                    if (amountView != null) {
                        missingId = R.id.tv_withdraw_coins
                        val coinsView = ViewFinder.findChildViewById(R.id.tv_withdraw_coins, view) as AppCompatTextView?
                        if (coinsView != null) {
                            val root = view as CardView
                            binding = DialogViews(root, cancelButton, confirmButton, amountView, coinsView)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the first view that was
        // not found.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding here keeps enableConfirm from touching views of a destroyed layout.
        binding = null
        presenter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // With no context or with either argument missing, the method returns before setting
            // any text or listeners, so neither button responds.
            context ?: return
            val title = arguments?.getString("withdraw_amount") ?: return
            val message = arguments?.getString("withdraw_coins") ?: return
            // The first $ is literal and the second interpolates, so "12.50" is shown as "$12.50".
            titleView.text = "$$title"
            messageView.text = message
            // The presenter's withdraw task sends the request while the dialog waits.
            positiveButton.setOnClickListener(WithdrawGoldCoinsClickListener(this@WithdrawGoldCoinsDialog, 1))
            negativeButton.setOnClickListener {
                processDismiss()
            }
        }
    }

    /**
     * No-op once the view is destroyed; otherwise relabels the positive button in place of its
     * spinner, re-enables it and lets the dialog be cancelled.
     */
    fun enableConfirm() {
        val views = binding ?: return
        views.positiveButton.setText(R.string.dragon_confirm)
        views.positiveButton.isEnabled = true
        setCancelable(true)
    }

    private fun processDismiss() {
        dismiss()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
