/*
 * Shows a tip text in a full-width dialog with cancel and confirm buttons. onCreateView inflates
 * the layout and binds the three required views, failing fast with the resource name of any
 * missing one. onViewCreated fills in tipText and attaches the button listeners, so tipText has to
 * be set before the view is created. onStart sizes the window and clears its background. show()
 * adds the fragment with a commit that allows state loss.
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

class GuildTipConfirmDialog : DialogFragment() {
    /**
     * Holds the bound views from onCreateView until onDestroy; onViewCreated skips all setup while
     * it is null.
     */
    var binding: DialogGuildTipConfirmAppleBinding? = null
    @JvmField
    var dialogState: TipDialogState? = null

    var tipText = ""
    /**
     * If the host activity is missing, finishing or destroyed, the dialog dismisses itself at
     * once, allowing state loss because the host may already have saved its state.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = getActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_guild_tip_confirm_apple, container, false)
        // missingId moves forward before each lookup, so when one lookup fails the exception names
        // exactly the view that was not found.
        var missingId = R.id.sd_cancel
        run {
            val sdCancel = ViewFinder.findChildViewById(R.id.sd_cancel, view) as ShadowLayout?
                ?: return@run
            missingId = R.id.sd_confirm
            val sdConfirm = ViewFinder.findChildViewById(R.id.sd_confirm, view) as ShadowLayout?
                ?: return@run
            missingId = R.id.tv_tip
            val tvTip = ViewFinder.findChildViewById(R.id.tv_tip, view) as TextView?
                ?: return@run
            val root = view as RelativeLayout
            this.binding = DialogGuildTipConfirmAppleBinding(root, sdCancel, sdConfirm, tvTip)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            val dialog = getDialog()
            if (dialog != null) {
                val window = dialog.getWindow()
                if (window != null) {
                    val attributes = window.getAttributes()
                    if (attributes != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                        // full window width and takes its content's height.
                        attributes.width = -1
                        attributes.height = -2
                        var currentDialog = this.getDialog()
                        if (currentDialog != null) {
                            var currentWindow = currentDialog.getWindow()
                            if (currentWindow != null) {
                                currentWindow.setAttributes(attributes)
                            }
                        }
                    }
                }
            }

            var backgroundDialog = this.getDialog()
            if (backgroundDialog != null) {
                var backgroundWindow = backgroundDialog.getWindow()
                if (backgroundWindow != null) {
                    // A transparent window background leaves only the layout's own drawing visible
                    // instead of the default dialog background.
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }

        } catch (e: WindowManager.BadTokenException) {
            // BadTokenException means the dialog window could not be attached, so the dialog is
            // dismissed instead of letting the exception escape.
            e.printStackTrace()
            this.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {

            it.tvTip.text = tipText

            // Both buttons get the same listener type and differ only in the second argument: 0
            // for cancel, 1 for confirm.
            it.sdCancel.setOnClickListener(GuildTipConfirmClickListener(this@GuildTipConfirmDialog, 0))
            it.sdConfirm.setOnClickListener(GuildTipConfirmClickListener(this@GuildTipConfirmDialog, 1))

        }

    }

    /**
     * Adds the fragment through its own transaction committed with state loss allowed. Any
     * exception is printed and swallowed, so the caller gets no signal that showing failed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
