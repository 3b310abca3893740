/*
 * Shows a confirmation dialog whose RelativeLayout root must hold two ShadowLayout views,
 * sd_cancel and sd_confirm. onCreateView finds both and stores them in binding, onViewCreated
 * wires their clicks, and onDestroy drops binding again. onStart sizes the window and gives it a
 * transparent background. Both onAttach and onStart dismiss the dialog when the host can no longer
 * show it.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lihang.ShadowLayout
import com.dorranix.live.R

/**
 * Dialog with two ShadowLayout buttons; the first click reaches GuildRulesConfirmClickListener with index 0
 * and the second with index 1.
 */
class GuildRulesConfirmDialog : DialogFragment() {

    /**
     * Null before onCreateView and after onDestroy, which is why every use goes through ?. .
     */
    var binding: ShadowLayoutPair? = null

    @JvmField
    var helper: DispatchTask2? = null


    /**
     * The state-loss variant is used because the host may already have saved its state, where a
     * plain dismiss would throw IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_guild_rules_confirm_pear, container, false)
        // missingId always names the lookup in progress, so the exception reports the first absent
        // view: if sd_cancel is found but sd_confirm is not, it names sd_confirm.
        var missingId = R.id.sd_cancel
        val shadowLayout1 = ViewFinder.findChildViewById(R.id.sd_cancel, rootView) as ShadowLayout?
        if (shadowLayout1 != null) {
            missingId = R.id.sd_confirm
            val shadowLayout2 = ViewFinder.findChildViewById(R.id.sd_confirm, rootView) as ShadowLayout?
            if (shadowLayout2 != null) {
                // Throws ClassCastException if the layout's root is not a RelativeLayout.
                val rootLayout = rootView as RelativeLayout
                val binding = ShadowLayoutPair(rootLayout, shadowLayout1, shadowLayout2)
                this.binding = binding
                return rootLayout
            }
        }
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onStart() {
        try {
            // super.onStart shows the dialog, so its window is adjusted only afterwards.
            super.onStart()
            val dialog: Dialog? = dialog
            if (dialog != null) {
                val window = dialog?.window
                if (window != null) {
                    val attributes = window.attributes
                    if (attributes != null) {
                        // Editing the attributes object has no effect by itself; the values apply
                        // once it is assigned back to the window below.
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
                    window3.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            // The window could not be added, usually because the activity's token is no longer
            // valid, so the dialog is closed instead of crashing.
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is filled in onCreateView, which always runs before this method.
        this.binding?.firstLayout?.setOnClickListener(GuildRulesConfirmClickListener(this, 0))
        this.binding?.secondLayout?.setOnClickListener(GuildRulesConfirmClickListener(this, 1))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Committing with state loss allowed lets show be called after the host saved its
            // state; any exception is only printed, so a failed show is silent to the caller.
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
